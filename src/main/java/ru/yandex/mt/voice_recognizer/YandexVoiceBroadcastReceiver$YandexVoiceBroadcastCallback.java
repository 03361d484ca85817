/*
 * Callback that receives the supported recognition languages, or null when none arrive.
 */
package ru.yandex.mt.voice_recognizer;

import java.util.List;

public interface YandexVoiceBroadcastReceiver$YandexVoiceBroadcastCallback {
    void onLanguagesReceived(List<String> languages);
}
