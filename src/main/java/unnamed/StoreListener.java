package unnamed;

import android.view.ViewGroup;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

/**
 * Follows the search store's listening state for the mic overlay: a true value spreads the
 * overlay over its parent and starts the rings; any other value stops them (the overlay collapses
 * itself when the rings have run out, see DispatchThunk 23).
 */
public final class StoreListener implements SearchEventListener {
    public final MicAnimationController controller;

    public StoreListener(MicAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(Object value) {
        MicAnimationController c = controller;
        boolean listening = Boolean.TRUE.equals(value);
        if (listening == c.isOverlayVisible) {
            return;
        }
        c.isOverlayVisible = listening;
        MicAnimationOverlayView view = c.getOverlayView();
        if (listening) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
            view.startAnimation(0);
        } else {
            view.stopAnimation(false);
        }
    }
}
