package unnamed;

/**
 * One <Extension type="..."> element of an ad's XML, with its type attribute and text
 * (PlatformSupport reads it; both are non-empty).
 */
public final class XmlExtension {
    public final String type;
    public final String value;

    public XmlExtension(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
