/*
 * Runs continuous Android speech recognition and forwards its text to a SpeechActivationListener.
 * The constructor picks a preferred recognition service and wraps the listener in a
 * ContinuousAsrHandler that keeps the initial text. start creates the recognizer lazily and begins
 * listening, and the platform then calls this class's RecognitionListener methods. Audio is muted
 * when the recognizer is ready and unmuted on stop. Final results, no-match and speech-timeout
 * errors restart recognition, so listening goes on until stop destroys the recognizer; network,
 * server and client errors go to the listener without a restart.
 */
package ru.yandex.common.core.asr;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.List;
import java.util.Locale;

import ru.yandex.common.utils.CommonUtils;

class WordActivator implements RecognitionListener, SpeechActivator {

    private final SpeechActivationListener listener;
    private final Context context;
    private final IContinuousAsrHandler asrHandler;
    /**
     * Stays null unless selectRecognitionService finds a qualifying service; getOrCreateRecognizer
     * then binds to it instead of the system default.
     */
    private ComponentName serviceComponent;
    /**
     * Created lazily and reused by every restart; stop sets it to null, so the next start builds a
     * new one.
     */
    private SpeechRecognizer recognizer;
    private final AudioManager audioManager;
    /**
     * Records whether this instance muted audio, so CommonUtils.setMuted runs once per change of
     * state rather than on every callback.
     */
    private boolean audioMuted;

    WordActivator(Context context, final SpeechActivationListener listener) {
        this.context = context;
        this.listener = listener;
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

        // Passing true keeps the listener's initial text as the prefix of the first delivered
        // result.
        asrHandler = new ContinuousAsrHandler(new ContinuousAsrHandler.ISendAsrResult() {
            @Override
            public void deliver(String text, boolean finalResult) {
                listener.onResult(text, finalResult);
            }
        }, true);

        // The boolean result is not used; only the serviceComponent it may set affects later
        // recognizer creation.
        selectRecognitionService(this.context);
    }

    @Override
    public void start() {
        startRecognition();
    }

    private void startRecognition() {
        final SpeechRecognizer recognizer = getOrCreateRecognizer();

        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        String lang = listener.getLanguage();
        // Any language string containing "en" becomes Locale.US, so "en" and "en_GB" are both sent
        // as "en_US".
        if (lang.contains("en")) lang = Locale.US.toString();
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, lang);
        // Partial results are requested, which is what drives onPartialResults and the non-final
        // calls to the handler.
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[0]);

        // Start listening
        SpeechRecognitionUtil.startListening(intent, this, recognizer);
    }

    private void unmuteAudio() {
        if (audioMuted) {
            CommonUtils.setMuted(audioManager, false);
            audioMuted = false;
        }
    }

    private void muteAudio() {
        if (!audioMuted) {
            CommonUtils.setMuted(audioManager, true);
            audioMuted = true;
        }
    }

    /**
     * Unmutes first, so audio is restored even when no recognizer exists; the recognizer is then
     * stopped, cancelled, destroyed and dropped.
     */
    @Override
    public void stop() {
        unmuteAudio();
        if (recognizer != null) {
            recognizer.stopListening();
            recognizer.cancel();
            recognizer.destroy();
        }
        recognizer = null;
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        Log.d("WordActivator", "ready for speech " + bundle);
        // Runs on every restart, but the audioMuted flag keeps repeated calls from muting again.
        muteAudio();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float v) {
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onResults(Bundle results) {
        Log.d("WordActivator", "full results");
        processResults(results, true);
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        Log.d("WordActivator", "partial results");
        processResults(bundle, false);
    }

    /**
     * A null bundle, or one without the recognition key, is ignored and triggers no restart.
     */
    private void processResults(Bundle results, boolean isFinal) {
        if (results == null || !(results.containsKey(SpeechRecognizer.RESULTS_RECOGNITION))) {
            return;
        }

        List<String> resultStrings = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        deliverResult(resultStrings, isFinal);
    }

    private void deliverResult(List<String> resultStrings, boolean isFinal) {
        // Only the top candidate is used; a null or empty list drops the result, and a final
        // result dropped this way does not restart listening.
        final String result = ((resultStrings != null && !resultStrings.isEmpty()) ? resultStrings.get(0) : null);
        if (result == null) return;

        // The initial text is read on every call, but the handler uses it only on its first call,
        // while its buffer is still empty.
        asrHandler.handleResult(result, listener.getInitialText(), isFinal);

        // Restarts after final results only, which keeps listening continuous.
        if (isFinal) startRecognition();
    }

    @Override
    public void onError(final int error) {
        // No-match and speech timeout restart silently; the four listed connection and client
        // errors reach the listener; any other code is only logged and nothing restarts
        // recognition.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            Log.d("WordActivator", "didn't recognize anything");
            startRecognition();
        } else if (error == SpeechRecognizer.ERROR_NETWORK
                || error == SpeechRecognizer.ERROR_SERVER
                || error == SpeechRecognizer.ERROR_CLIENT
                || error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT) {
            listener.onError(error);
        } else {
            Log.d("WordActivator", "FAILED " + SpeechRecognitionUtil.getErrorText(error));
        }
    }

    // Prefers the Google search app's recognition service if its version is recent enough
    @SuppressWarnings("deprecation")
    private boolean selectRecognitionService(Context c) {
        // When no recognition service exists, returns false before querying packages and leaves
        // serviceComponent null.
        if (!SpeechRecognizer.isRecognitionAvailable(c)) return false;

        final PackageManager packageManager = c.getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentServices(
                new Intent(RecognitionService.SERVICE_INTERFACE), PackageManager.GET_SERVICES);

        for (ResolveInfo resolveInfo : list) {
            final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            // Only this package is considered; an old version or missing package info skips the
            // entry and the scan continues.
            if (serviceInfo.packageName.equals("com.google.android.googlequicksearchbox")) {
                try {
                    final PackageInfo packageInfo = packageManager.getPackageInfo(serviceInfo.packageName, 0);
                    if (packageInfo.versionCode < 300207030) {
                        continue;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                // The first qualifying service wins and the loop stops here.
                serviceComponent = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                return true;

            }
        }
        return false;
    }

    /**
     * Returns the existing recognizer or creates one, bound to serviceComponent when set and to
     * the default service otherwise.
     */
    private SpeechRecognizer getOrCreateRecognizer() {
        if (recognizer == null) {
            if (serviceComponent != null) {
                recognizer = SpeechRecognizer.createSpeechRecognizer(context, serviceComponent);
            } else {
                recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            }
        }
        return recognizer;
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }
}
