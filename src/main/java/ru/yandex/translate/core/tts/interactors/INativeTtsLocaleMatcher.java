package ru.yandex.translate.core.tts.interactors;

import java.util.List;
import java.util.Locale;

/**
 * Declares choosing one locale from a list of available locales for a language code.
 */
public interface INativeTtsLocaleMatcher {

    Locale match(List<Locale> availableLocales, String targetLanguage);

}
