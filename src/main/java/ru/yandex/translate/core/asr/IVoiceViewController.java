package ru.yandex.translate.core.asr;

/**
 * Combines several checks into one voice control state for a language.
 */
public interface IVoiceViewController {

    /**
     * Определяет состояние голосового ввода для языка.
     */
    ControlVoiceState getVoiceState(String yaLang);
}
