package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * The media3 decoder input buffer under this package's name; capacity is its replacement mode.
 */
public class BufferBase extends DecoderInputBuffer {
    public BufferBase(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
