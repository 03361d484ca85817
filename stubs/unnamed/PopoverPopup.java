// Stand-in for appcompat PopupMenu's dismiss listener: it would pass the dismissal on to the popup menu's own dismiss listener, which the overflow menu never sets, so it does nothing.
package unnamed;

import android.widget.PopupWindow;

public final class PopoverPopup implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
