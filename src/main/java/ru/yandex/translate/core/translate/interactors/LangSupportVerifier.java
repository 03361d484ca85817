/*
 * Accepts a language code only when it is non-blank and its lowercase form appears in the
 * configured translation language list.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class LangSupportVerifier implements ILangSupportVerifier {

  @Override
  public boolean isLangSupported(String lang) {
    if (StringUtils.isBlank(lang)) {
      return false;
    }

    TranslateConfig config = ConfigRepository.getInstance().getConfig();
    // A missing list rejects every code, and lowercasing makes a code like "EN" match a stored
    // "en".
    if (config.getLangsTr() == null
        || !config.getLangsTr().contains(lang.toLowerCase())) {
      return false;
    }

    return true;
  }
}
