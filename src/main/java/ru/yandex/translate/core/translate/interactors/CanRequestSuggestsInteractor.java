/*
 * Allows suggestion requests only when the configured prediction list exists and contains the
 * pair's source language code.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class CanRequestSuggestsInteractor implements ICanRequestSuggestsInteractor {

  @Override
  public boolean canRequestSuggests(LangPair langPair) {
    TranslateConfig config = ConfigRepository.getInstance().getConfig();
    String srcLang = langPair.getFromCode();

    return config.getLangsPredict() != null && config.getLangsPredict().contains(srcLang);
  }
}
