/*
 * Popup menu tied to a MenuOwner in one of two modes. The first constructor builds mode 1 and the
 * second builds mode 0, and both pass the owner's callback to the popup delegate. On dismissal,
 * mode 0 clears owner.subMenuPopup; mode 1 closes the owner's menu and clears owner.overflowPopup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopupMenu extends BasePopupMenu {

    public final byte mode;

    public final MenuOwner owner;

    public AnchoredPopupMenu(MenuOwner owner, Context context, SelectionListener selectionListener, View anchor) {
        super(context, selectionListener, anchor, true, 2130968611, 0);
        this.mode = 1;
        this.owner = owner;
        // 8388613 is Gravity.END, which aligns the popup to the anchor's end edge.
        this.gravity = 8388613;
        this.presenterCallback = owner.callback;
        TypedHolder6 holder = (TypedHolder6) this.presenterCallback;
        MenuDelegate delegate = this.popup;
        if (delegate != null) {
            delegate.setCallback(holder);
        }
    }

    @Override
    public final void onDismiss() {
        byte mode = this.mode;
        MenuOwner owner = this.owner;
        switch (mode) {
            // Each mode clears only the owner field that refers to its own kind of popup, so the
            // owner can tell which popup is still showing.
            case 0:
                owner.subMenuPopup = null;
                super.onDismiss();
                return;
            default:
                SelectionListener selectionListener = owner.menu;
                if (selectionListener != null) {
                    selectionListener.close(true);
                }
                owner.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public AnchoredPopupMenu(MenuOwner owner, Context context, PopupAnchor config, View anchor) {
        super(context, config, anchor, false, 2130968611, 0);
        this.mode = 0;
        this.owner = owner;
        // Unless bit 0x20 of the item's flags is set, the popup is re-anchored on the owner's
        // overflow button, or on the menu view when there is no button.
        if ((config.item.flags & 0x20) != 32) {
            this.anchorView = owner.overflowButton != null ? owner.overflowButton : (View) owner.menuView;
        }
        this.presenterCallback = owner.callback;
        TypedHolder6 holder = (TypedHolder6) this.presenterCallback;
        MenuDelegate delegate = this.popup;
        if (delegate != null) {
            delegate.setCallback(holder);
        }
    }
}
