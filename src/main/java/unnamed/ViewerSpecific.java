/*
 * Turns a viewer-specific payload into JSON, holding at most its preview card. PARSER is the
 * shared parser instance for this type.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The viewer-specific part of an in-app message: its optional "preview" card.
 */
public final class ViewerSpecific implements JsonConvertible {
    public static final InAppMessageParser PARSER = new InAppMessageParser((byte) 23);
    public final ShareCard preview;

    public ViewerSpecific(ShareCard preview) {
        this.preview = preview;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null preview leaves the key out, so the result is then an empty object rather than one
        // holding null.
        if (this.preview != null) {
            json.put("preview", this.preview.toJson());
        }
        return json;
    }
}
