package unnamed;

/**
 * Rich content a keyboard commits (an image, a GIF, ...): impl is the implementation for the
 * running API level, a ContentInfoImpl that holds the platform InputContentInfo.
 */
public final class ContentInfoHolder {
    public final Object impl;

    public ContentInfoHolder(Object impl) {
        this.impl = impl;
    }
}
