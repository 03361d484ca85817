// Stand-in for an ads SDK interface that several of its helper objects carry; nothing is called through it.
package unnamed;

public interface AdLifecycle {
    /** An ad event asks the holder to drop its pending work (AdController3: cancels a waiting image load). */
    default void resetAd(AdEvent event) {
    }

    /** An image the holder waits for has loaded, from memory or from the network. */
    default void onImageLoaded(ImageRequest request, boolean fromMemory) {
    }

    // SDK parser methods that the implementers override (CreativeUtils, AdParser, NativeAdHelper); the
    // stand-in parses nothing itself.

    /** Reads the element the parser is on (an InteractiveCreativeFile for CreativeUtils). */
    default Object parseCreative(org.xmlpull.v1.XmlPullParser parser, XmlParseContext context)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return null;
    }

    /** Reads a required Base64 attribute of an ad's JSON as text. */
    default String readBase64Attribute(String key, org.json.JSONObject json) throws NativeAdParseException {
        return null;
    }

    /** Reads the element the parser is on (a CreativeExtension for NativeAdHelper). */
    default Object parse(org.xmlpull.v1.XmlPullParser parser, ParseOptions options)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return null;
    }
}
