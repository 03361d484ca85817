package unnamed;

import ru.yandex.common.core.LangPair;
import ru.yandex.common.json.JsonYandexDictNew;

/**
 * A translation as the quick translate overlay shows it: the text, its dictionary entry (null when
 * none), the direction and whether it was made offline.
 */
public final class TranslationResponse {
    public final String text;
    public final JsonYandexDictNew dict;
    public final LangPair langPair;
    public final boolean isOffline;

    public TranslationResponse(String text, JsonYandexDictNew dict, LangPair langPair, boolean isOffline) {
        this.text = text;
        this.dict = dict;
        this.langPair = langPair;
        this.isOffline = isOffline;
    }
}
