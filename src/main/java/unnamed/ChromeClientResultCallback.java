package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Results of PassportWebChromeClient's two launchers. Kind 0 answers the pending file chooser
 * callback with the files the chooser returned (null when cancelled); kind 1 hands the permission
 * results to onPermissionsResult.
 */
public final class ChromeClientResultCallback implements ActivityResultCallback {
    public final PassportWebChromeClient client;
    public final byte kind;

    public ChromeClientResultCallback(PassportWebChromeClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        PassportWebChromeClient client = this.client;
        if (this.kind == 0) {
            ValueCallback callback = (ValueCallback) client.host;
            if (callback == null) {
                return;
            }
            ActivityResult activityResult = (ActivityResult) result;
            Uri[] files = WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(), activityResult.getData());
            callback.onReceiveValue(files);
            // Answered once; the next chooser stores a new callback.
            client.host = null;
            return;
        }
        client.onPermissionsResult((Map) result);
    }
}
