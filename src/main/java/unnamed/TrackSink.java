package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Where one track's samples go (format, sample data, sample metadata): media3's TrackOutput under
 * the project's name.
 */
public interface TrackSink extends TrackOutput {
}
