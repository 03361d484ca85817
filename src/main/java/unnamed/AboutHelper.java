package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the About screen's short messages (copied, debug mode on, no store app) as toasts.
 */
public final class AboutHelper {
    public final Context context;

    public AboutHelper(Context context) {
        this.context = context;
    }

    public final void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
