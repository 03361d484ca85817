package unnamed;

/**
 * The realtime OCR engine that takes camera frames. Each call reports whether the frame was taken.
 */
public interface OcrFrameEngine {
    boolean processFrame(Helper frame, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation);

    boolean processFrameWithHint(Helper frame, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, TrackingHint hint);
}
