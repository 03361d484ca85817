package unnamed;

/**
 * Holds the config loader that the OCR originals upload reads (binding 27 of the one-input switch).
 */
public final class OcrOriginalsHolder {
    public final ConfigLoader configLoader;

    public OcrOriginalsHolder(ConfigLoader configLoader) {
        this.configLoader = configLoader;
    }
}
