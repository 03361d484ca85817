/*
 * A plain mutable record of three long values and two float values with three ways to construct
 * it.
 */
package unnamed;

public final class PlaybackPosition {

    public long positionUs;

    public long durationUs;

    public long bufferedUs;

    public float speed;

    public float volume;

    /**
     * Marks every field with a sentinel: -9223372036854775807 (Long.MIN_VALUE + 1) for the longs
     * and -3.4028235E38 (-Float.MAX_VALUE) for the floats.
     */
    public PlaybackPosition() {
        positionUs = -9_223_372_036_854_775_807L;
        durationUs = -9_223_372_036_854_775_807L;
        bufferedUs = -9_223_372_036_854_775_807L;
        speed = -3.4028235E38F;
        volume = -3.4028235E38F;
    }

    public PlaybackPosition(long positionUs, long durationUs, long bufferedUs, float speed, float volume) {
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.bufferedUs = bufferedUs;
        this.speed = speed;
        this.volume = volume;
    }

    /**
     * The int argument is never read, and all fields keep Java's zero defaults.
     */
    public PlaybackPosition(int ignored) {}
}
