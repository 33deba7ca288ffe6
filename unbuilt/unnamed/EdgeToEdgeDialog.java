/*
 * Shows a full-screen, edge-to-edge dialog window that hosts a ck1 view tied to an anchor view.
 * The constructor themes its context from the anchor and removes the title. It gives the window a
 * transparent background and builds the content view, tagged with the anchor's lifecycle, view
 * model store and saved-state owners. It then applies the properties, chooses light or dark bar
 * icons from sizeKey, and registers a lifecycle observer. updateProperties can run again later to
 * refresh the callback, properties, secure flag, layout direction, size and input mode. cancel is
 * disabled, so touches that would cancel the dialog run onDismissRequest instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calbevo.khgg.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends sx {
   public Action onDismissRequest;
   public DialogProperties dialogProperties;
   public long sizeKey;
   public final View anchorView;
   public final ck1 composeView;

   public EdgeToEdgeDialog(Action onDismissRequest, DialogProperties dialogProperties, long sizeKey, View anchorView, LayoutDirection layoutDirection, Density density, UUID uuid, Updater updater, CoroutineScope parent) {
      super((Context)(new ContextThemeWrapper(anchorView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme)), 0);
      this.onDismissRequest = onDismissRequest;
      this.dialogProperties = dialogProperties;
      this.sizeKey = sizeKey;
      this.anchorView = anchorView;
      Window window = this.getWindow();
      if (window == null) {
         // If fail returns normally, throw null still ends construction with a
         // NullPointerException, so no later step runs without a window.
         Assertions.fail("Dialog has no window");
         throw null;
      }

      // Feature 1 is the no-title feature, and it has to be requested before the setContentView
      // call below.
      window.requestFeature(1);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      ScopesKt.enableEdgeToEdge(window, false);
      Context context = this.getContext();
      ck1 view = new ck1(context);
      // The UUID makes this saveable-state key different for each dialog instance.
      view.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
      view.setClipChildren(false);
      view.setElevation(density.dpToPx(8.0F));
      view.setOutlineProvider(new DialogOutlineProvider((byte) 1));
      this.composeView = view;
      this.setContentView(this.composeView);
      // The dialog window is a separate view tree, so owner lookups from inside it only reach the
      // anchor's owners through these tags.
      this.composeView.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwners.findLifecycleOwner(anchorView));
      this.composeView.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreOwners.findViewModelStoreOwner(anchorView));
      this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, CommonUtilsKt.findSavedStateOwner(anchorView));
      // This call has to come after composeView is assigned, because it sets that view's layout
      // direction.
      this.updateProperties(this.onDismissRequest, this.dialogProperties, this.sizeKey, layoutDirection);
      // Calling getDecorView installs the decor view on the window before an insets controller is
      // built around it.
      window.getDecorView();
      int sdkInt = Build.VERSION.SDK_INT;
      FlowsKt insetsController;
      // Picks the insets controller by API level: 35 and up, then 30 to 34, then anything older.
      if (sdkInt >= 35) {
         insetsController = new WindowInsetsControllerApi35(window);
      } else if (sdkInt >= 30) {
         insetsController = new WindowInsetsControllerApi30(window);
      } else {
         insetsController = new WindowInsetsControllerBase(window);
      }

      insetsController.setLightStatusBars(MapBuilderKt.isLightColor(this.sizeKey));
      insetsController.setLightNavigationBars(MapBuilderKt.isLightColor(this.sizeKey));
      pu1 dispatcher = this.c_2;
      DelayedAction delayedAction = new DelayedAction(this, (byte) 13);
      dispatcher.a(this, new DialogLifecycleObserver(parent, updater, delayedAction));
   }

   /**
    * The cancel paths built into Dialog, such as back press or a touch outside, do nothing here;
    * closing is left to onDismissRequest.
    */
   @Override
   public final void cancel() {
   }

   public final void updateProperties(Action onDismissRequest, DialogProperties dialogProperties, long sizeKey, LayoutDirection layoutDirection) {
      this.onDismissRequest = onDismissRequest;
      this.dialogProperties = dialogProperties;
      this.sizeKey = sizeKey;
      // Carry FLAG_SECURE over from the anchor's window
      ViewGroup.LayoutParams rootLayoutParams = this.anchorView.getRootView().getLayoutParams();
      WindowManager.LayoutParams windowParams = rootLayoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams)rootLayoutParams : null;
      // A root view without WindowManager.LayoutParams, for example one not attached to a window,
      // counts as not secure.
      int secureFlagEnabled = windowParams != null && (windowParams.flags & 8192) != 0 ? 1 : 0;
      Window window = this.getWindow();
      // With mask 8192, the value 8192 sets the flag, and -8193 clears it: -8193 has every bit
      // except 8192, so -8193 & 8192 is 0.
      window.setFlags(secureFlagEnabled != 0 ? 8192 : -8193, 8192);
      int direction;
      // Ordinal 0 maps to left-to-right (0) and ordinal 1 to right-to-left (1). Any other ordinal
      // returns early and skips the direction, size and input-mode updates.
      switch (layoutDirection.ordinal()) {
         case 0:
            direction = 0;
            break;
         case 1:
            direction = 1;
            break;
         default:
            Throwables.unreachable();
            return;
      }

      this.composeView.setLayoutDirection(direction);
      Window layoutWindow = this.getWindow();
      if (layoutWindow != null) {
         // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
         layoutWindow.setLayout(-1, -1);
      }

      Window inputWindow = this.getWindow();
      if (inputWindow != null) {
         // API 30 and up use adjust-nothing (48); older versions use adjust-resize (16).
         inputWindow.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Dialog's handler returns true when an outside touch cancels the dialog. Because cancel is
      // empty here, onDismissRequest runs in its place.
      boolean result = super.onTouchEvent(event);
      if (result) {
         this.onDismissRequest.run();
      }

      return result;
   }
}
