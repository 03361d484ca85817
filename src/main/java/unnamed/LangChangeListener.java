package unnamed;

import ru.yandex.common.models.ILangPair;

/**
 * Told each time the selected language pair changes.
 */
public interface LangChangeListener {
    void onLangChanged(ILangPair langPair);
}
