/*
 * Adapts SAX parsing events to an XmlListener. Document start, element start and end, text, and
 * processing instructions are passed on. Document end does nothing, and other callbacks keep
 * DefaultHandler2's defaults.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlListener listener;

    public XmlContentHandler(XmlListener xmlListener) {
        this.listener = xmlListener;
    }

    @Override
    public final void characters(char[] cArr, int i, int i2) throws XmlParseException {
        // Copies i2 chars starting at offset i. SAX may deliver one text run over several calls,
        // so the listener can receive it in pieces.
        String str = new String(cArr, i, i2);
        XmlListener xmlListener = this.listener;
        xmlListener.onText(str);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String str, String str2, String str3) {
        this.listener.onEndElement(str, str2, str3);
    }

    @Override
    public final void processingInstruction(String str, String str2) {
        // Only the instruction's data goes into the Instruction; its target is not passed to the
        // listener.
        Instruction instruction = new Instruction(str2);
        this.listener.onProcessingInstruction(instruction);
        str.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.listener.onStartDocument();
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws XmlParseException {
        this.listener.onStartElement(str, str2, str3, attributes);
    }
}
