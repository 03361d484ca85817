package unnamed;

/**
 * What the platform supports when a format is played offloaded (media3's AudioOffloadSupport):
 * the format itself, gapless playback and speed changes.
 */
public final class AudioProfile {
    /** Offloaded playback not supported at all. */
    public static final AudioProfile UNSUPPORTED = new AudioProfileBuilder().build();

    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public AudioProfile(AudioProfileBuilder builder) {
        this.isFormatSupported = builder.formatSupported;
        this.isGaplessSupported = builder.gaplessSupported;
        this.isSpeedChangeSupported = builder.speedChangeSupported;
    }
}
