package unnamed;

/**
 * The format of a media track: sample MIME type, audio channel count and sample rate, and the
 * offset added to subsample timestamps (Long.MAX_VALUE when none is set). Unknown counts and rates
 * are -1.
 */
public final class TrackFormat {

    public String sampleMimeType;
    public int channelCount = -1;
    public int sampleRate = -1;
    public long subsampleOffset = Long.MAX_VALUE;
}
