/*
 * Callback that receives onReady once the system engine has initialized and its locales are
 * loaded.
 */
package ru.yandex.translate.core.tts;

public interface NativeTtsInitializerListener {
    void onReady();
}
