/*
 * Adds payload and trigger lists to the in-app message fields shared through InAppMessageBody, and
 * writes the whole message as JSON. toJson starts from the common object tagged "fullscreen", adds
 * a "payloads" array built item by item, then adds "triggers" through PlatformInfo.putList.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.iamp.Payload;
import unnamed.iamp.PlatformInfo;

/**
 * An in-app message of type "fullscreen": the common fields, its "payloads" and its "triggers".
 */
public final class FullscreenModel extends InAppMessageBody {
    /**
     * All three validators are the same NON_EMPTY instance inherited from the base class.
     */
    public static final Validator INTERVALS_VALIDATOR = NON_EMPTY;
    public static final Validator PAYLOADS_VALIDATOR = NON_EMPTY;
    public static final Validator TRIGGERS_VALIDATOR = NON_EMPTY;

    public final List payloads;
    public final List triggers;

    public FullscreenModel(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing,
            LogUrls logUrls, List payloads, Long priority, long showCount, Long startDate, List triggers,
            ViewerSpecific viewerSpecific) {
        super(allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, logUrls, priority, showCount,
                startDate, viewerSpecific);
        this.payloads = payloads;
        this.triggers = triggers;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = commonJson("fullscreen");
        JSONArray payloadArray = new JSONArray();
        for (Object payload : this.payloads) {
            // Each payload must be a Payload, or the cast throws ClassCastException. An empty list
            // still produces an empty "payloads" array.
            payloadArray.put(payloadJson((Payload) payload));
        }
        json.put("payloads", payloadArray);
        PlatformInfo.putList(json, "triggers", this.triggers);
        return json;
    }
}
