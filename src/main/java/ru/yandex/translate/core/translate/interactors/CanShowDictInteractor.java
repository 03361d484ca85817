/*
 * Allows dictionary display only for language pairs whose key is listed in the config and for
 * short single-line text.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.ILangPair;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class CanShowDictInteractor implements ICanShowDictInteractor {

  @Override
  public boolean canShowDict(String txt, ILangPair langPair) {
    TranslateConfig config = ConfigRepository.getInstance().getConfig();

    if (config.getLangPairsDict() == null
        || !config.getLangPairsDict().contains(langPair.getKey())) {
      return false;
    }

    // Example: "new york" passes, while "new york city" fails on word count and any text over 100
    // characters or containing a line break fails too.
    if (txt == null || txt.contains("\n") || txt.length() > 100
        || StringUtils.countWords(txt) > 2) {
      return false;
    }

    return true;
  }
}
