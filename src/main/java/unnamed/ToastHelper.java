/*
 * Shows short toasts through the stored context. showMessage and showResource both end in show,
 * which always uses LENGTH_SHORT.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts in the given (themed) context.
 */
public final class ToastHelper {

    public final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public final void show(String text) {
        Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
    }

    public final void showMessage(String text) {
        show(text);
    }

    /**
     * Resolves the string resource in the stored context before showing it, so the id must exist
     * there.
     */
    public final void showResource(int textRes) {
        show(this.context.getString(textRes));
    }
}
