package unnamed.mhmeta;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

/**
 * The two table decoders MediaHelper.createDecoder builds by kind: 0 reads DVB application
 * information tables (application/vnd.dvb.ait), 1 reads event messages (application/x-emsg).
 */
public final class g90 implements on2 {
    private final MetadataDecoder decoder;

    public g90(byte kind) {
        this.decoder = kind == 0 ? new AppInfoTableDecoder() : new EventMessageDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer buffer) {
        return decoder.decode(buffer);
    }
}
