package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The translation dialog's loading dialog, in its own theme. The dialog only creates it and tears
 * it down with destroy().
 */
public final class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void destroy() {
        dismiss();
    }
}
