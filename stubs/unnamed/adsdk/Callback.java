// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import com.google.android.gms.tasks.Task;

/** Continues a finished task (a messenger reply): answers the task to hand on. */
public interface Callback<T> {
    Object onTaskComplete(Task<T> task);
}
