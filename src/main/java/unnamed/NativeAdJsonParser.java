/*
 * Turns one native-ad JSON object into a DivKitNativeAd. The object needs a usable "type" and a
 * "trackingUrls" array. Its optional "design" is parsed by designFactory and then converted by
 * designConverter, which receives the enabled flag. Whenever no DivKit design results, the input
 * is rejected through AdErrors with the same message as a bad type, so a missing design, a failed
 * parse and a failed conversion are reported alike.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdJsonParser implements AdActionParser {
    public final AdController designConverter;
    public final NativeAdHolder designFactory;
    public final boolean enabled;

    public NativeAdJsonParser(NativeAdHolder nativeAdDesignFactory, AdController adDesignConverter, AdParser creativeParser, boolean enabled) {
        designFactory = nativeAdDesignFactory;
        designConverter = adDesignConverter;
        this.enabled = enabled;
    }

    @Override
    public NativeAdContent parse(final JSONObject jsonObject) throws JSONException, AdParseException {

        String type = jsonObject.optString("type");

        // With org.json, optString gives an empty string for a missing key and the text "null" for
        // a JSON null, so this test rejects absent, empty and null types alike.
        if (type == null || type.length() == 0 || type.equals("null")) {
            AdErrors.throwParseError("Native Ad json has not required attributes");
            return null;
        }

        // getJSONArray throws JSONException when "trackingUrls" is absent or not an array; each
        // element is read with getString, in array order.
        JSONArray trackingUrlsJsonArray = jsonObject.getJSONArray("trackingUrls");
        ArrayList<String> trackingUrlsList = new ArrayList<>();
        for (int index = 0, len = trackingUrlsJsonArray.length(); index < len; index++) {
            trackingUrlsList.add(trackingUrlsJsonArray.getString(index));
        }

        JSONObject designJson = jsonObject.optJSONObject("design");
        AdDesign design = designJson != null
                ? designFactory.parseCreative(designJson)
                : null;

        // The conversion runs only when a design was parsed; both a missing design and a null
        // conversion result fall through to the error below.
        DivKitDesign divKitDesign = design != null ? designConverter.parseDivKitDesign(design, enabled) : null;
        if (divKitDesign != null) {
            return new DivKitNativeAd(type, divKitDesign, trackingUrlsList);
        }

        AdErrors.throwParseError("Native Ad json has not required attributes");
        return null;
    }
}
