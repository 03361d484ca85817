package unnamed;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.mt.android.utils.UriUtils;

/**
 * Rules on which texts the quick translation popup sends for translation.
 */
public final class LangRules {
    private LangRules() {
    }

    /**
     * A web address is not translated as text (the popup offers to open it instead), unless either
     * language of the popup's pair is the internal one.
     */
    public static boolean shouldSkip(String text, ActionParams pair) {
        return UriUtils.isUrl(text)
                && !LanguagesBase.isInternalLang(pair.source.code)
                && !LanguagesBase.isInternalLang(pair.getTargetCode());
    }
}
