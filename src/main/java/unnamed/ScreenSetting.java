package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a story message's "screen_settings": whether the screen at position switches on
 * by itself.
 */
public final class ScreenSetting implements JsonConvertible {
    public static final InAppMessageParser CODEC = new InAppMessageParser((byte) 15);
    public final boolean autoswitch;
    public final long position;

    public ScreenSetting(boolean autoswitch, long position) {
        this.autoswitch = autoswitch;
        this.position = position;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("autoswitch", this.autoswitch);
        json.put("position", this.position);
        return json;
    }
}
