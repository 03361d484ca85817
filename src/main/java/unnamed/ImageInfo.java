package unnamed;

/**
 * What the ad image layout needs of an image: its size in pixels and its smart-center settings
 * (SmartCenterLayoutListener reads these from the AdImage it is given).
 */
public abstract class ImageInfo {
    public final int width;
    public final int height;
    public final SmartCenterSettings smartCenter;

    protected ImageInfo(int width, int height, SmartCenterSettings smartCenter) {
        this.width = width;
        this.height = height;
        this.smartCenter = smartCenter;
    }
}
