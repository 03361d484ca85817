package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The settings screen's info dialog (the fragment keeps it to dismiss it with its view): the
 * content's icon, title, message and buttons. The negative button closes it; the positive one runs
 * the press it was given. GUESS: the press (Press kind 22 over the settings fragment) asks for the
 * overlay permission (the presenter's requestOverlayPermission), what the dialog offers.
 */
public final class InfoDialog extends AlertDialog {
    public final Object press;

    public InfoDialog(Context context, DialogContent content, Object press) {
        super(context);
        this.press = press;
        setIcon(content.icon);
        setTitle(content.title);
        if (content.message != null) {
            setMessage(content.message);
        }
        setButton(DialogInterface.BUTTON_POSITIVE, content.positive, (dialog, which) -> confirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, content.negative, (dialog, which) -> dismiss());
    }

    private void confirm() {
        if (press instanceof Press && ((Press) press).kind == 22 && ((Press) press).target instanceof FavSyncFragment) {
            ((FavSyncFragment) ((Press) press).target).getPresenter().requestOverlayPermission();
        }
    }
}
