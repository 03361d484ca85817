/*
 * Passes every TrackSink call straight to one private media3 DiscardingTrackOutput. A track that
 * is not kept still has its format taken and its sample bytes consumed and dropped, so the
 * extractor can move on through the stream.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;

import java.io.IOException;

/**
 * Track output that reads and drops everything given to it (media3's DiscardingTrackOutput).
 */
public final class DiscardingSink implements TrackSink {

    /**
     * Each sink has its own output, and the output keeps no samples, so nothing here grows as the
     * stream goes on.
     */
    private final DiscardingTrackOutput output = new DiscardingTrackOutput();

    @Override
    public void format(Format format) {
        this.output.format(format);
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        // Returns what the media3 output reports: the count of bytes read from input and skipped,
        // at most length.
        return this.output.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        this.output.sampleData(data, length, sampleDataPart);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        this.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
