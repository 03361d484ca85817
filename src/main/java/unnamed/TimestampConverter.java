package unnamed;

/**
 * Turns a stream's raw timestamp into a playback time (the MPEG-PS seeker reads SCR values
 * through it). TIME_UNSET (-9223372036854775807L) stays unset.
 */
public interface TimestampConverter {
    long convert(long timestamp);
}
