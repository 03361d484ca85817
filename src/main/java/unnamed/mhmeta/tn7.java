package unnamed.mhmeta;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

/**
 * Decodes ID3 tags (application/id3) with the media library's Id3Decoder; a null predicate keeps
 * every frame.
 */
public final class tn7 implements on2 {
    private final Id3Decoder decoder;

    public tn7(Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new Id3Decoder(framePredicate);
    }

    @Override
    public Metadata decode(MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
