/*
 * Routes playback between a network engine and the system engine. Callers set a next holder, then
 * call playNext to make a copy of it current and take its index as the engine mode. speak then
 * prepares the holder and play starts it. When preparation fails on one engine, speak flips the
 * mode and prepares on the other, so a later play uses whichever engine prepared last. A listener
 * set here is also given to both engines.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.tts.models.TtsHolder;

class TtsSwitch implements ITtsSwitch {

    private final TtsEngine yaEngine;
    private final TtsEngine nativeEngine;

    private volatile TtsHolder currentHolder;
    private volatile TtsHolder nextHolder;
    private TtsSpeakListener speakListener;
    /**
     * 1 selects the system engine; any other value selects yaEngine.
     */
    private int engineMode;

    TtsSwitch(final TtsEngine yaEngine, final TtsEngine nativeEngine) {
        this.yaEngine = yaEngine;
        this.nativeEngine = nativeEngine;
    }

    @Override
    public boolean isCurrentHolder(final TtsHolder holder) {
        return holder.equals(currentHolder);
    }

    @Override
    public void playNext() {
        final TtsHolder holder = new TtsHolder(nextHolder);
        this.engineMode = holder.getIndex();
        this.currentHolder = holder;

        Log.d("PLAY TTS " + holder.toString());
    }

    @Override
    public void setNextHolder(final TtsHolder holder) {
        this.nextHolder = new TtsHolder(holder);
    }

    public void toggleEngine() {
        // Requires playNext to have run first. It flips the mode between 0 and 1 and sets the
        // current holder's index to 0.
        if (currentHolder == null) {
            throw new IllegalArgumentException("You need to call play next track first");
        }

        engineMode = isNativeEngine() ? 0 : 1;

        final int index = currentHolder.getIndex();
        currentHolder.setIndex(0);
    }

    private void logStats(final TtsHolder holder) {
        String localeCode;
        // The locale code comes from the engine the mode selects; a blank result, such as for an
        // unmatched language, skips the statistics entry.
        if (engineMode == 1) {
            localeCode = nativeEngine.getLocaleCode(holder.getLang());
        } else {
            localeCode = yaEngine.getLocaleCode(holder.getLang());
        }
        if (!StringUtils.isBlank(localeCode)) {
            LoggerHelper.logTtsPlayback(currentHolder, localeCode, isNativeEngine());
        }

    }

    /**
     * Prepares the holder on the current engine and retries on the other engine
     * when an error code is returned; -1 means the text is ready to be spoken
     */
    @Override
    public int speak(final TtsHolder holder) {
        // Example: in mode 0 the network engine returns 0, so onFailed fires, the mode becomes 1
        // and the system engine is tried. If it returns -1, that is returned and play uses the
        // system engine. A second failure returns the second engine's code.
        int result = speakInternal(holder);
        if (result == -1) {
            return result;
        }

        toggleEngine();

        result = speakInternal(holder);
        if (result != -1) {
            return result;
        }

        return result;
    }

    private int speakInternal(final TtsHolder holder) {
        // The argument only supplies the language for statistics; the engine prepares
        // currentHolder, so playNext must have set it.
        logStats(holder);

        if (speakListener != null) {
            speakListener.onStart(currentHolder);
        }

        int result;
        if (isNativeEngine()) {
            result = nativeEngine.prepare(currentHolder);
        } else {
            result = yaEngine.prepare(currentHolder);
        }

        if (result == -1) {
            return result;
        }

        // onFailed fires once per failing engine, so a failure on both engines reports it twice.
        if (speakListener != null) {
            speakListener.onFailed(currentHolder);
        }

        return result;
    }

    @Override
    public void play() {
        if (isNativeEngine()) {
            nativeEngine.play();
        } else {
            yaEngine.play();
        }
    }

    @Override
    public void stop() {
        // Both engines are stopped whatever the mode, so stop still reaches the right one after
        // speak switched engines.
        if (currentHolder != null) {
            currentHolder.setActive(false);
        }

        nativeEngine.stop();
        yaEngine.stop();
    }

    @Override
    public void release() {
        nativeEngine.release();
        yaEngine.release();
    }

    private boolean isNativeEngine() {
        return engineMode == 1;
    }

    @Override
    public void setSpeakListener(TtsSpeakListener ttsSpeakListener) {
        // Both engines receive the same listener, so native completion and errors reach it too.
        this.speakListener = ttsSpeakListener;
        nativeEngine.setSpeakListener(ttsSpeakListener);
        yaEngine.setSpeakListener(ttsSpeakListener);
    }

    @Override
    public TtsHolder getCurrentHolder() {
        return currentHolder;
    }
}
