/*
 * Runs one text-field action on its owner, picked by a fixed action id. The actions are a command
 * run, copy, cut, paste, select all, collapsing the selection, or focusing the field. The command
 * cases return the unit value and every other case returns Boolean.TRUE.
 */
package unnamed;

public final class ActionRunnable implements ContentSlot {
   public final byte actionId;
   public final TextFieldHost owner;

   public ActionRunnable(TextFieldHost owner, byte actionId) {
      this.actionId = actionId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte actionId = this.actionId;
      UnitValue unit = UnitValue.INSTANCE;
      TextFieldHost owner = this.owner;
      // Ids 0 and 4 both call TextFieldCommands.run and return early with the unit value. Ids 1 to
      // 3 and 5 act on the selection manager. Id 6 moves the cursor. Any other id falls to the
      // focus branch.
      switch (actionId) {
         case 0:
            TextFieldCommands.run(owner);
            return unit;
         case 1:
            owner.selectionManager.copySelection(true);
            break;
         case 2:
            owner.selectionManager.cutSelection(true);
            break;
         case 3:
            owner.selectionManager.pasteText();
            break;
         case 4:
            TextFieldCommands.run(owner);
            return unit;
         case 5:
            owner.selectionManager.selectAllText();
            break;
         case 6: {
            // Places the cursor at the current selection end, which collapses any range selection
            // to that point.
            LayoutHolder layoutHolder = owner.fieldState.layoutHolder;
            int selectionEnd = owner.textValue.selectionEnd;
            layoutHolder.state.selection.setCursor(selectionEnd);
            break;
         }
         default: {
            FieldState fieldState = owner.fieldState;
            FocusTarget focusRequester = owner.focusRequester;
            boolean readOnly = owner.readOnly;
            // Focus the field first; once focused, show the keyboard unless it is read-only.
            if (!fieldState.hasFocus()) {
               FocusTarget.requestFocus(focusRequester);
            } else if (!readOnly) {
               InputSession session = fieldState.inputSession;
               if (session != null) {
                  ((PlatformInputSession) session).showKeyboard();
               }
            }
            return Boolean.TRUE;
         }
      }

      return Boolean.TRUE;
   }
}
