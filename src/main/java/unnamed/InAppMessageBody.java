package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.iamp.PlatformInfo;

/**
 * The fields InAppMessageParser kind 7 reads alike for every message type, and their JSON under
 * the same keys.
 */
public abstract class InAppMessageBody implements ResultBody {
    /**
     * The list validators of the message models: a list that is given must not be empty.
     */
    static final Validator NON_EMPTY = list -> list.size() >= 1;

    public final List allowedTimeIntervals;
    public final Long expiryDate;
    public final String id;
    public final boolean ignoreIntervalBetweenShowing;
    public final LogUrls logUrls;
    public final Long priority;
    public final long showCount;
    public final Long startDate;
    public final ViewerSpecific viewerSpecific;

    InAppMessageBody(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing,
            LogUrls logUrls, Long priority, long showCount, Long startDate, ViewerSpecific viewerSpecific) {
        this.allowedTimeIntervals = allowedTimeIntervals;
        this.expiryDate = expiryDate;
        this.id = id;
        this.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing;
        this.logUrls = logUrls;
        this.priority = priority;
        this.showCount = showCount;
        this.startDate = startDate;
        this.viewerSpecific = viewerSpecific;
    }

    @Override
    public final List getAllowedTimeIntervals() {
        return this.allowedTimeIntervals;
    }

    @Override
    public final Long getExpiryDate() {
        return this.expiryDate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isIgnoreIntervalBetweenShowing() {
        return this.ignoreIntervalBetweenShowing;
    }

    @Override
    public final LogUrls getLogUrls() {
        return this.logUrls;
    }

    @Override
    public final Long getPriority() {
        return this.priority;
    }

    @Override
    public final long getShowCount() {
        return this.showCount;
    }

    @Override
    public final Long getStartDate() {
        return this.startDate;
    }

    @Override
    public final ViewerSpecific getViewerSpecific() {
        return this.viewerSpecific;
    }

    /** The common fields and the type, as the parser reads them back. */
    final JSONObject commonJson(String type) throws JSONException {
        JSONObject json = new JSONObject();
        PlatformInfo.putList(json, "allowed_time_intervals", this.allowedTimeIntervals);
        PlatformInfo.putValue(json, "expiry_date", this.expiryDate);
        json.put("id", this.id);
        json.put("ignore_interval_between_showing", this.ignoreIntervalBetweenShowing);
        if (this.logUrls != null) {
            json.put("log_urls", this.logUrls.toJson());
        }
        PlatformInfo.putValue(json, "priority", this.priority);
        json.put("show_count", this.showCount);
        PlatformInfo.putValue(json, "start_date", this.startDate);
        json.put("type", type);
        if (this.viewerSpecific != null) {
            json.put("viewer_specific", this.viewerSpecific.toJson());
        }
        return json;
    }

    static JSONObject payloadJson(unnamed.iamp.Payload payload) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("card", payload.card);
        PlatformInfo.putValue(json, "templates", payload.templates);
        return json;
    }
}
