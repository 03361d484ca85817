/*
 * Listens for the text-to-speech data-installed broadcast and forwards each one to a
 * DataInstalledListener.
 */
package ru.yandex.mt.speech_synthesizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class SpeechEngineBroadcastReceiver extends BroadcastReceiver {
    private final DataInstalledListener listener;

    public SpeechEngineBroadcastReceiver(DataInstalledListener listener) {
        this.listener = listener;
    }

    /**
     * Creates and registers a receiver for that action and returns it, so the caller can
     * unregister it later with the same context.
     */
    public static BroadcastReceiver register(Context context, DataInstalledListener listener) {
        BroadcastReceiver receiver = new SpeechEngineBroadcastReceiver(listener);
        context.registerReceiver(receiver, new IntentFilter("android.speech.tts.engine.TTS_DATA_INSTALLED"));
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener, received broadcasts do nothing.
        if (listener != null) {
            listener.onDataInstalled();
        }
    }

    public interface DataInstalledListener {
        void onDataInstalled();
    }
}
