package unnamed;

import androidx.media3.common.util.XmlPullParserUtil;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Tag and attribute tests on an XML pull parser's current event.
 */
public final class XmlParserUtils {
    private XmlParserUtils() {
    }

    /** The value of the attribute with the given name at the current tag, or null. */
    public static String q(XmlPullParser parser, String attributeName) {
        return XmlPullParserUtil.getAttributeValue(parser, attributeName);
    }

    /** Whether the current event is the end tag with the given name. */
    public static boolean t(XmlPullParser parser, String name) throws XmlPullParserException {
        return XmlPullParserUtil.isEndTag(parser, name);
    }

    /** Whether the current event is the start tag with the given name. */
    public static boolean u(XmlPullParser parser, String name) throws XmlPullParserException {
        return XmlPullParserUtil.isStartTag(parser, name);
    }
}
