/*
 * Draws one of twenty-one small composable bodies, chosen by the kind byte, each reading the
 * shared state holder and emitting text, text fields, option tiles or a boxed hint into the
 * composer passed to invoke. The three invoke arguments change meaning by kind: first a content
 * lambda, scope or receiver, then the composer, then a boxed int of change flags. Each branch
 * first uses those flag bits to decide whether to run its body or skip to the end of its group.
 * Change handlers live in composer cache slots, so one instance is built and later cast back.
 * Boxed branches must open and close the node and the replaceable groups in matched order.
 */
package unnamed;

import com.calbevo.khgg.core.model.PromoterData;
import com.calbevo.khgg.core.model.UserProfile;

import java.util.List;
import java.util.Set;

// One class for several composable bodies; "kind" selects which one runs.
public final class ProfileFormContent implements ComposableBlock {
    /**
     * Selects the branch of invoke. Values 0 to 19 each have their own case, and every other byte,
     * negative ones included, falls to the default withdrawal row.
     */
    public final byte kind;
    /**
     * State read by every branch. Its value is cast differently per kind (String, Set, List,
     * CountdownState, UserProfile or PromoterData), so a holder whose value has the wrong type
     * fails with ClassCastException at the first cast.
     */
    public final ValueState state;

    /**
     * Arguments come as state then kind, the reverse of the field order.
     */
    public ProfileFormContent(ValueState flow, byte b) {
        this.kind = b;
        this.state = flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i3 = this.kind;
        // Value merged into the flags when the argument is reported unchanged; only the first case
        // reads it, the other cases write the literal 2.
        int i = 2;
        // Marker that a cache slot holds before anything is stored; branches compare against it by
        // identity to decide whether to build a handler.
        EmptyToken emptyToken = EmptyComposer.EMPTY;
        Modifier2 modifier2 = Modifier2.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        ValueState flow = this.state;
        // Stays false, so each expression of the form "cond ? true : z" below reduces to cond
        // itself.
        boolean z = false;
        switch (i3) {
            // Box around a wrapped content lambda. When the state string is empty, an emphasized
            // size-28 hint is emitted first, and the content lambda is then invoked inside the
            // same box in either case.
            case 0:
                ContentLambda function2 = (ContentLambda) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null lambda before anything is
                // emitted, and the other cases guard their receiver the same way.
                function2.getClass();
                // Mask 6 covers bits 2 and 4, which describe the lambda argument. When neither is
                // set, the composer is asked, and 4 (changed) or 2 (unchanged) is merged in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(function2) ? 4 : i;
                }
                // Mask 19 keeps bits 1, 2 and 16, and the second argument is false only when the
                // result is exactly 18. For example, flags 18 give 18 and so false, while flags 20
                // (lambda changed) give 16 and so true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    IntrinsicMeasurePolicy c = BoxMeasure.measurePolicy(AlignmentPresets.fieldAlignment, false);
                    // The long compound key hash is narrowed to an int with Long.hashCode and
                    // later written into the node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSnapshot compositionContext = composer.getCompositionContext();
                    ModifierChain materializeModifier = SizeModifiers.fillMaxSize(composer, modifier2);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey2 = ContentDefaults.colorScheme;
                    // The node must be created or reused between startNode and the setters:
                    // createNode runs only while the composer is inserting, and useNode runs
                    // otherwise.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(contextKey2);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition context, key hash, default entry and
                    // modifier into the node, in the same order as every other boxed case.
                    ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, c);
                    ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, compositionContext);
                    ComposeNodeUpdater.setInt(composer, hashCode, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materializeModifier);
                    // Each branch opens its own replaceable group key, so empty and non-empty text
                    // give distinct group structures. Only the empty branch emits the hint.
                    if (((String) flow.getValue()).length() == 0) {
                        composer.startReplaceableGroup(706329307);
                        TextComposable.Text("0", null, TextColors.hint, CommonUtilsKt.packIntToLong(28), FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    } else {
                        composer.startReplaceableGroup(698051718);
                    }
                    // Closes the replaceable group before the content runs. The content receives
                    // only bits 2, 4 and 8 (mask 14), so flags 20 pass 4.
                    composer.endGroup(false);
                    function2.invoke(composer, intValue & 14);
                    // Passing true closes the node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    // When the flag check returns false, nothing in the body is emitted for this
                    // call.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same boxed sequence as case 0, but with the hint alignment preset and a size-14 hint
            // that is not emphasized.
            case 1:
                ContentLambda function22 = (ContentLambda) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                function22.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(function22) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    IntrinsicMeasurePolicy c2 = BoxMeasure.measurePolicy(AlignmentPresets.hintAlignment, false);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ContextSnapshot compositionContext2 = composer2.getCompositionContext();
                    ModifierChain materializeModifier2 = SizeModifiers.fillMaxSize(composer2, modifier2);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey22 = ContentDefaults.colorScheme;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(contextKey22);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, ContentDefaults.endAlignment, c2);
                    ComposeNodeUpdater.set(composer2, ContentDefaults.centerAlignment, compositionContext2);
                    ComposeNodeUpdater.setInt(composer2, hashCode2, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer2, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer2, ContentDefaults.startAlignment, materializeModifier2);
                    // An empty string selects the hint group. Any other length selects the bare
                    // group with a different key.
                    if (((String) flow.getValue()).length() == 0) {
                        composer2.startReplaceableGroup(496193648);
                        TextComposable.Text("选择号码库后自动生成，可修改", null, TextColors.hint, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    } else {
                        composer2.startReplaceableGroup(486068490);
                    }
                    composer2.endGroup(false);
                    function22.invoke(composer2, intValue2 & 14);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Confirmation text for deleting selected customers, with the Set size formatted
            // between a fixed prefix and suffix; a set of 3 gives prefix, 3, suffix. Mask 17 makes
            // the run check false only when bit 16 is set and bit 1 is clear, as with flags 16;
            // flags 17 give true.
            case 2:
                ScopeState scopeState = (ScopeState) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // No change check is merged for the scope receiver here, so bits 2 and 4 are taken
                // as the caller passed them.
                scopeState.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : z)) {
                    TextComposable.Text(TextFormat.format(((Set) flow.getValue()).size(), "确定删除选中的 ", " 个客户？\n删除后无法恢复。"), null, TextColors.primary, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24960, 0, 262122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Boxed remark-field hint using the same node and group sequence as case 0.
            case 3:
                ContentLambda function23 = (ContentLambda) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                function23.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(function23) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    IntrinsicMeasurePolicy c3 = BoxMeasure.measurePolicy(AlignmentPresets.fieldAlignment, false);
                    int hashCode3 = Long.hashCode(composer4.compoundKeyHash);
                    ContextSnapshot compositionContext3 = composer4.getCompositionContext();
                    ModifierChain materializeModifier3 = SizeModifiers.fillMaxSize(composer4, modifier2);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey23 = ContentDefaults.colorScheme;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(contextKey23);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeUpdater.set(composer4, ContentDefaults.endAlignment, c3);
                    ComposeNodeUpdater.set(composer4, ContentDefaults.centerAlignment, compositionContext3);
                    ComposeNodeUpdater.setInt(composer4, hashCode3, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer4, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer4, ContentDefaults.startAlignment, materializeModifier3);
                    if (((String) flow.getValue()).length() == 0) {
                        composer4.startReplaceableGroup(-592386166);
                        TextComposable.Text("请输入客户备注", null, TextColors.hint, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24966, 0, 262122);
                    } else {
                        composer4.startReplaceableGroup(-1203526901);
                    }
                    composer4.endGroup(false);
                    function23.invoke(composer4, intValue4 & 14);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Name field bound to the string state, using a handler with tag 28.
            case 4:
                ScopeState scopeState2 = (ScopeState) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scopeState2.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
                    String str = (String) flow.getValue();
                    // The handler is built only while the slot still holds the empty marker, then
                    // stored with updateValue. On later runs the stored object is cast and reused,
                    // so the handler keeps its identity across runs.
                    Object nextSlotForCache = composer5.nextSlotForCache();
                    if (nextSlotForCache == emptyToken) {
                        nextSlotForCache = new NameChangeHandler(flow, (byte) 28);
                        composer5.updateValue(nextSlotForCache);
                    }
                    CoroutineLaunchersKt.TextField(str, (ActionInterceptor) nextSlotForCache, "名称", null, 0, null, false, false, null, composer5, 432, 504);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Deletion prompt that joins the CountdownState's name between two fixed texts. It
            // passes 0L in the color slot where the count-based prompts pass the primary color.
            case 5:
                ScopeState scopeState3 = (ScopeState) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scopeState3.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : z)) {
                    TextComposable.Text(StringJoin.join("确定删除「", ((CountdownState) flow.getValue()).name, "」？号码将一并删除。"), null, 0L, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Same count-based confirmation as case 2, but the text refers to selected numbers and
            // the flag word differs.
            case 6:
                ScopeState scopeState4 = (ScopeState) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scopeState4.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16 ? true : z)) {
                    TextComposable.Text(TextFormat.format(((Set) flow.getValue()).size(), "确定删除选中的 ", " 个号码？\n删除后无法恢复。"), null, TextColors.primary, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262122);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Phone-number field, with handler tag 3 cached as in case 4.
            case 7:
                ScopeState scopeState5 = (ScopeState) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scopeState5.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : z)) {
                    String str2 = (String) flow.getValue();
                    Object nextSlotForCache2 = composer8.nextSlotForCache();
                    if (nextSlotForCache2 == emptyToken) {
                        nextSlotForCache2 = new FieldChangeHandler(flow, (byte) 3);
                        composer8.updateValue(nextSlotForCache2);
                    }
                    CoroutineLaunchersKt.TextField(str2, (ActionInterceptor) nextSlotForCache2, "请输入电话号码", null, 0, null, false, false, null, composer8, 432, 504);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Two option tiles for the view mode. The first is selected when the state string
            // equals "2", the second when it equals "1", and any other value leaves both
            // unselected.
            case 8:
                ScopeState scopeState6 = (ScopeState) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scopeState6.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16 ? true : z)) {
                    boolean isEqual = ListUtils.isEqual((String) flow.getValue(), "2");
                    // Each tile has its own cache slot, read in this fixed order. Handler tags 22
                    // and 23 stay paired with their tiles only while the call order is kept.
                    Object nextSlotForCache3 = composer9.nextSlotForCache();
                    if (nextSlotForCache3 == emptyToken) {
                        nextSlotForCache3 = new ModeSelectAction(flow, (byte) 22);
                        composer9.updateValue(nextSlotForCache3);
                    }
                    TeamClientUi.StatTile("成员模式（仅看自己数据）", isEqual, (Action) nextSlotForCache3, composer9, 390);
                    // Spacer with 10 units of padding separating the two tiles.
                    SpacerUtil.Spacer(composer9, PaddingModifiers.padding(modifier2, 10.0f));
                    boolean isEqual2 = ListUtils.isEqual((String) flow.getValue(), "1");
                    Object nextSlotForCache4 = composer9.nextSlotForCache();
                    if (nextSlotForCache4 == emptyToken) {
                        nextSlotForCache4 = new ModeSelectAction(flow, (byte) 23);
                        composer9.updateValue(nextSlotForCache4);
                    }
                    TeamClientUi.StatTile("团队主管（可看团队数据）", isEqual2, (Action) nextSlotForCache4, composer9, 390);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Team-name field with handler tag 2.
            case 9:
                ScopeState scopeState7 = (ScopeState) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scopeState7.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16 ? true : z)) {
                    String str3 = (String) flow.getValue();
                    Object nextSlotForCache5 = composer10.nextSlotForCache();
                    if (nextSlotForCache5 == emptyToken) {
                        nextSlotForCache5 = new FieldChangeHandler(flow, (byte) 2);
                        composer10.updateValue(nextSlotForCache5);
                    }
                    CoroutineLaunchersKt.TextField(str3, (ActionInterceptor) nextSlotForCache5, "请输入团队名称", null, 0, null, false, false, null, composer10, 432, 504);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Same pair of tiles and selection rule as case 8, but with RoleSelectAction handlers
            // tagged 0 and 1. Its run check uses the plain comparison, which gives the same
            // result.
            case 10:
                ScopeState scopeState8 = (ScopeState) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scopeState8.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    boolean isEqual3 = ListUtils.isEqual((String) flow.getValue(), "2");
                    Object nextSlotForCache6 = composer11.nextSlotForCache();
                    if (nextSlotForCache6 == emptyToken) {
                        nextSlotForCache6 = new RoleSelectAction(flow, (byte) 0);
                        composer11.updateValue(nextSlotForCache6);
                    }
                    TeamClientUi.StatTile("成员模式（仅看自己数据）", isEqual3, (Action) nextSlotForCache6, composer11, 390);
                    SpacerUtil.Spacer(composer11, PaddingModifiers.padding(modifier2, 10.0f));
                    boolean isEqual4 = ListUtils.isEqual((String) flow.getValue(), "1");
                    Object nextSlotForCache7 = composer11.nextSlotForCache();
                    if (nextSlotForCache7 == emptyToken) {
                        nextSlotForCache7 = new RoleSelectAction(flow, (byte) 1);
                        composer11.updateValue(nextSlotForCache7);
                    }
                    TeamClientUi.StatTile("团队主管（可看团队数据）", isEqual4, (Action) nextSlotForCache7, composer11, 390);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Team-ID field with handler tag 1.
            case 11:
                ScopeState scopeState9 = (ScopeState) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scopeState9.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16 ? true : z)) {
                    String str4 = (String) flow.getValue();
                    Object nextSlotForCache8 = composer12.nextSlotForCache();
                    if (nextSlotForCache8 == emptyToken) {
                        nextSlotForCache8 = new FieldChangeHandler(flow, (byte) 1);
                        composer12.updateValue(nextSlotForCache8);
                    }
                    CoroutineLaunchersKt.TextField(str4, (ActionInterceptor) nextSlotForCache8, "请输入团队ID", null, 0, null, false, false, null, composer12, 432, 504);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Team-name field like case 9, but with handler tag 0, so the two cases share a hint
            // and differ only in the handler.
            case 12:
                ScopeState scopeState10 = (ScopeState) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                scopeState10.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    String str5 = (String) flow.getValue();
                    Object nextSlotForCache9 = composer13.nextSlotForCache();
                    if (nextSlotForCache9 == emptyToken) {
                        nextSlotForCache9 = new FieldChangeHandler(flow, (byte) 0);
                        composer13.updateValue(nextSlotForCache9);
                    }
                    CoroutineLaunchersKt.TextField(str5, (ActionInterceptor) nextSlotForCache9, "请输入团队名称", null, 0, null, false, false, null, composer13, 432, 504);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Message-deletion confirmation driven by the size of the Set held in the state.
            case 13:
                ScopeState scopeState11 = (ScopeState) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scopeState11.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16 ? true : z)) {
                    TextComposable.Text(TextFormat.format(((Set) flow.getValue()).size(), "确定删除选中的 ", " 条消息？\n删除后无法恢复。"), null, TextColors.primary, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24960, 0, 262122);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Produces the same text, color, size and flags as case 13.
            case 14:
                ScopeState scopeState12 = (ScopeState) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scopeState12.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16 ? true : z)) {
                    TextComposable.Text(TextFormat.format(((Set) flow.getValue()).size(), "确定删除选中的 ", " 条消息？\n删除后无法恢复。"), null, TextColors.primary, CommonUtilsKt.packIntToLong(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 24960, 0, 262122);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Promo-code field with handler tag 16.
            case 15:
                ScopeState scopeState13 = (ScopeState) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scopeState13.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16 ? true : z)) {
                    String str6 = (String) flow.getValue();
                    Object nextSlotForCache10 = composer16.nextSlotForCache();
                    if (nextSlotForCache10 == emptyToken) {
                        nextSlotForCache10 = new FieldChangeHandler(flow, (byte) 16);
                        composer16.updateValue(nextSlotForCache10);
                    }
                    CoroutineLaunchersKt.TextField(str6, (ActionInterceptor) nextSlotForCache10, "请输入推广码", null, 0, null, false, false, null, composer16, 432, 504);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Boxed recharge-account hint like case 0, but size 15, with non-zero values in two of
            // the int slots and different flag words.
            case 16:
                ContentLambda function24 = (ContentLambda) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                function24.getClass();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.changed(function24) ? 4 : 2;
                }
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 19) != 18)) {
                    IntrinsicMeasurePolicy c4 = BoxMeasure.measurePolicy(AlignmentPresets.fieldAlignment, false);
                    int hashCode4 = Long.hashCode(composer17.compoundKeyHash);
                    ContextSnapshot compositionContext4 = composer17.getCompositionContext();
                    ModifierChain materializeModifier4 = SizeModifiers.fillMaxSize(composer17, modifier2);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey24 = ContentDefaults.colorScheme;
                    composer17.startNode();
                    if (composer17.inserting) {
                        composer17.createNode(contextKey24);
                    } else {
                        composer17.useNode();
                    }
                    ComposeNodeUpdater.set(composer17, ContentDefaults.endAlignment, c4);
                    ComposeNodeUpdater.set(composer17, ContentDefaults.centerAlignment, compositionContext4);
                    ComposeNodeUpdater.setInt(composer17, hashCode4, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer17, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer17, ContentDefaults.startAlignment, materializeModifier4);
                    // The hint appears only for empty text. The content lambda still runs
                    // afterwards, inside the same box.
                    if (((String) flow.getValue()).length() == 0) {
                        composer17.startReplaceableGroup(-369319500);
                        TextComposable.Text("输入充值账号", null, TextColors.hint, CommonUtilsKt.packIntToLong(15), null, 0L, null, 0L, 2, false, 1, 0, null, composer17, 24582, 24960, 241642);
                    } else {
                        composer17.startReplaceableGroup(-397479466);
                    }
                    composer17.endGroup(false);
                    function24.invoke(composer17, intValue17 & 14);
                    composer17.endGroup(true);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Result-count caption: the List size is formatted between two fixed parts, so 12
            // items give prefix, 12, suffix. The caption is padded and drawn in the muted color.
            case 17:
                ColumnArea columnScope = (ColumnArea) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
                    TextComposable.Text(TextFormat.format(((List) flow.getValue()).size(), "共 ", " 条结果"), SizeModifiers.paddingXY(modifier2, 16.0f, 10.0f), TextColors.muted, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 24624, 0, 262120);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Nickname entry. The receiver's weight modifier (1.0, fill true) sizes the box, a
            // hint shows only for empty text, and an outlined field in the same box edits the
            // string.
            case 18:
                ConfirmState confirmState = (ConfirmState) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                confirmState.getClass();
                // Here the receiver itself is tested with changedInstance, and 4 or 2 is merged
                // into the flags as in the lambda cases.
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer19.changedInstance(confirmState) ? 4 : 2;
                }
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 19) != 18)) {
                    // The weight modifier takes the place of the plain modifier the other boxes
                    // pass to fillMaxSize.
                    ModifierChain weight = confirmState.weight(modifier2, 1.0f, true);
                    IntrinsicMeasurePolicy c5 = BoxMeasure.measurePolicy(AlignmentPresets.nicknameAlignment, false);
                    int hashCode5 = Long.hashCode(composer19.compoundKeyHash);
                    ContextSnapshot compositionContext5 = composer19.getCompositionContext();
                    ModifierChain materializeModifier5 = SizeModifiers.fillMaxSize(composer19, weight);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey25 = ContentDefaults.colorScheme;
                    composer19.startNode();
                    if (composer19.inserting) {
                        composer19.createNode(contextKey25);
                    } else {
                        composer19.useNode();
                    }
                    ComposeNodeUpdater.set(composer19, ContentDefaults.endAlignment, c5);
                    ComposeNodeUpdater.set(composer19, ContentDefaults.centerAlignment, compositionContext5);
                    ComposeNodeUpdater.setInt(composer19, hashCode5, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer19, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer19, ContentDefaults.startAlignment, materializeModifier5);
                    if (((String) flow.getValue()).length() == 0) {
                        composer19.startReplaceableGroup(1218186232);
                        TextComposable.Text("请输入昵称", null, TextColors.hint, CommonUtilsKt.packIntToLong(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    } else {
                        composer19.startReplaceableGroup(-909715525);
                    }
                    composer19.endGroup(false);
                    String str7 = (String) flow.getValue();
                    // The text style and the solid accent brush are rebuilt on every run; only the
                    // change handler is cached.
                    TextAppearance textStyle = new TextAppearance(TextColors.primary, CommonUtilsKt.packIntToLong(15), null, 0L, 6, 0L, 16744444);
                    FillBrush solidColor = new FillBrush(TextColors.accent);
                    ModifierChain fillMaxWidthFraction = PaddingModifiers.fillMaxWidthFraction(modifier2, 1.0f);
                    // The handler with tag 17 is read from the slot after the hint groups close,
                    // so its slot position follows the same fixed order on every run.
                    Object nextSlotForCache11 = composer19.nextSlotForCache();
                    if (nextSlotForCache11 == emptyToken) {
                        nextSlotForCache11 = new FieldChangeHandler(flow, (byte) 17);
                        composer19.updateValue(nextSlotForCache11);
                    }
                    InputFields.OutlinedTextField(str7, (ActionInterceptor) nextSlotForCache11, fillMaxWidthFraction, false, false, textStyle, null, null, true, 0, 0, null, null, null, solidColor, null, composer19, 100663728, 0, 48856);
                    // Closes the box node only after the field, so the hint and the field share
                    // one box.
                    composer19.endGroup(true);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Phone value from UserProfile, shown in a weighted cell with alignment 6.
            case 19:
                ConfirmState confirmState2 = (ConfirmState) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                confirmState2.getClass();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composer20.changedInstance(confirmState2) ? 4 : 2;
                }
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 19) != 18 ? true : z)) {
                    String phone = ((UserProfile) flow.getValue()).getPhone();
                    // A null phone becomes the empty string, so the blank check below shows the
                    // unbound placeholder instead of nothing; a blank number like "  " also gets
                    // the placeholder.
                    if (phone == null) {
                        phone = "";
                    }
                    TextComposable.Text(TextChecks.isNullOrBlank(phone) ? "未绑定" : phone, confirmState2.weight(modifier2, 1.0f, true), TextColors.secondary, CommonUtilsKt.packIntToLong(15), null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, composer20, 24576, 0, 261096);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Withdrawal header for every other kind: a bold title, a spacer, then the accumulated
            // total.
            default:
                ColumnArea columnScope2 = (ColumnArea) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16 ? true : z)) {
                    // Full-width row with padding arguments 16, 16, 16 and 8.
                    ModifierChain padding = SizeModifiers.padding(PaddingModifiers.fillMaxWidthFraction(modifier2, 1.0f), 16.0f, 16.0f, 16.0f, 8.0f);
                    VerticalAlign rowVertical = AlignmentPresets.rowVertical;
                    // The row policy stands in for the box measure policy and goes into the same
                    // node setter as in the boxed cases.
                    RowState rememberRowState = RowPolicies.rememberRowState(CoroutineLaunchersKt.Horizontal, rowVertical, composer21, 48);
                    int hashCode6 = Long.hashCode(composer21.compoundKeyHash);
                    ContextSnapshot compositionContext6 = composer21.getCompositionContext();
                    ModifierChain materializeModifier6 = SizeModifiers.fillMaxSize(composer21, padding);
                    ComposerLocals.LOCAL.getClass();
                    ContextKey2 contextKey26 = ContentDefaults.colorScheme;
                    composer21.startNode();
                    if (composer21.inserting) {
                        composer21.createNode(contextKey26);
                    } else {
                        composer21.useNode();
                    }
                    ComposeNodeUpdater.set(composer21, ContentDefaults.endAlignment, rememberRowState);
                    ComposeNodeUpdater.set(composer21, ContentDefaults.centerAlignment, compositionContext6);
                    ComposeNodeUpdater.setInt(composer21, hashCode6, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.setDefault(composer21, ContentDefaults.textDefault);
                    ComposeNodeUpdater.set(composer21, ContentDefaults.startAlignment, materializeModifier6);
                    TextComposable.Text("提现记录", null, TextColors.primary, CommonUtilsKt.packIntToLong(15), FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer21, 1597446, 0, 262058);
                    // A weight of 1 with fill true takes the leftover width, so the total sits
                    // after the gap at the row's end.
                    SpacerUtil.Spacer(composer21, new WeightModifier(1.0f, true));
                    // The promoter data may be absent; a null value formats 0.0 through
                    // formatAmount.
                    PromoterData value = (PromoterData) flow.getValue();
                    TextComposable.Text(StringJoin.join("已累计提现：", PromoterScreenKt.formatAmount(value != null ? value.getTotal_balance() : 0.0d), "元"), null, TextColors.accent, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 24576, 0, 262122);
                    // Closes the row node opened above.
                    composer21.endGroup(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
        }
    }
}
