package unnamed.mhmeta;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;

/**
 * Decodes SCTE-35 splice information (application/x-scte35) with the media library's SpliceInfoDecoder.
 */
public final class had implements on2 {
    private final SpliceInfoDecoder decoder = new SpliceInfoDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
