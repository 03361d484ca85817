package unnamed;

import android.net.Uri;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.iamp.Payload;
import unnamed.iamp.PlatformInfo;

/**
 * An in-app message of type "flex" (an optional "payload" document and "url") or "story" (its
 * "payloads" and "screen_settings"); both carry "triggers". InAppMessageParser kind 7 builds both
 * under this one name, each through its own constructor.
 */
public final class Layer2 extends InAppMessageBody {
    public static final Validator FLEX_INTERVALS_VALIDATOR = NON_EMPTY;
    public static final Validator FLEX_TRIGGERS_VALIDATOR = NON_EMPTY;
    public static final Validator STORY_INTERVALS_VALIDATOR = NON_EMPTY;
    public static final Validator STORY_PAYLOADS_VALIDATOR = NON_EMPTY;
    public static final Validator STORY_TRIGGERS_VALIDATOR = NON_EMPTY;

    /** "flex" or "story". */
    public final String type;
    /** Flex: the "payload" document, or null. */
    public final JSONObject document;
    /** Flex: the "url", or null. */
    public final Uri url;
    /** Story: the "payloads". */
    public final List payloads;
    /** Story: the "screen_settings", or null. */
    public final List screenSettings;
    public final List triggers;

    /** A flex message. */
    public Layer2(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing,
            LogUrls logUrls, JSONObject document, Long priority, long showCount, Long startDate, List triggers,
            Uri url, ViewerSpecific viewerSpecific) {
        super(allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, logUrls, priority, showCount,
                startDate, viewerSpecific);
        this.type = "flex";
        this.document = document;
        this.url = url;
        this.payloads = null;
        this.screenSettings = null;
        this.triggers = triggers;
    }

    /** A story message. */
    public Layer2(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing,
            LogUrls logUrls, List payloads, Long priority, List screenSettings, long showCount, Long startDate,
            List triggers, ViewerSpecific viewerSpecific) {
        super(allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, logUrls, priority, showCount,
                startDate, viewerSpecific);
        this.type = "story";
        this.document = null;
        this.url = null;
        this.payloads = payloads;
        this.screenSettings = screenSettings;
        this.triggers = triggers;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = commonJson(this.type);
        if (this.payloads != null) {
            JSONArray payloadArray = new JSONArray();
            for (Object payload : this.payloads) {
                payloadArray.put(payloadJson((Payload) payload));
            }
            json.put("payloads", payloadArray);
        }
        PlatformInfo.putValue(json, "payload", this.document);
        PlatformInfo.putList(json, "screen_settings", this.screenSettings);
        PlatformInfo.putList(json, "triggers", this.triggers);
        if (this.url != null) {
            json.put("url", this.url.toString());
        }
        return json;
    }
}
