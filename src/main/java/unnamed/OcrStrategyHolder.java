package unnamed;

import java.util.List;

/**
 * The OCR recognition strategy options from the "ocr_recognition_strategy" preference: one
 * "strategy" option, or null when none is set.
 */
public final class OcrStrategyHolder {
    public final List options;

    public OcrStrategyHolder(List options) {
        this.options = options;
    }
}
