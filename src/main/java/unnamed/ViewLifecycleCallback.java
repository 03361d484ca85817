/*
 * View callback base whose attach and detach hooks do nothing by default; only state changes must
 * be implemented.
 */
package unnamed;

import android.view.View;

public abstract class ViewLifecycleCallback {
    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public abstract void onViewStateChanged(View view, int i);
}
