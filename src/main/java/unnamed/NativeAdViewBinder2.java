/*
 * Binds native ad layouts and parses ad data. Each find method looks up one child view by a fixed
 * tag and returns it only when it has the expected widget type, else null. buildResult gathers
 * adapter, plugin, preload, analytics and bidding parameters into one request helper.
 * parseMediationNetwork and parseAdUnit turn response JSON into mediation network and ad image
 * objects, and flattenValues collects the images of parsed entries. The class holds no fields, so
 * one instance can serve any number of calls.
 */
package unnamed;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.monetization.ads.nativeads.CustomizableMediaView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds native ad views by tag and parses mediation network and ad image JSON.
 */
public final class NativeAdViewBinder2 implements DurationMapper, DurationParamsProvider, NativeAdViewLookup
{
    public NativeAdViewBinder2(final char tag) {}

    /**
     * Kind 28 builds a FlagState and every other kind builds a KindSwitch; neither object is kept.
     */
    public NativeAdViewBinder2(final byte kind) {
        switch (kind) {
            case 28:
                new FlagState(false);
                return;
            default:
                new KindSwitch((byte) 28);
                return;
        }
    }

    public NativeAdViewBinder2() {}

    /**
     * The native ad JSON parse TypeAdapterE.parse hands its "value" object to (TypeAdapterE kind 25
     * builds this binder with kind 28); nothing builds that kind, and the parse body is not in the
     * tree.
     */
    public Object parseJson(final JSONObject json) throws JSONException {
        throw new UnsupportedOperationException("NativeAdViewBinder2 kind 28 (TypeAdapterE kind 25): parseJson body not in the tree");
    }

    @Override
    public long normalizeDuration(final long n) {
        // Identity mapping: a duration of 1500 comes back as 1500.
        return n;
    }

    // collects ad images, single or grouped in media values, into one set
    public static Set flattenValues(final List list)
    {
        // The first pass keeps each entry's value in list order, in a list sized to the input.
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<AdEntry> iterator = list.iterator();
        while (iterator.hasNext())
        {
            collection.add(((AdEntry) iterator.next()).value);
        }
        final List list2 = new ArrayList();
        final Iterator<Object> iterator2 = ((List) collection).iterator();
        while (iterator2.hasNext())
        {
            final Object next = iterator2.next();
            final Object singletonList = null;
            List list3 = null;
            // An AdImage becomes a one-element list and a MediaValue contributes its imageValues
            // list; any other value yields null and is dropped at the check below.
            if (next instanceof AdImage)
            {
                list3 = Collections.singletonList(next);
            }
            else
            {
                if (next instanceof MediaValue)
                {
                    list3 = ((MediaValue) next).imageValues;
                }
                else {
                    list3 = (List) singletonList;
                }
            }
            // A MediaValue whose imageValues is null is dropped here as well.
            if (list3 != null)
            {
                list2.add(list3);
            }
        }
        // Flattening and then converting to a set removes duplicate images, keeping first-seen
        // order: for entries [A, media(A, B)] the result holds A then B, once each.
        return CollectionsKt.toSet(CollectionsKt.flatten(list2));
    }

    /**
     * The request parameters a native-ad features configuration adds (RequestHelper.create merges
     * them into the ad request's). The configuration is the SDK stand-in's, which holds no
     * features, so there are none: null, which mergeResponseHeaders takes as nothing to add.
     */
    public RequestHelper collectFeatures(final NativeFeaturesConfig config) {
        return null;
    }

