package unnamed;

import ru.yandex.translate.R;

/**
 * The style attributes of the OCR image layout, by index: 0 the node colour, 1 the selection
 * colour, 2 the selection stroke width.
 */
public final class ImageLayoutStyle {
    public static final int[] attrs = R.styleable.OcrImageLayout;

    private ImageLayoutStyle() {
    }
}
