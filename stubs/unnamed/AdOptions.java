// Stand-in for the ads SDK's merged options/JSON helper class (its internals): only the required-string reader.
package unnamed;

import org.json.JSONObject;

public final class AdOptions {
    // Which of the merged option kinds this is, and its one flag; callers read nothing else yet.
    public final byte kind;
    public final boolean flag;

    public AdOptions(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public AdOptions(byte kind) {
        this(kind, false);
    }

    /** The device's performance level; the stand-in knows none and answers 0. */
    public int getLevel(android.content.Context context) {
        return 0;
    }

    /** The device type; the stand-in knows none and answers 0. */
    public int getDeviceType(android.content.Context context) {
        return 0;
    }

    /**
     * The attribute must be present, non-empty and not JSON null.
     */
    public static String requireString(String name, JSONObject json) throws AdParseException {
        String text = json.optString(name);
        if (!json.has(name) || text == null || text.length() == 0 || text.equals("null")) {
            throw new AdParseException("Native Ad json has not required attributes");
        }
        return text;
    }

    /** A VAST MediaFile element: its attributes and the text uri (the parser ends on its end tag). */
    public MediaFile parseMediaFile(org.xmlpull.v1.XmlPullParser parser) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, "MediaFile");
        String id = parser.getAttributeValue(null, "id");
        String delivery = parser.getAttributeValue(null, "delivery");
        String type = parser.getAttributeValue(null, "type");
        String codec = parser.getAttributeValue(null, "codec");
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        int width = intAttribute(parser, "width");
        int height = intAttribute(parser, "height");
        int bitrate = intAttribute(parser, "bitrate");
        String uri = parser.nextText();
        int deliveryMethod = "streaming".equals(delivery) ? 1 : 0;
        return new MediaFile(uri == null ? "" : uri.trim(), id, deliveryMethod, type, codec, null, height, width, bitrate, apiFramework);
    }

    private static int intAttribute(org.xmlpull.v1.XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The trackers of an ad and of its unit joined in one list (either may be null). */
    public static java.util.List<Object> collectTrackers(java.util.List<?> adTrackers, java.util.List<?> unitTrackers) {
        java.util.ArrayList<Object> all = new java.util.ArrayList<>();
        if (adTrackers != null) {
            all.addAll(adTrackers);
        }
        if (unitTrackers != null) {
            all.addAll(unitTrackers);
        }
        return all;
    }

    /** requireString under the name the ad image parser (NativeAdViewBinder2) calls. */
    public static String readString(String name, JSONObject json) throws AdParseException {
        return requireString(name, json);
    }
}
