package unnamed;

/**
 * An output size offered for the preview: scale is the factor that stretches it to the preview
 * (at most 1 when it covers the preview), aspectRatioDiff how far its ratio is from the preview's.
 */
public final class SizeCandidate {
    public final CameraConfig config;
    public final float scale;
    public final float aspectRatioDiff;

    public SizeCandidate(CameraConfig config, float scale, float aspectRatioDiff) {
        this.config = config;
        this.scale = scale;
        this.aspectRatioDiff = aspectRatioDiff;
    }
}
