package unnamed;

import ru.yandex.mt.android.utils.UriUtils;

/**
 * Rules on which texts the quick translation popup sends for translation.
 */
public final class LangRules {
    private LangRules() {
    }

    /**
     * A web address is not translated as text: the popup offers to open it instead. The pair is
     * the popup's current direction.
     */
    public static boolean shouldSkip(String text, ActionParams pair) {
        return UriUtils.isUrl(text);
    }
}
