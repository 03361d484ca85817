package com.yandex.suggest.richview.view.floating;

/**
 * Ties a position notifier to its layout manager: the notifier writes the floating position into
 * the manager's state and asks it to refresh.
 */
class FloatingLayoutManagerListener implements FloatingItemPositionNotifier.Listener {

    public final FloatingLayoutManager layoutManager;

    FloatingLayoutManagerListener(FloatingLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
