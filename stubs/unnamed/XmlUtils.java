// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** XML helpers of the SDK parsers. */
public final class XmlUtils {
    private XmlUtils() {
    }

    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        ParserUtils.skip(parser);
    }
}
