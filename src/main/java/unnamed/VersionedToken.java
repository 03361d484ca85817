/*
 * Three-field holder filled either with a token, app version and timestamp, or, by the second
 * constructor, with a Handler, a Runnable and a timeout in those same fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionedToken {
    public final Object token;
    public final Object appVersion;
    public final long timestamp;

    public VersionedToken(String token, String appVersion, long timestamp) {

        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * The Handler is bound to the calling thread's Looper, or to the main Looper when that thread
     * has none.
     */
    public VersionedToken(Runnable prepareTask, long timeoutMs) {
        this.token = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.timestamp = timeoutMs;
        this.appVersion = prepareTask;
    }

    public static VersionedToken parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Only text starting with "{" is read as JSON, and all three keys are required, so a
        // missing key or bad JSON gives null; plain text such as "abc" becomes token "abc" with no
        // version and timestamp 0.
        if (str.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(str);
                return new VersionedToken(
                        json.getString("token"),
                        json.getString("appVersion"),
                        json.getLong("timestamp"));
            } catch (JSONException e) {
                e.toString();
            }
        } else {
            // Plain value without JSON wrapper: token only
            return new VersionedToken(str, null, 0);
        }

        return null;
    }

}
