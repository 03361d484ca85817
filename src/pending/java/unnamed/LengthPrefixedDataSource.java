/*
 * Passes an upstream byte stream through in fixed runs of chunkSize bytes. Between runs it
 * consumes an interleaved block that goes to a SampleSink instead of the caller. Each block starts
 * with one length byte, and its content, minus trailing zeros, is written to the sink's muxer as
 * one sample. Because remaining starts at chunkSize, the stream opens with a data run rather than
 * a block.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class LengthPrefixedDataSource implements ByteSource {
    public final ByteSource upstream;
    public final int chunkSize;
    public final SampleSink sampleSink;
    public final byte[] lengthBuffer;
    public int remaining;

    public LengthPrefixedDataSource(ByteSource upstream, int chunkSize, SampleSink sampleSink) {
        Checks.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.sampleSink = sampleSink;
        this.lengthBuffer = new byte[1];
        this.remaining = chunkSize;
    }

    @Override
    public final void addListener(BandwidthEstimator bandwidthEstimator) {
        bandwidthEstimator.getClass();
        this.upstream.addListener(bandwidthEstimator);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getHeaders() {
        return this.upstream.getHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int remaining = this.remaining;
        ByteReader upstream = this.upstream;
        if (remaining == 0) {
            byte[] lengthBuffer = this.lengthBuffer;
            if (upstream.read(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // The prefix byte gives the block length in units of 16 bytes
            int dataLength = (lengthBuffer[0] & 0xff) << 4;
            if (dataLength != 0) {
                // For example, a prefix of 3 gives 48 bytes. A zero prefix reads no block and goes
                // straight to the next run.
                byte[] data = new byte[dataLength];
                int position = 0;
                int bytesRead;
                // Loops because upstream.read may return fewer bytes than requested. End of stream
                // in the middle of a block ends this read with -1.
                for (int toRead = dataLength; toRead > 0; toRead -= bytesRead) {
                    bytesRead = upstream.read(data, position, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                }
                // Drop trailing zero bytes
                for (; dataLength > 0 && data[dataLength - 1] == 0; dataLength--) {
                }
                if (dataLength > 0) {
                    Output output = new Output(data, dataLength);
                    SampleSink sink = this.sampleSink;
                    // The first sample uses the sink's own timeUs. Later samples use the larger of
                    // that and the source's current time, so no timestamp is below timeUs.
                    long timeUs = !sink.sampleWritten ? sink.timeUs : Math.max(sink.source.getTimeUs(true), sink.timeUs);
                    int size = output.remaining();
                    Muxer muxer = sink.output;
                    muxer.getClass();
                    muxer.writeSampleData(output, size, 0);
                    muxer.writeSampleMetadata(timeUs, 1, size, 0, null);
                    sink.sampleWritten = true;
                }
            }
            // The next run is always a full chunkSize bytes, whether or not a sample was written.
            remaining = this.chunkSize;
            this.remaining = remaining;
        }
        // Never reads past the end of the run, so a later call sees remaining 0 exactly at the
        // block boundary. A result of -1 leaves remaining unchanged.
        int bytesRead = upstream.read(buffer, offset, Math.min(remaining, length));
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final long open(ReadSpec readSpec) {
        throw new UnsupportedOperationException();
    }
}
