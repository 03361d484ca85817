package unnamed;

/**
 * An image an ad asks for: the key its bitmap is stored under in the loaded-bitmap map, and
 * whether the ad needs it (PlatformSupport.isBitmapUsable).
 */
public final class ImageSlot {
    public final String imageKey;
    public final boolean required;

    public ImageSlot(String imageKey, boolean required) {
        this.imageKey = imageKey;
        this.required = required;
    }
}
