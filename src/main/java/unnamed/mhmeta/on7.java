package unnamed.mhmeta;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.icy.IcyDecoder;

/**
 * Decodes ICY stream metadata (application/x-icy) with the media library's IcyDecoder.
 */
public final class on7 implements on2 {
    private final IcyDecoder decoder = new IcyDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
