/*
 * Decides whether automatic language detection may run for a language. Excluded or unsupported
 * codes are refused before any preference is read; otherwise the stored define-language preference
 * is copied into TempRepository and combined with the online flag.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.models.ILang;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.storage.AppPreferences;

public class CanDetectLangInteractor implements ICanDetectLangInteractor {

  @Override
  public boolean canDetect(ILang language, boolean isDefineLangOnline) {
    String langCode = language.getCode();

    if (LanguagesBase.isDetectionExcluded(langCode) || LanguagesBase.isDetectionUnsupported(langCode)) {
      return false;
    }

    boolean isDefineLangConfig = AppPreferences.getInstance().isDefineLang();
    // Side effect: this runs only for languages that pass the checks above, so refused languages
    // leave TempRepository unchanged.
    TempRepository.setEnabled(isDefineLangConfig);
    // True only when both the online flag and the stored preference are set.
    return isDefineLangOnline && isDefineLangConfig;
  }
}
