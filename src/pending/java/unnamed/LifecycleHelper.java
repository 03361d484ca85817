/*
 * Helpers that attach a lifecycle observer to an activity and install a lifecycle-reporting
 * fragment on it.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleHelper {
   public static void addLifecycleObserver(Activity activity, LifecycleListener lifecycleObserver) {
      // The observer is added only when the activity is a lifecycle owner whose lifecycle is the
      // observable type. Otherwise the call does nothing.
      if (activity instanceof LifecycleOwner) {
         AppLifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
         if (lifecycle instanceof ObservableLifecycle) {
            ((ObservableLifecycle)lifecycle).addObserver(lifecycleObserver);
         }
      }
   }

   public static void installLifecycleDispatcher(Activity activity) {
      // On API 29 and above, activity callbacks are also registered. The fragment step below runs
      // on every version.
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
      }

      String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup prevents a second reporting fragment from being added. Executing pending
      // transactions makes the add take effect immediately.
      if (fragmentManager.findFragmentByTag(tag) == null) {
         fragmentManager.beginTransaction().add(new LifecycleReportFragment(), tag).commit();
         fragmentManager.executePendingTransactions();
      }
   }
}