    /**
     * A null requestData skips the whole parameter block and the bidding check, so the result is
     * an empty helper.
     */
    public RequestHelper buildResult(final AdRequestData requestData) {
        String biddingData = null;
        // Every key below is written into this helper's primaryValue, which is cast to a Map.
        final Object primaryValue = new RequestHelper(null, 3);
        if (requestData != null) {
            final Map parameters = requestData.parameters;
            Map adapterInfo = new HashMap();
            // A fresh HashMap is mutable, so this check keeps it and the LinkedHashMap fallback
            // does not run.
            if (!kotlin.jvm.internal.TypeIntrinsics.isMutableMap(adapterInfo)) {
                adapterInfo = null;
            }
            if (adapterInfo == null) {
                adapterInfo = new LinkedHashMap();
            }
            if (parameters != null) {
                // Values are cast to String, so a non-string value under one of these keys throws
                // ClassCastException.
                final String networkName = (String) parameters.get("adapter_network_name");
                final String adapterVersion = (String) parameters.get("adapter_version");
                final String networkSdkVersion = (String) parameters.get("adapter_network_sdk_version");
                // Each adapter key is copied only when present, so an absent key never appears
                // with a null value.
                if (networkName != null) {
                    adapterInfo.put("adapter_network_name", networkName);
                }
                if (adapterVersion != null) {
                    adapterInfo.put("adapter_version", adapterVersion);
                }
                if (networkSdkVersion != null) {
                    adapterInfo.put("adapter_network_sdk_version", networkSdkVersion);
                }
            }
            // A plugin type from the default settings wins: ordinals 0, 1 and 2 map to flutter,
            // react-native and unity. Only when that setting is null does the request's own
            // plugin_type parameter apply.
            final PluginType pluginTypeValue = (PluginType) DefaultSettings2.DEFAULT.getValue();
            String pluginType;
            if (pluginTypeValue != null) {
                final int ordinal = pluginTypeValue.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        pluginType = "react-native";
                    }
                    else {
                        if (ordinal != 2) {
                            // Any ordinal beyond 2 goes to ErrorReporter.unreachable and, if that
                            // returns, the method gives null instead of a helper.
                            ErrorReporter.unreachable();
                            return null;
                        }
                        pluginType = "unity";
                    }
                }
                else {
                    pluginType = "flutter";
                }
            }
            else if (parameters != null) {
                pluginType = (String) parameters.get("plugin_type");
            }
            else {
                pluginType = null;
            }
            String pluginVersion;
            if (parameters != null) {
                pluginVersion = (String) parameters.get("plugin_version");
            }
            else {
                pluginVersion = null;
            }
            final EventParams eventParams = new EventParams();
            // Only non-null plugin values are added, and build() then yields the params merged
            // into the helper below.
            if (pluginType != null) {
                eventParams.put("plugin_type", pluginType);
            }
            if (pluginVersion != null) {
                eventParams.put("plugin_version", pluginVersion);
            }
            final EventParams pluginInfo = eventParams.build();
            // requestData is non-null throughout this block, so this read cannot fail on a missing
            // request.
            final String preloadType = requestData.preloadType;
            Map analyticsInfo = new HashMap();
            if (!kotlin.jvm.internal.TypeIntrinsics.isMutableMap(analyticsInfo)) {
                analyticsInfo = null;
            }
            if (analyticsInfo == null) {
                analyticsInfo = new LinkedHashMap();
            }
            // empty block: only acquires and releases the lock
            synchronized (AppLogger.lock) {}
            // The merge order is adapter info, plugin info, preload_type, then this analytics
            // flag, so a later put overwrites an earlier one with the same key.
            analyticsInfo.put("app_ad_analytics_enabled", Boolean.TRUE);
            ((Map) ((RequestHelper) primaryValue).primaryValue).putAll(adapterInfo);
            ((Map) ((RequestHelper) primaryValue).primaryValue).putAll(pluginInfo);
            ((RequestHelper) primaryValue).putIfNotNull(preloadType, "preload_type");
            ((Map) ((RequestHelper) primaryValue).primaryValue).putAll(analyticsInfo);
        }
        // integration_type is added only when biddingData is non-null and non-empty; an empty
        // string adds nothing.
        if (requestData != null) {
            biddingData = requestData.biddingData;
        }
        if (biddingData != null && biddingData.length() != 0) {
            ((RequestHelper) primaryValue).putIfNotNull("openbidding", "integration_type");
        }
        return (RequestHelper) primaryValue;
    }

    @Override
    public Map createDurationMap(final long n) {
        // Wraps the value under the single key duration. The returned map is immutable, so callers
        // cannot add to it.
        return Collections.singletonMap("duration", n);
    }

    @Override
    public TextView findCallToActionView(final View view) {
        // findViewWithTag checks the view itself and then its descendants, returning the first
        // match. A tagged view of the wrong type counts as missing, so a tagged ImageView here
        // still gives null.
        final View viewWithTag = view.findViewWithTag("call_to_action");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findAgeView(final View view) {
        final View viewWithTag = view.findViewWithTag("age");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findReviewCountView(final View view) {
        final View viewWithTag = view.findViewWithTag("review_count");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public CheckBox findCheckBoxView(final View view) {
        final View viewWithTag = view.findViewWithTag("mute_button");
        if (viewWithTag instanceof CheckBox) {
            return (CheckBox) viewWithTag;
        }
        return null;
    }

    @Override
    public View findRatingView(final View view) {
        // Unlike most lookups here, rating returns whatever view carries the tag, with no type
        // check.
        final View viewWithTag = view.findViewWithTag("rating");
        if (viewWithTag != null) {
            return viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findPriceView(final View view) {
        final View viewWithTag = view.findViewWithTag("price");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public ImageView findIconView(final View view) {
        final View viewWithTag = view.findViewWithTag("icon");
        if (viewWithTag instanceof ImageView) {
            return (ImageView) viewWithTag;
        }
        return null;
    }

    @Override
    public ImageView findFaviconView(final View view) {
        final View viewWithTag = view.findViewWithTag("favicon");
        if (viewWithTag instanceof ImageView) {
            return (ImageView) viewWithTag;
        }
        return null;
    }

    @Override
    public ImageView findFeedbackView(final View view) {
        final View viewWithTag = view.findViewWithTag("feedback");
        if (viewWithTag instanceof ImageView) {
            return (ImageView) viewWithTag;
        }
        return null;
    }

    @Override
    public CustomizableMediaView findMediaView(final View view) {
        final View viewWithTag = view.findViewWithTag("media");
        // Only a CustomizableMediaView qualifies; a plain view tagged media gives null.
        if (viewWithTag instanceof CustomizableMediaView) {
            return (CustomizableMediaView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findTitleView(final View view) {
        final View viewWithTag = view.findViewWithTag("title");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public ProgressBar findProgressBar(final View view) {
        final View viewWithTag = view.findViewWithTag("video_progress");
        if (viewWithTag instanceof ProgressBar) {
            return (ProgressBar) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findWarningView(final View view) {
        final View viewWithTag = view.findViewWithTag("warning");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findDomainView(final View view) {
        final View viewWithTag = view.findViewWithTag("domain");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findBodyView(final View view) {
        final View viewWithTag = view.findViewWithTag("body");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public TextView findSponsoredView(final View view) {
        final View viewWithTag = view.findViewWithTag("sponsored");
        if (viewWithTag instanceof TextView) {
            return (TextView) viewWithTag;
        }
        return null;
    }

    @Override
    public View findViewByName(final View view, final String s) {
        // Looks up a tag string chosen by the caller, again with no type check. Tags are matched
        // with equals against each view's tag.
        final View viewWithTag = view.findViewWithTag(s);
        if (viewWithTag != null) {
            return viewWithTag;
        }
        return null;
    }

    // parses a mediation network; null on invalid JSON or empty network data
    public MediationNetwork2 parseMediationNetwork(JSONObject jo) {
        AdImpressionData2 impressionData = null;
        try {
            // getString throws when adapter is missing, and the outer catch turns that into null.
            String string = jo.getString("adapter");
            MediationNetwork2 result;
            // An empty adapter, or the literal string null, counts as missing and is rejected
            // through the same JSONException path.
            if (string != null && string.length() != 0 && !"null".equals(string))
            {
                // Html.fromHtml decodes entities and strips markup from the adapter name, so an
                // encoded ampersand becomes a plain character.
                String adapter = String.valueOf(Html.fromHtml(string));
                // network_data is required: getJSONObject throws if it is absent or not an object.
                // Each of its values is read with getString.
                JSONObject networkDataJson = jo.getJSONObject("network_data");
                EventParams builder = new EventParams();
                Iterator iterator = networkDataJson.keys();
                while (iterator.hasNext())
                {
                    String key = (String) iterator.next();
                    builder.put(key, networkDataJson.getString(key));
                }
                EventParams networkData = builder.build();
                // An empty network_data object yields null rather than a network with no data.
                if (networkData.isEmpty()) {
                    result = null;
                }
                else {
                    UrlList clickUrls = MediationJsonUtils.readUrls("click_tracking_urls", jo);
                    UrlList impressionUrls = MediationJsonUtils.readUrls("impression_tracking_urls", jo);
                    UrlList adResponseUrls = MediationJsonUtils.readUrls("ad_response_tracking_urls", jo);
                    JSONObject biddingInfoJson = jo.optJSONObject("bidding_info");
                    // bidding_info is optional; when it is absent or not an object, biddingInfo
                    // stays null.
                    EventParams biddingInfo = biddingInfoJson != null ? MediationJsonUtils.readStringMap(biddingInfoJson) : null;
                    // impression_data is optional and tolerant of failure. An empty or null
                    // string, or any exception while building AdImpressionData2, leaves
                    // impressionData null without failing the whole network.
                    if (jo.has("impression_data"))
                    {
                        try {
                            String jsonString = jo.getString("impression_data");
                            if (jsonString.length() == 0 || "null".equals(jsonString))
                            {
                                throw new JSONException("Json has not required attributes");
                            }
                            impressionData = new AdImpressionData2(jsonString);
                        }
                        catch (Exception e) {
                            impressionData = null;
                        }
                    }
                    // Impression URLs are passed before click URLs, even though click URLs are
                    // read first.
                    result = new MediationNetwork2(adapter, networkData, impressionUrls, clickUrls, adResponseUrls, impressionData, biddingInfo);
                }
            } else {
                throw new JSONException("Json value can not be null or empty");
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    // parses an ad image with its optional smart-center settings
    public AdImage parseAdUnit(JSONObject jo) throws JSONException, AdParseException {
        // w and h are required: a missing or non-integer value throws JSONException to the caller
        // rather than returning null.
        int width = jo.getInt("w");
        int height = jo.getInt("h");
        String url = AdOptions.readString("url", jo);

        SmartCenterSettings smartCenterSettings = null;
        // Every smartCenterSettings field is optional. Colors are kept only when they are JSON
        // strings, so a number or boolean there becomes null.
        if (jo.has("smartCenterSettings")) {
            JSONObject settingsJson = jo.getJSONObject("smartCenterSettings");
            Object buttonColor = settingsJson.opt("ColorWizButton");
            Object buttonTextColor = settingsJson.opt("ColorWizButtonText");
            Object backColor = settingsJson.opt("ColorWizBack");
            Object backRightColor = settingsJson.opt("ColorWizBackRight");
            JSONObject backgroundColorsJson = settingsJson.optJSONObject("backgroundColors");
            JSONObject smartCenterJson = settingsJson.optJSONObject("smart-center");
            JSONArray smartCentersJson = settingsJson.optJSONArray("smart-centers");
            SmartCenter smartCenter = null;
            // A present smart-center object must carry integer x, y, w and h, or getInt throws.
            if (smartCenterJson != null) {
                smartCenter = new SmartCenter(smartCenterJson.getInt("x"), smartCenterJson.getInt("y"),
                        smartCenterJson.getInt("w"), smartCenterJson.getInt("h"));
            }
            BackgroundColors backgroundColors = null;
            if (backgroundColorsJson != null) {
                Object top = backgroundColorsJson.opt("top");
                Object right = backgroundColorsJson.opt("right");
                Object left = backgroundColorsJson.opt("left");
                Object bottom = backgroundColorsJson.opt("bottom");
                backgroundColors = new BackgroundColors(
                        top instanceof String ? (String) top : null,
                        right instanceof String ? (String) right : null,
                        left instanceof String ? (String) left : null,
                        bottom instanceof String ? (String) bottom : null);
            }
            ArrayList smartCenters = null;
            if (smartCentersJson != null) {
                // Iterates indices 0 up to length minus 1, so an array of 3 yields indices 0, 1
                // and 2.
                IntRange range = RangesKt.until(0, smartCentersJson.length());
                smartCenters = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (true) {
                    IntIterator rangeIterator = (IntIterator) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    // Each element is read as an object with integer x, y, w and h, and the list
                    // keeps array order.
                    JSONObject centerJson = smartCentersJson.optJSONObject(rangeIterator.nextInt());
                    smartCenters.add(new SmartCenter(centerJson.getInt("x"), centerJson.getInt("y"),
                            centerJson.getInt("w"), centerJson.getInt("h")));
                }
            }
            smartCenterSettings = new SmartCenterSettings(
                    buttonColor instanceof String ? (String) buttonColor : null,
                    buttonTextColor instanceof String ? (String) buttonTextColor : null,
                    backColor instanceof String ? (String) backColor : null,
                    backRightColor instanceof String ? (String) backRightColor : null,
                    backgroundColors, smartCenter, smartCenters);
        }

        // optString returns an empty string for an absent key, so sizeType and preview become null
        // when absent or empty. preload defaults to true when absent.
        return new AdImage(width, height, url,
                jo.optString("sizeType").length() > 0 ? jo.optString("sizeType") : null,
                smartCenterSettings,
                jo.optBoolean("preload", true),
                jo.optString("preview").length() > 0 ? jo.optString("preview") : null
        );
    }

}
