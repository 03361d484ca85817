package unnamed;

/**
 * A point in an ad's playback, as NativeAdHelper.parseOffset reads it. kind 1: milliseconds from
 * the start ("start" is 0); kind 2: percent of the duration ("end" is 100); kind 3: a 1-based
 * position.
 */
public final class PlaybackOffset {

    public final int kind;
    public final float value;

    public PlaybackOffset(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
