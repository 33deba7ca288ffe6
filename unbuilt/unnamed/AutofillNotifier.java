/*
 * Walks every pending notification entry and, for each, compares the inspected node's current
 * autofill node against the supplied old node on four semantics properties. A property that
 * appears or disappears is reported as a visibility change on the entry's target. A changed text,
 * toggle or value property that exists on both nodes is sent to the entry's AutofillManager as a
 * new value. Focus flips go to the entry's trigger instead. createSession builds a session around
 * the same translator and root node.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/**
 * Diffs an old and a new semantics node and reports text, toggle, value and focus changes for each
 * pending entry.
 */
public final class AutofillNotifier {

    /**
     * Passed to every session that createSession builds.
     */
    public final DelegatableNode rootNode;
    public final AutofillTranslator translator;
    public final AutofillHierarchy hierarchy;
    /**
     * Each entry supplies the target, host view and trigger that one pass of the dispatch loop
     * reports to.
     */
    public final PendingList pendingNotifications;

    public AutofillNotifier(DelegatableNode rootNode, AutofillTranslator translator, DefaultAutofillHierarchy hierarchy) {
        this.rootNode = rootNode;
        this.translator = translator;
        this.hierarchy = hierarchy;
        this.pendingNotifications = new PendingList(2);
    }

    /**
     * Each call returns a new session holding a fresh AutofillNode, so sessions never share that
     * node.
     */
    public final AutofillSession createSession() {
        return new AutofillSession(this.translator, false, this.rootNode, new AutofillNode());
    }

