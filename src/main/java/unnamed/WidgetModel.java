/*
 * Holds a widget in-app message and writes it back to JSON: the shared fields go to
 * InAppMessageBody, and toJson adds the widget fields on top of the common object that commonJson
 * builds for the type "widget".
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.iamp.Payload;
import unnamed.iamp.PlatformInfo;

/**
 * An in-app message of type "widget": the common fields, its "payload", the "place_id" it shows
 * in, its "order" there and an optional "linked_screen_id".
 */
public final class WidgetModel extends InAppMessageBody {
    /** The validator of "allowed_time_intervals". */
    public static final Validator PARSER = NON_EMPTY;

    public final String linkedScreenId;
    public final Long order;
    public final Payload payload;
    public final String placeId;

    public WidgetModel(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing,
            String linkedScreenId, LogUrls logUrls, Long order, Payload payload, String placeId, Long priority,
            long showCount, Long startDate, ViewerSpecific viewerSpecific) {
        // The nine common fields go to the superclass; only the four widget fields are kept here.
        super(allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, logUrls, priority, showCount,
                startDate, viewerSpecific);
        this.linkedScreenId = linkedScreenId;
        this.order = order;
        this.payload = payload;
        this.placeId = placeId;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = commonJson("widget");
        PlatformInfo.putValue(json, "linked_screen_id", this.linkedScreenId);
        PlatformInfo.putValue(json, "order", this.order);
        json.put("payload", payloadJson(this.payload));
        // JSONObject.put drops the key when given a null value, so a null placeId leaves
        // "place_id" out of the object.
        json.put("place_id", this.placeId);
        return json;
    }
}
