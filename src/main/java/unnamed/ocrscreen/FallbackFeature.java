package unnamed.ocrscreen;

/**
 * ScreenComponent's session state when the screen flag is off (SessionStateFactory): only the
 * feature gate. A plain holder.
 */
public final class FallbackFeature implements SettingsHolder {
    public final FeatureGate gate;

    public FallbackFeature(FeatureGate gate) {
        this.gate = gate;
    }
}
