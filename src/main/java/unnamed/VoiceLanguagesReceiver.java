package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;

/**
 * The answer to the "android.speech.action.GET_LANGUAGE_DETAILS" ordered broadcast (BroadcastDispatchReceiver
 * kind 4): the device recognizer's language tags, handed to the callback, or null when it gave no usable answer.
 */
public final class VoiceLanguagesReceiver extends BroadcastReceiver {
	public LanguageListCallback delegate;

	public VoiceLanguagesReceiver(LanguageListCallback delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onReceive(final Context context, Intent intent) {
		LanguageListCallback callback = delegate;
		// The translation screen clears the delegate with its view (R8 c = null): an answer that comes
		// after it (the screen was left before the recognizer answered) is dropped.
		if (callback == null) {
			return;
		}
		final Bundle bundle;
		final List languageList;
		// Only -1 (Activity.RESULT_OK) is accepted. Any other result code reports null.
		if (this.getResultCode() != -1) {
			callback.onLanguagesResolved(null);
			return;
		}

		bundle = getResultExtras(true);
		if (bundle == null) {
			callback.onLanguagesResolved(null);
			return;
		}

		// The standard supported-languages list wins. Otherwise the offline extra is
		// scanned for tags such as "en-US" or "fil-PH". With neither extra, null is
		// reported.
		if (bundle.containsKey(android.speech.RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
			languageList = bundle.getStringArrayList(android.speech.RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
		} else if (bundle.containsKey("com.google.recognition.extra.OFFLINE_AVAILABLE_LANGUAGES")) {
			byte[] byteArray = bundle.getByteArray("com.google.recognition.extra.OFFLINE_AVAILABLE_LANGUAGES");
			if (byteArray == null) {
				callback.onLanguagesResolved(null);
				return;
			} else {
				// The bytes are decoded with the default charset; each tag is kept once, in order, and no
				// match gives an empty list rather than null.
				String text = new String(byteArray, Charset.defaultCharset());
				MatchSequence matches = PatternMatcher.findAll(new PatternMatcher("\\b[a-z]{2,3}-[A-Z]{2}\\b"), text);
				languageList = SequencesKt.toList(SequencesKt.distinct(SequencesKt.map(matches, (Function1<MatchResult, String>) MatchResult::getValue)));
			}
		} else {
			languageList = null;
		}
		callback.onLanguagesResolved(languageList);
	}
}
