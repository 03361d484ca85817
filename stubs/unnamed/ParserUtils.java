// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Helpers of the SDK parsers. */
public final class ParserUtils {
    private ParserUtils() {
    }

    /** Splits bidding values into those queued for later (first) and those loaded now (second); the stand-in queues none. */
    public static Pair<List<Object>, List<Object>> partition(List<?> values) {
        return new Pair<>(new ArrayList<>(), new ArrayList<Object>(values));
    }

    /** Skips the element the parser stands on, with its children. */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.START_TAG) {
                depth++;
            }
        }
    }
}