    /**
     * A null old node makes every property present on the inspected node count as newly visible.
     * The same node is diffed once per pending entry.
     */
    public final void dispatchAutofillChanges(DelegatableNode inspectedNode, AutofillNode oldSemanticsNode) {
        PendingList pendingList = this.pendingNotifications;
        Object[] entries = pendingList.entries;
        // The count is read once before the loop, so the loop reads only the first count slots of
        // the entries array.
        int size = pendingList.count;
        for (int i = 0; i < size; i++) {
            PendingNotification entry = (PendingNotification) entries[i];
            AutofillTarget entryTarget = entry.target;
            // The target's manager is cast here, so a manager that is not an AutofillManager
            // throws ClassCastException before anything is reported for this entry.
            AutofillManager autofillManager = (AutofillManager) entryTarget.manager;
            HostView hostView = entry.id;
            // This is looked up again for each entry. If it returns null, every property counts as
            // absent, so any property the old node had is reported as hidden.
            AutofillNode inspectedSemanticsNode = inspectedNode.getAutofillNode();
            // The same virtual id is used for every visibility, value and focus report on this
            // node.
            int virtualId = inspectedNode.id;

            String oldTextValue;
            if (oldSemanticsNode != null) {
                TextValue oldText = (TextValue) oldSemanticsNode.config.get(SemanticsProperties.EditableText);
                oldTextValue = oldText != null ? oldText.text : null;
            } else {
                oldTextValue = null;
            }

            String newTextValue;
            if (inspectedSemanticsNode != null) {
                TextValue newText = (TextValue) inspectedSemanticsNode.config.get(SemanticsProperties.EditableText);
                newTextValue = newText != null ? newText.text : null;
            } else {
                newTextValue = null;
            }
            // Texts are compared by equality, so distinct but equal strings do not count as a
            // change.
            if (!Intrinsics.areEqual(oldTextValue, newTextValue)) {
                // For example, old null and new "a" reports visible with no value. Old "a" and new
                // "ab" with the TEXT role sends forText("ab"). With any other role, nothing is
                // sent.
                if (oldTextValue == null) {
                    // Became visible
                    entryTarget.notifyViewVisibility(hostView, virtualId, true);
                } else if (newTextValue == null) {
                    // Text that disappears reports the field as hidden.
                    entryTarget.notifyViewVisibility(hostView, virtualId, false);
                } else if (Intrinsics.areEqual((RoleType) ComposeNodeUpdater.get(inspectedSemanticsNode, SemanticsProperties.Role), AlignmentPresets.TEXT)) {
                    autofillManager.notifyValueChanged(hostView, virtualId, AutofillValue.forText(newTextValue));
                }
            }

            AutofillToggle oldToggleValue;
            if (oldSemanticsNode != null) {
                oldToggleValue = (AutofillToggle) oldSemanticsNode.config.get(SemanticsProperties.ToggleState);
            } else {
                oldToggleValue = null;
            }
            AutofillToggle newToggleValue;
            if (inspectedSemanticsNode != null) {
                newToggleValue = (AutofillToggle) inspectedSemanticsNode.config.get(SemanticsProperties.ToggleState);
            } else {
                newToggleValue = null;
            }
            // Toggle states are compared by reference.
            if (oldToggleValue != newToggleValue) {
                if (oldToggleValue == null) {
                    // Each property is checked on its own. A node that gains both text and a
                    // toggle therefore gets two visible reports for the same id.
                    entryTarget.notifyViewVisibility(hostView, virtualId, true);
                } else if (newToggleValue == null) {
                    entryTarget.notifyViewVisibility(hostView, virtualId, false);
                } else if (Intrinsics.areEqual((RoleType) ComposeNodeUpdater.get(inspectedSemanticsNode, SemanticsProperties.Role), AlignmentPresets.TOGGLE)) {
                    // Ordinal 0 reports on and ordinal 1 reports off. Any other state sends no
                    // value.
                    int ordinal = newToggleValue.ordinal();
                    // Null marks a state that maps to neither on nor off, so no value is sent for
                    // it.
                    Boolean toggled;
                    if (ordinal == 0) {
                        toggled = Boolean.TRUE;
                    } else if (ordinal == 1) {
                        toggled = Boolean.FALSE;
                    } else {
                        toggled = null;
                    }
                    if (toggled != null) {
                        autofillManager.notifyValueChanged(hostView, virtualId, AutofillValue.forToggle(toggled.booleanValue()));
                    }
                }
            }

            AutofillValueHolder oldInspectedValue;
            if (oldSemanticsNode != null) {
                oldInspectedValue = (AutofillValueHolder) oldSemanticsNode.config.get(SemanticsProperties.Value);
            } else {
                oldInspectedValue = null;
            }
            AutofillValueHolder existingValue;
            if (inspectedSemanticsNode != null) {
                existingValue = (AutofillValueHolder) inspectedSemanticsNode.config.get(SemanticsProperties.Value);
            } else {
                existingValue = null;
            }

            // The Value property uses equality, not reference comparison, and is reported for any
            // role.
            if (!Intrinsics.areEqual(oldInspectedValue, existingValue)) {
                if (oldInspectedValue == null) {
                    entryTarget.notifyViewVisibility(hostView, virtualId, true);
                } else if (existingValue == null) {
                    entryTarget.notifyViewVisibility(hostView, virtualId, false);
                } else {
                    // The stored AutofillValue is forwarded as is, with no role check, unlike the
                    // text and toggle branches.
                    AutofillValue value = existingValue.value;
                    autofillManager.notifyValueChanged(hostView, virtualId, value);
                }
            }

            boolean oldIsFocused;
            // Focus means the Focused key is present and true.
            if (oldSemanticsNode != null && Boolean.TRUE.equals(oldSemanticsNode.config.get(SemanticsProperties.Focused))) {
                oldIsFocused = true;
            } else {
                oldIsFocused = false;
            }
            final boolean newIsFocused;
            if (inspectedSemanticsNode != null && Boolean.TRUE.equals(inspectedSemanticsNode.config.get(SemanticsProperties.Focused))) {
                newIsFocused = true;
            } else {
                newIsFocused = false;
            }
            // For example, if the old node was focused and the inspected node now returns null,
            // newIsFocused is false, so onBlur is called with this id.
            if (oldIsFocused != newIsFocused) {
                // Focus changes go to the entry's trigger, not to the AutofillManager.
                AutofillTrigger autofillTrigger = entry.trigger;
                if (newIsFocused) {
                    autofillTrigger.onFocus(virtualId);
                } else {
                    autofillTrigger.onBlur(virtualId);
                }
            }
        }
    }
}
