package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * Always ready: every read sets the end-of-stream flag (4) and returns -4, and skipData skips
 * nothing.
 */
public final class EmptySampleStream2 implements SampleStream {

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int readData(FormatHolder serviceHelper, DecoderInputBuffer buffer, int i) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }
}
