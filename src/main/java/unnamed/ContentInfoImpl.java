package unnamed;

/**
 * The committed content's implementation on API 25 and above: info is the platform
 * InputContentInfo (its URI, description, link and permission request).
 */
public final class ContentInfoImpl {
    public final Object info;

    public ContentInfoImpl(Object info) {
        this.info = info;
    }
}
