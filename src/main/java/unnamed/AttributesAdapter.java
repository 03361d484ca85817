/*
 * Presents the attributes of the XML pull parser's current element through the SAX Attributes
 * interface, reading each answer from the parser field at the moment of the call. Only getLength
 * and the index-based name, qualified name, namespace and value accessors consult the parser; the
 * lookups by name and the type queries return -1 or null without touching it.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class AttributesAdapter implements Attributes {

    /**
     * Source of every parser-backed answer; it is set from outside and read on each call, so
     * moving the parser changes what this adapter reports.
     */
    public XmlPullParser parser;

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    @Override
    public final String getType(String localName, String str2) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String localName, String str2) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }

    @Override
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override
    public final int getLength() {
        return parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int param) {
        return parser.getAttributeName(param);
    }

    @Override
    public final String getQName(int index) {
        XmlPullParser parser = this.parser;
        String name = parser.getAttributeName(index);

        // A prefixed attribute gets a qualified name, so prefix "xml" with name "lang" gives
        // "xml:lang"; without a prefix the bare name is returned.
        if (parser.getAttributePrefix(index) != null) {
            return parser.getAttributePrefix(index) + ":" + name;
        }
        return name;
    }

    @Override
    public final String getType(int i) {
        return null;
    }

    @Override
    public final String getURI(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public final String getValue(int index) {
        return parser.getAttributeValue(index);
    }
}
