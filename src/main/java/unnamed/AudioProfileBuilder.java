package unnamed;

/**
 * Builds an AudioProfile; every flag starts false.
 */
public final class AudioProfileBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    /** Gapless or speed-change support without format support is refused. */
    public AudioProfile build() {
        if (!this.formatSupported && (this.gaplessSupported || this.speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new AudioProfile(this);
    }
}
