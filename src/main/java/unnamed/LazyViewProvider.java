/*
 * Supplies a View that is built on the first getView call by a TaskRunner4 created from the given
 * view. LazyThreadSafetyMode.NONE adds no locking, so concurrent first calls could each run the
 * initializer.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.view.View;
import kotlin.Lazy;
import unnamed.connmon.TaskRunner4;

public final class LazyViewProvider implements ViewProvider {
    public final Lazy lazyView;

    public LazyViewProvider(View view) {
        this.lazyView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskRunner4(view, (byte) 11));
    }

    @Override
    public final View getView() {
        return (View) this.lazyView.getValue();
    }
}
