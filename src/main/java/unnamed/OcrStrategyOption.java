package unnamed;

/**
 * One OCR recognition option: a key and its value, such as "strategy" and "fast".
 */
public final class OcrStrategyOption {
    public final String key;
    public final String value;

    public OcrStrategyOption(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
