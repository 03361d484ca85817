/*
 * Forwards the system broadcast announcing that text-to-speech engine data is installed to the
 * listener given at construction.
 */
package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

/**
 * Приёмник широковещательных сообщений, который получает сообщение
 * после того, как данные синтезатора успешно установлены.
 */
public class TtsDataInstalledReceiver extends BroadcastReceiver {

	private final TtsInstalledDataReceiverWrapper$ITtsDataInstalledListener listener;

	public TtsDataInstalledReceiver(TtsInstalledDataReceiverWrapper$ITtsDataInstalledListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent or listener ends the call silently, so a receiver built without a listener
		// does nothing.
		if(intent == null || listener == null) {
			return;
		}
		String action = intent.getAction();
		// Other actions are ignored, and calling equals on the constant handles a null action.
		if(TextToSpeech.Engine.ACTION_TTS_DATA_INSTALLED.equals(action)) {
			listener.onTtsDataInstalled();
		}
	}
}
