/*
 * Binds a view model by scheduling a focus accessibility event for its view and installing an
 * accessibility delegate, skipping models whose source is unavailable.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class DelayedViewUpdater extends ViewUpdater {
    public final Handler mainHandler = HandlerFactory.create();
    public View primaryView;
    public View secondaryView;

    @Override
    public final void bind(UpdateEvent updateEvent) {
        // Throws ClassCastException if given any other kind of UpdateEvent.
        DelayedViewModel delayedViewModel = (DelayedViewModel) updateEvent;

        if (!ComposeUiUtils.isAvailable(delayedViewModel.getSource())) {
            return;
        }

        Runnable runnable = () -> delayedViewModel.getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // The focus event fires 250 ms later on mainHandler, while the delegate below is set at
        // once.
        this.mainHandler.postDelayed(runnable, 250);

        ViewCompat.setAccessibilityDelegate(delayedViewModel.getView(), new TraversalAccessibilityDelegate(this, delayedViewModel));
    }
}
