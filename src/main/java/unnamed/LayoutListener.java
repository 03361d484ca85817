package unnamed;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Kind 3: on each layout of the quick translate screen, fits both language menus into the space
 * from the bottom of their anchors down to the bottom of the window, less the part of the window
 * that lies beyond the display (bottomInset).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuickTrActivity activity;
    public final byte kind;

    public LayoutListener(QuickTrActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        QuickTrActivity activity = this.activity;
        int height = activity.rootContainer.getHeight() - activity.bottomInset;
        fit(activity.sourcePopup, activity.sourcePopupAnchor, height);
        fit(activity.trPopup, activity.trPopupAnchor, height);
    }

    private static void fit(ListPopupWindow popup, FrameLayout anchor, int height) {
        if (popup == null || anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int space = height - (location[1] + anchor.getHeight());
        if (space > 0) {
            popup.setHeight(space);
        }
    }
}
