package unnamed;

/**
 * Maps a measured duration, in milliseconds, to the value that gets reported.
 */
public interface DurationMapper {
    long normalizeDuration(long duration);
}
