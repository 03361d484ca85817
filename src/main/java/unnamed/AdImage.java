package unnamed;

/**
 * An image of a native ad: its size in pixels, address, size type, smart-center settings, whether
 * it is loaded ahead of showing, and an optional preview.
 */
public final class AdImage extends ImageInfo {
    public final String url;
    public final String sizeType;
    public final SmartCenterSettings smartCenterSettings;
    public final boolean preload;
    public final String preview;

    public AdImage(int width, int height, String url, String sizeType, SmartCenterSettings smartCenterSettings, boolean preload, String preview) {
        super(width, height, smartCenterSettings);
        this.url = url;
        this.sizeType = sizeType;
        this.smartCenterSettings = smartCenterSettings;
        this.preload = preload;
        this.preview = preview;
    }
}
