/*
 * Holds two optional log URIs and turns them into a JSON object through toJson, so an instance
 * with neither URI gives an empty object.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The optional "close" and "show" log URLs of an in-app message.
 */
public final class LogUrls implements JsonConvertible {
    public static final InAppMessageParser PARSER = new InAppMessageParser((byte) 8);
    public final Uri close;
    public final Uri show;

    public LogUrls(Uri close, Uri show) {
        this.close = close;
        this.show = show;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null URI leaves its key out entirely rather than writing a JSON null.
        if (this.close != null) {
            json.put("close", this.close.toString());
        }
        if (this.show != null) {
            json.put("show", this.show.toString());
        }
        return json;
    }
}
