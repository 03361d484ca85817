package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one element of an XML ad document from the parser's current start tag.
 */
public interface XmlElementParser {
    Object parse(XmlPullParser parser, XmlParseContext context) throws IOException, XmlPullParserException;
}
