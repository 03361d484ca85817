/*
 * Re-exports the view ids that the OCR language bar and bottom bar look up, taken from the app's
 * generated R class, as constants under their resource names, so bar code refers to them through
 * this one class.
 */
package unnamed;

import ru.yandex.translate.R;

/**
 * The view ids the mt OCR language bar looks up, by their resource names.
 */
public final class OcrResourceIds {

    public static final int mt_ocr_language_bar_button_back = R.id.mt_ocr_language_bar_button_back;
    public static final int mt_ocr_language_bar_button_swap = R.id.mt_ocr_language_bar_button_swap;
    public static final int mt_ocr_language_bar_button_action = R.id.mt_ocr_language_bar_button_action;
    public static final int mt_ocr_language_bar_lang_source = R.id.mt_ocr_language_bar_lang_source;
    public static final int mt_ocr_language_bar_lang_target = R.id.mt_ocr_language_bar_lang_target;
    /**
     * The ids from here down belong to the bottom bar; the ones above belong to the language bar.
     */
    public static final int mt_ocr_bottom_bar_button_camera = R.id.mt_ocr_bottom_bar_button_camera;
    public static final int mt_ocr_bottom_bar_button_capture = R.id.mt_ocr_bottom_bar_button_capture;
    public static final int mt_ocr_bottom_bar_button_realtime = R.id.mt_ocr_bottom_bar_button_realtime;
    public static final int mt_ocr_bottom_bar_button_gallery = R.id.mt_ocr_bottom_bar_button_gallery;
    public static final int mt_ocr_bottom_bar_spinner = R.id.mt_ocr_bottom_bar_spinner;
    public static final int mt_ocr_bottom_bar_mode_text = R.id.mt_ocr_bottom_bar_mode_text;
    public static final int mt_ocr_bottom_bar_mode_word = R.id.mt_ocr_bottom_bar_mode_word;

    /**
     * The private constructor keeps other classes from creating instances, since the class holds
     * only constants.
     */
    private OcrResourceIds() {
    }
}
