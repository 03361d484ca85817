package unnamed;

/**
 * The stream format FixedSizeSeekMap seeks by: the frames per second and the bytes of one frame.
 */
public final class SeekHeader {
    public final int sampleRate;
    public final int frameSize;

    public SeekHeader(int sampleRate, int frameSize) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
    }
}
