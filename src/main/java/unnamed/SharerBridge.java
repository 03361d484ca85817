package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * The "sharer2024" object that the new year page calls from JavaScript to share a text through
 * the system share sheet.
 */
public final class SharerBridge {
    public final Activity activity;

    public SharerBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * JavaScript calls come on a binder thread; the chooser is started on the UI thread.
     */
    @JavascriptInterface
    public void share(final String text) {
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(Intent.createChooser(send, null));
            }
        });
    }
}
