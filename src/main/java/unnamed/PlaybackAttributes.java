package unnamed;

/**
 * How audio is meant to be played (content type, flags, usage, capture policy, spatialization),
 * in the platform's int constants. platformHolder caches the platform AudioAttributes built from
 * these values; it is created on first use.
 */
public final class PlaybackAttributes {

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public ResourceHolder3 platformHolder;

    public PlaybackAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
