package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * A source that can't seek: it reports its duration (or the unset sentinel) and answers every seek
 * with the start of the stream.
 */
public final class UnseekableIndex implements Seekable {
    private final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long position() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints seek(long position) {
        return new SeekMap.SeekPoints(SeekPoint.START);
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
