/*
 * Entry point for speaking a holder. It normalizes the holder's text into a new holder, asks the
 * detector for an engine index and stores that index on the holder. The holder then goes to a
 * single background TtsThread, which the first speak creates together with a TtsSwitch over the
 * network and system engines. Later calls pass each holder and listener to the existing thread
 * until shutdown clears it. The class also relays the system engine's readiness to an optional
 * listener and verifies holders against the system engine's languages.
 */
package ru.yandex.translate.core.tts;

import android.content.Context;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.tts.interactors.HolderTtsDataVerifier;
import ru.yandex.translate.core.tts.interactors.IHolderTtsDataVerifier;
import ru.yandex.translate.core.tts.interactors.SoundEngineDetector;
import ru.yandex.translate.core.tts.interactors.SoundSourceEngineDetector;
import ru.yandex.translate.core.tts.interactors.SpeakTextNormalizer;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.core.tts.models.TtsHolder$Builder;

/**
 * Wraps full tts actions
 *
 */
public final class TtsManager implements NativeTtsInitializerListener {

    /**
     * Package-private so the availability adapters can query it.
     */
    final TtsEngine nativeEngine;
    private final TtsEngine yaEngine;
    private final SoundEngineDetector detector;
    private final TextNormalizer normalizer;
    private final IHolderTtsDataVerifier verifier;

    /**
     * Stays null with the one-argument constructor, so onReady is then dropped.
     */
    private NativeTtsInitializerListener listener = null;
    private TtsThread ttsThread;

    public TtsManager(Context context) {
        this.nativeEngine = new NativeTtsEngine(context, this);
        this.yaEngine = new YaTtsEngine(context);
        this.normalizer = new SpeakTextNormalizer();
        this.detector = new SoundSourceEngineDetector();


        this.verifier = new HolderTtsDataVerifier(new TtsManager$1(this));
    }

    public TtsManager(Context context, NativeTtsInitializerListener listener) {
        this.listener = listener;
        this.nativeEngine = new NativeTtsEngine(context, this);
        this.yaEngine = new YaTtsEngine(context);
        this.normalizer = new SpeakTextNormalizer();
        this.detector = new SoundSourceEngineDetector();

        this.verifier = new HolderTtsDataVerifier(new TtsManager$2(this));

    }

    @Override
    public void onReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    public void pauseTts() {
        if (ttsThread != null) {
            ttsThread.resetPlayback();
        }
    }

    /**
     * The thread is dropped after halt, so the next speak builds a new thread and a new TtsSwitch.
     */
    public void shutdown() {
        if (ttsThread != null) {
            ttsThread.halt();
            ttsThread = null;
        }
    }

    /**
     * Delegates to the verifier, which was built with an availability check against the native
     * engine.
     */
    public ControlTtsState verifyHolder(final TtsHolder holder, final boolean storeOffline, final Boolean hasSound) {
        return verifier.verify(holder, storeOffline, hasSound);
    }

    public void speak(TtsHolder holder, final TtsManager$ITtsManagerListener listener) {
        Log.d(String.format("Try to hear: %s", holder.toString()));

        // The caller's holder is replaced by a normalized copy, and the detected index is set on
        // that copy. TtsSwitch reads the index as its engine mode, where 1 selects the system
        // engine.
        holder = normalizeHolder(holder);

        final int engineIndex = detectEngine(holder);
        holder.setIndex(engineIndex);

        startThread(holder, listener);
    }

    private TtsHolder normalizeHolder(final TtsHolder holder) {
        String text = normalizer.normalize(holder.getText());
        return new TtsHolder$Builder(holder)
                .setText(text)
                .build();
    }

    private void startThread(final TtsHolder holder, final TtsManager$ITtsManagerListener listener) {
        // Only the first request creates the thread; later calls hand it the holder and listener.
        if (ttsThread == null) {
            ttsThread = new TtsThread(listener);

            final TtsSwitch ttsSwitch = new TtsSwitch(yaEngine, nativeEngine);
            ttsThread.bindSwitch(ttsSwitch, holder);
            ttsThread.start();
            return;
        }

        ttsThread.notifySpeak(holder, listener);
    }

    private int detectEngine(final TtsHolder holder) {
        return detector.detectEngine(holder);
    }
}
