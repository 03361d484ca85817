/*
 * Player lifecycle callbacks for ready, loading and started, and stopped with a code that is 0 for
 * a normal end.
 */
package ru.yandex.translate.core.tts;

public interface TTSPlayer$TTSListener {

    void onReady(TTSPlayer player);

    void onStopped(TTSPlayer player, int error);

    void onLoading(TTSPlayer player);

    void onStarted(TTSPlayer player);
}
