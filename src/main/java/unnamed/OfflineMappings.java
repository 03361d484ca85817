package unnamed;

import androidx.collection.ArrayMap;

/**
 * The offlineMappings section of translate_config.txt: the OCR language mappings, null when the
 * section has no "ocr" object.
 */
public final class OfflineMappings {
    public final ArrayMap ocr;

    public OfflineMappings(ArrayMap ocr) {
        this.ocr = ocr;
    }

    public final ArrayMap getValue() {
        return this.ocr;
    }
}
