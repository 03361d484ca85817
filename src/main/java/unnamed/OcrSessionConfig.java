package unnamed;

/**
 * Sizes of the realtime OCR session's frame-time buffers.
 */
public final class OcrSessionConfig {
    public final int slowBufferSize;
    public final int trackBufferSize;

    public OcrSessionConfig(int slowBufferSize, int trackBufferSize) {
        this.slowBufferSize = slowBufferSize;
        this.trackBufferSize = trackBufferSize;
    }
}
