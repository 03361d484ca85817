/*
 * Popup-window dismiss listener whose onDismiss ignores the dismissal entirely.
 */
package unnamed;

import android.widget.PopupWindow;

public final class EmptyDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
