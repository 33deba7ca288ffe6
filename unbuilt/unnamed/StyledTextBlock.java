/*
 * A composable factory for a clickable modifier. It remembers one SuspendCollector per call site
 * across recompositions and builds a modifier from that collector and the content. It then appends
 * a ClickableElement that carries the same collector together with the enabled, selected, shape
 * and theme values.
 */
package unnamed;

public final class StyledTextBlock implements ComposableLambda {

    public final ContentSpec content;
    public final boolean enabled;
    public final boolean selected;
    public final Shape shape;
    public final Action theme;

    public StyledTextBlock(ContentSpec content, boolean enabled, boolean selected, Shape shape, Action action) {
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.theme = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ModifierChain modifier = (ModifierChain) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The start and end group calls must pair up; a return or throw between them would leave
        // the composer's groups unbalanced.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        Object empty = EmptyComposer.Empty;
        // On first composition rememberedValue returns the Empty sentinel, so the collector is
        // created and stored only once and reused on later recompositions.
        if (rememberedValue == empty) {
            rememberedValue = new SuspendCollector();
            composer.updateRememberedValue(rememberedValue);
        }
        SuspendCollector collector = (SuspendCollector) rememberedValue;
        ModifierChain then = ComposeHelpers.createModifier(collector, content);
        Action theme = this.theme;
        boolean isEnabled = this.enabled;
        boolean isSelected = this.selected;
        Shape shape = this.shape;
        // The collector passed to createModifier is passed here as well, so the content modifier
        // and the clickable share one collector.
        ModifierChain borderModifier = then.then(new ClickableElement(isEnabled, collector, null, isSelected, shape, theme));
        composer.endReplaceableGroup(false);
        return borderModifier;
    }
}
