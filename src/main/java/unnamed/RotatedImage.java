package unnamed;

/**
 * The result of RotateOrParseTask's mode 1: the request's image after the engine rotated it. The
 * rotation works in place, so this wraps the same image the request handed in.
 */
public final class RotatedImage {
    public final NativeImage image;

    public RotatedImage(NativeImage image) {
        this.image = image;
    }
}
