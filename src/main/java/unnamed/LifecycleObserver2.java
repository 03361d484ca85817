/*
 * One lifecycle observer that switches on a type tag. Tag 0 cancels pending input events on an
 * activity's decor view at ON_STOP. Tag 1 forwards every event to
 * BaseActivity.dispatchLifecycleEvent. Any other tag opens a SavedStateRegistryController's
 * allowRestore at ON_START and closes it at ON_STOP, leaving it unchanged on all other events.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserver2 implements LifecycleEventObserver {
    public final byte type;
    public final Object target;

    public LifecycleObserver2(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final byte type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0: {
                final Activity activity = (BaseActivity) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    final Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating the decor when none
                        // exists yet, so stopping before the window is set up does nothing.
                        final View decor = window.peekDecorView();
                        if (decor != null) {
                            decor.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            case 1:
                BaseActivity.dispatchLifecycleEvent((BaseActivity) target, event);
                return;
            // Covers every tag other than 0 and 1, so the target must then be a
            // SavedStateRegistryController or the cast fails.
            default: {
                final SavedStateRegistryController store = (SavedStateRegistryController) target;
                if (event == Lifecycle.Event.ON_START) {
                    store.allowRestore = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    store.allowRestore = false;
                }
                return;
            }
        }
    }
}
