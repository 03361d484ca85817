package ru.yandex.translate.core.tts.interactors;

import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

/**
 * Declares listing the locales that a given platform TextToSpeech instance can speak.
 */
public interface INativeTtsLocalesResolver {
    List<Locale> resolveLocales(TextToSpeech nativeTts);
}
