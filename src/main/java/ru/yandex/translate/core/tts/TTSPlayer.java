/*
 * Base for the speech backends. It holds the listener that subclasses notify and clear on release,
 * and declares what the pool needs to choose a player (readiness, text validity, language,
 * offline) and to control it.
 */
package ru.yandex.translate.core.tts;

public abstract class TTSPlayer {

    protected TTSPlayer$TTSListener listener;

    public TTSPlayer(TTSPlayer$TTSListener listener) {
        this.listener = listener;
    }

    public abstract void stop();
    public abstract void speak(TTSData request);
    public abstract boolean isValidText(String text);
    public abstract void clearCache();
    public abstract boolean canPlay(String lang);
    public abstract void release();
    public abstract float getRate();
    public abstract String getVoiceName();
    public abstract boolean isBusy();
    public abstract boolean isReady();
    public abstract boolean isOffline();
}
