package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.R;

/**
 * The notice that ScreenCaptureRequestPermissionActivity shows after the user refused screen
 * capture. Its three actions come from the activity (ScreenCaptureTask kinds 0, 1 and 2): closing
 * the notice (button or back) finishes the activity's task, the retry button asks for the capture
 * permission again, and showing the notice reports it to analytics.
 */
public final class PermissionDialog {
    public final Activity activity;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function0 onShown;

    public PermissionDialog(Activity activity, Function0 onClose, Function0 onRetry, Function0 onShown) {
        this.activity = activity;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onShown = onShown;
    }

    public final void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.screen_translate_permission_title)
                .setMessage(R.string.screen_translate_permission_message)
                .setPositiveButton(R.string.screen_translate_permission_retry, (d, which) -> onRetry.invoke())
                .setNegativeButton(R.string.screen_translate_permission_close, (d, which) -> onClose.invoke())
                .setOnCancelListener(d -> onClose.invoke())
                .create();
        dialog.setOnShowListener(d -> onShown.invoke());
        dialog.show();
    }
}
