package unnamed;

/**
 * A DecoderInputBuffer read under the names the head tracking renderer uses: clear() empties it
 * for the next sample and flip() makes the written data readable.
 */
public class SampleBuffer extends DecoderInputBuffer {
    public SampleBuffer(int bufferMode) {
        super(bufferMode, 0);
    }

    public final void clear() {
        reset();
    }

    public final void flip() {
        flipBuffers();
    }
}
