/*
 * Composable content lambda. When the composer's check on the passed flags succeeds, it emits one
 * layout node tagged "Container" and runs innerContent inside it; otherwise it calls composer.W().
 * The node's modifier appends a ContentElement bound to the state holder's "value" property, the
 * content spec and top-center alignment.
 */
package unnamed;

public final class LambdaComposable implements Function2 {
	public final uo1 state;
	public final ScopeOwner owner;
	public final ContentSpec content;
	public final ComposableBody innerContent;

	public LambdaComposable(uo1 p0, ScopeOwner p1, ContentSpec p2, ComposableBody p3) {
		super();
		this.state = p0;
		this.owner = p1;
		this.content = p2;
		this.innerContent = p3;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		Composer composer = (Composer) param1;
		int iVar = ((Number) param2).intValue();
		// The flag argument is split before the check: for 3 the call is T(1, true), and for 2 it
		// is T(0, false).
		if (composer.T(iVar & 1, (iVar & 3) != 2)) {
			ModifierChain modifier = BackgroundModifiers.withTag(Modifier2.EMPTY, "Container");
			StatePropertyRef mutablePropertyReference0 = new StatePropertyRef(this.state, uo1.class, "value", "getValue()Ljava/lang/Object;", 0);
			ScopesKt.requireScope(this.owner);
			AlignmentSpec topCenterAlignment = AlignmentPresets.topCenter;
			ModifierChain contentWrapper = SizeModifiers.append(modifier, new ContentElement(mutablePropertyReference0, this.content, topCenterAlignment, (byte) 12));
			IntrinsicMeasurePolicy columnMeasurePolicy = zn.c(AlignmentPresets.topStart, true);
			int columnCurrentCompositeCompositionLocals = AppUiUtils.currentHashCode(composer);
			tz1 columnCurrentCompositionLocalMap = composer.l();
			ModifierChain columnScopedModifier = SizeModifiers.materialize(composer, contentWrapper);
			ComposerLocals.COMPANION.getClass();
			ContextKey2 columnLambdaUnitUnit = ContentDefaults.nodeFactory;
			composer.g0();
			if (composer.S) {
				composer.k(columnLambdaUnitUnit);
			} else {
				composer.p0();
			}
			// The setters run in this order: measure policy, local map, the key hash (only when S
			// is set or the stored hash differs), then the modifier.
			ComposeNodeUpdater.set(composer, ContentDefaults.measurePolicySetter, columnMeasurePolicy);
			ComposeNodeUpdater.set(composer, ContentDefaults.localMapSetter, columnCurrentCompositionLocalMap);
			LayoutKey columnCurrentCompositeCompositionLocalsA = ContentDefaults.keyHashSetter;
			if (composer.S || !ListUtils.matches(composer.Q(), columnCurrentCompositeCompositionLocals)) {
				i32.t(columnCurrentCompositeCompositionLocals, composer, columnCurrentCompositeCompositionLocals, columnCurrentCompositeCompositionLocalsA);
			}
			ComposeNodeUpdater.set(composer, ContentDefaults.modifierSetter, columnScopedModifier);
			Integer valueOne = 0;
			// innerContent gets the same composer and 0 as its flag argument.
			this.innerContent.invoke(composer, valueOne);
			composer.p(true);
		} else {
			composer.W();
		}
		return Unit.a;
	}
}
