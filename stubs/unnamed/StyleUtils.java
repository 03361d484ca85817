// Stand-in for appcompat's MenuPopupHelper (ClickActionListener2 kind 20): shows a kf9's items below anchor through the library's PopupMenu, each item with its own click listener.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class StyleUtils {
    public final Context context;
    public final kf9 menu;
    public final View anchor;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public int gravity;
    public PopoverPopup closeListener;
    private PopupMenu shown;

    public StyleUtils(Context context, kf9 menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public boolean isShowing() {
        return this.shown != null;
    }

    /** The stand-in shows at the anchor with the gravity set; x, y and the two flags are not used. */
    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        PopupMenu popup = new PopupMenu(this.context, this.anchor, this.gravity, this.popupStyleAttr, this.popupStyleRes);
        for (Object each : this.menu.items) {
            tf9 item = (tf9) each;
            popup.getMenu().add(item.groupId, item.itemId, item.order, item.title).setOnMenuItemClickListener(item.clickListener);
        }
        popup.setOnDismissListener(dismissed -> {
            this.shown = null;
            if (this.closeListener != null) {
                this.closeListener.onDismiss();
            }
        });
        this.shown = popup;
        popup.show();
    }
}
