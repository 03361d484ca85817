// Stand-in for the ads SDK's merged helper (R8 gave several SDK classes this one name); here the VAST CreativeExtension child parser: the stand-in
// reads no extensions, it only steps over each child element.
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Bundle2 {
    public Bundle2() {
    }

    public Bundle2(char unused) {
    }

    /**
     * Parses the child element the parser sits on (its start tag) and leaves the parser on its end
     * tag. The stand-in skips the element with its whole subtree and answers null.
     */
    public Object parse(XmlPullParser parser, Object options) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return null;
            }
        }
        return null;
    }
}
