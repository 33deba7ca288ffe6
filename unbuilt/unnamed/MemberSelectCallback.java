/*
 * Toggles one team user in or out of a shared selection set when the click action fires, and shows
 * a toast for users who cannot be selected.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.calbevo.khgg.core.model.TeamUserItem;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MemberSelectCallback implements Action {

   public final TeamUserItem item;
   public final Context context;
   public final int currentUserId;
   public final boolean select;
   public final SafeState selectedSet;

   public MemberSelectCallback(TeamUserItem item, Context context, int currentUserId, boolean select, SafeState selectedSet) {
      this.item = item;
      this.context = context;
      this.currentUserId = currentUserId;
      this.select = select;
      this.selectedSet = selectedSet;
   }

   @Override
   public final Object onToggle() {
      // Only regular members (grade 2) other than the current user can be selected
      if(this.item.getMember() && this.item.getGrade() == 2) {
         // Clicking oneself is silently ignored, with no toast and no state change.
         if(this.item.getId() != this.currentUserId) {
            LinkedHashSet updated;
            // The set returned by SetUtils.plus or minus replaces the holder's value through
            // setValue, and select decides whether the id is added or removed.
            if(this.select) {
               SpacingValue spacing = AssignComponents.spacing;
               updated = SetUtils.plus((Set)this.selectedSet.getValue(), this.item.getId());
            } else {
               SpacingValue spacing = AssignComponents.spacing;
               updated = SetUtils.minus((Set)this.selectedSet.getValue(), this.item.getId());
            }

            this.selectedSet.setValue(updated);
         }
      } else {
         // The duration argument 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.context, "无法选择非会员成员或管理者", 0).show();
      }

      return UnitValue.INSTANCE;
   }
}
