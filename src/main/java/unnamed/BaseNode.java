package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * The media3 decoder input buffer under this package's name; size is its replacement mode.
 */
public class BaseNode extends DecoderInputBuffer {
    public BaseNode(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
