package unnamed;

import ru.yandex.translate.R;

/**
 * The icons the mt OCR language bar shows, by the names it uses.
 */
public final class OcrResourceDrawables {

    // GUESS: the res tree has no "_new" swap icons; the bar's RTL and LTR swap icons are taken to
    // be the tree's mt_ui_icon_swap and mt_ui_icon_swap_ltr.
    public static final int mt_ui_icon_swap_new = R.drawable.mt_ui_icon_swap;
    public static final int mt_ui_icon_swap_ltr_new = R.drawable.mt_ui_icon_swap_ltr;
    // The bottom bar's capture icons: a still one for photo mode and an animated vector for
    // realtime mode.
    public static final int mt_ocr_photo_capture_button = R.drawable.mt_ocr_photo_capture_button;
    public static final int mt_ocr_realtime_capture_button = R.drawable.mt_ocr_realtime_capture_button;

    private OcrResourceDrawables() {
    }
}
