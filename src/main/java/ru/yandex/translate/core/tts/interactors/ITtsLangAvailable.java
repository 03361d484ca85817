package ru.yandex.translate.core.tts.interactors;

import ru.yandex.common.models.TypeSoundTts;

/**
 * Declares a check of whether a language can be voiced for a sound type.
 */
public interface ITtsLangAvailable {

    boolean isLangAvailable(String lang, TypeSoundTts type);

}
