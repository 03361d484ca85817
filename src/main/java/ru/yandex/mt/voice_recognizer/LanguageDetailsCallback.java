package ru.yandex.mt.voice_recognizer;

import java.util.List;

/**
 * Receives the languages the device's own speech recognizer supports.
 */
public interface LanguageDetailsCallback {

    void onLanguagesReceived(List<String> languages);
}
