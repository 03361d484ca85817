package unnamed;

import ru.yandex.mt.android.utils.StringUtils;

/**
 * How a language title is shown on a label: capitalized, as the older OCR language bar
 * (ru.yandex.translate.ui.widgets.OcrLanguageBar) shows it.
 */
public final class LangTitles {

    private LangTitles() {
    }

    public static String format(String title) {
        return StringUtils.capitalize(title);
    }
}
