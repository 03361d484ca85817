package unnamed;

import android.webkit.JavascriptInterface;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.translate.ui.activities.TutorActivity;

/**
 * The object the tutor page reaches as "tutorObject". Page calls arrive on a WebView thread; the
 * three actions post their work to the activity's main-looper handler themselves.
 */
public final class TutorJsBridge {
    public final TutorActivity activity;
    /** Hides the spinner and shows the page. */
    public final Function0 onReady;
    /** Finishes the activity. */
    public final Function0 onClose;
    /** Plays a haptic tick on the WebView. */
    public final Function0 onHaptic;

    public TutorJsBridge(TutorActivity activity, Function0 onReady, Function0 onClose, Function0 onHaptic) {
        this.activity = activity;
        this.onReady = onReady;
        this.onClose = onClose;
        this.onHaptic = onHaptic;
    }

    @JavascriptInterface
    public final void ready() {
        onReady.invoke();
    }

    @JavascriptInterface
    public final void close() {
        onClose.invoke();
    }

    @JavascriptInterface
    public final void haptic() {
        onHaptic.invoke();
    }

    /**
     * The insets the activity last received, in CSS pixels (dp), as a JSON object with top, right,
     * bottom and left.
     */
    @JavascriptInterface
    public final String getInsets() {
        Insets insets = activity.insets;
        float density = activity.getResources().getDisplayMetrics().density;
        JSONObject json = new JSONObject();
        try {
            json.put("top", Math.round(insets.top / density));
            json.put("right", Math.round(insets.right / density));
            json.put("bottom", Math.round(insets.bottom / density));
            json.put("left", Math.round(insets.left / density));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
