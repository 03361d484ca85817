// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads a VAST MediaFiles element into its media files. */
public interface MediaFileParser {
    ArrayList<Object> parseMediaFiles(XmlPullParser parser, AdFieldParser fieldParser) throws IOException, XmlPullParserException;
}
