package unnamed.mhmeta;

import androidx.media3.extractor.metadata.MetadataDecoder;

/**
 * A metadata decoder as MediaHelper.createDecoder returns it (the media library's MetadataDecoder;
 * in package unnamed the short name on2 means another class).
 */
public interface on2 extends MetadataDecoder {
}
