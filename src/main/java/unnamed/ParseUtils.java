package unnamed;

import android.util.JsonReader;
import org.xmlpull.v1.XmlPullParser;

/**
 * Named only by ComposeBlockLambda2 kinds 10 and 12, which nothing builds: the calls they make; no body
 * known.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    public static boolean isDocumentEnd(XmlPullParser parser) {
        throw new UnsupportedOperationException("ParseUtils.isDocumentEnd (ComposeBlockLambda2 kind 12): no body known");
    }

    public static Object readRows(JsonReader reader) {
        throw new UnsupportedOperationException("ParseUtils.readRows (ComposeBlockLambda2 kind 10): no body known");
    }
}
