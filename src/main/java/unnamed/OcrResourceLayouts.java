package unnamed;

import ru.yandex.translate.R;

/**
 * The layouts the mt OCR bars inflate, by their resource names.
 */
public final class OcrResourceLayouts {

    public static final int mt_ocr_language_bar = R.layout.mt_ocr_language_bar;
    public static final int mt_ocr_bottom_bar = R.layout.mt_ocr_bottom_bar;

    private OcrResourceLayouts() {
    }
}
