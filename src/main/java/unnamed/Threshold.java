package unnamed;

/**
 * A playback progress mark: the stage reported when playback passes the given fraction of the
 * duration.
 */
public final class Threshold {

    public final int stage;
    public final float fraction;

    public Threshold(int stage, float fraction) {
        this.stage = stage;
        this.fraction = fraction;
    }
}
