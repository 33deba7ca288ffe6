/*
 * Forwards lifecycle events to activities that own a LifecycleRegistry, and installs
 * ReportFragment-based reporting for an activity. initDispatcher can be called repeatedly for one
 * activity, because the fragment is looked up by a fixed tag and added only when it is absent.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleDispatcherHelper {

   public static final void dispatchEvent(Activity activity, Lifecycle.Event event) {
      // Activities that are not a LifecycleRegistryOwner, and owners with a null registry, are
      // skipped without error.
      if (activity instanceof LifecycleRegistryOwner) {
         LifecycleRegistry registry = ((LifecycleRegistryOwner) activity).getLifecycle();
         if (registry != null) {
            registry.handleLifecycleEvent(event);
         }
      }
   }

   public static final void initDispatcher(Activity activity) {
      // From API 29 both the callbacks and the fragment are installed; below that, only the
      // fragment is.
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
      FragmentManager manager = activity.getFragmentManager();
      if (manager.findFragmentByTag(tag) == null) {
         manager.beginTransaction().add(new ReportFragment(), tag).commit();
         // Runs the commit at once, so a later call finds the fragment by its tag instead of
         // adding a second one.
         manager.executePendingTransactions();
      }
   }
}
