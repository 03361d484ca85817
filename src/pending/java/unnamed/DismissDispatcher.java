/*
 * Handles a popup dismissal in one of two ways chosen by the mode byte. Mode 0 notifies a
 * PopupController. Any other mode removes an AnchoredPopup's attach-state listener from its anchor
 * view.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
    public final byte mode;
    /**
     * Its type must match the mode, because onDismiss casts it without checking.
     */
    public final Object target;

    public DismissDispatcher(final Object obj, byte b) {
        
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                ((PopupController) this.target).onPopupDismissed();
                break;
            default:
                ((AnchoredPopup) this.target).anchorView.removeOnAttachStateChangeListener(((AnchoredPopup) this.target).attachListener);
                break;
        }
    }
}
