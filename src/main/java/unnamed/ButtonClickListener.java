package unnamed;

import android.view.View;

/**
 * A button of the dictionary item popup (OverflowPopupWindow): a click dismisses the popup, then
 * tells its callback, if one is set: kind 0 (the action button) the primary action, kind 1 (the
 * control view) the secondary one.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final OverflowPopupWindow popup;
    public final byte kind;

    public ButtonClickListener(OverflowPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OverflowPopupWindow popup = this.popup;
        popup.dismiss();
        DismissCallback callback = popup.dismissCallback;
        if (callback == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                callback.onPrimaryAction();
                return;
            default:
                callback.onSecondaryAction();
                return;
        }
    }
}
