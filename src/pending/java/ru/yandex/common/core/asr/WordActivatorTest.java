/*
 * Runs speech recognition through the platform SpeechRecognizer, acting as its
 * RecognitionListener, and forwards merged text to a SpeechActivationListener. detectActivation()
 * builds a recognition intent in the listener's language and starts listening. The first
 * hypothesis of each partial or final result goes through a ContinuousAsrHandlerTest, which
 * appends it to the listener's input text. In non-continuous mode, each result and each silence
 * error restarts recognition, so listening goes on until stop(). stop() also unmutes the music
 * stream, which is muted once the recognizer is ready.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * Класс обрабатывает события от {@link SpeechRecognizer}.
 * Для обработки рез-та распознавания используется {@link ContinuousAsrHandlerTest}
 * Для взаимодействия между распознаванием и вызывающим компонентом используется {@link SpeechActivationListener}, которому
 * передаётся новая строка или ошибка распознавания.
 */
public class WordActivatorTest implements SpeechActivator, RecognitionListener {
    /**
     * A recognition service from this package is used in place of the system default when it is
     * installed at a high enough version.
     */
    private static final String PROVIDER_PACKAGE_NAME = "com.google.android.googlequicksearchbox";
    private static final int PROVIDER_MIN_VERSION = 300207030;
    private static final String TAG = "WordActivator";

    /**
     * Set only by initProvider from the constructor. While it is null, the recognizer is created
     * without a component, which means the system default service.
     */
    private ComponentName sRecognitionProvider;

    /**
     * Created lazily by getSpeechRecognizer and reused across restarts. stop() destroys it and
     * sets it to null, so the next start builds a fresh one.
     */
    private SpeechRecognizer mRecognizer;
    private final Context mContext;
    /**
     * When true, every result counts as final, listening is not restarted after each result, and
     * dictation mode is requested. getSpeechRecognizer clears it when no network is found.
     */
    private boolean mContinuous = false;
    protected AudioManager mAudioManager;
    private boolean mIsStreamSolo;
    final IContinuousAsrHandlerTest mContinuousHandler;
    private final SpeechActivationListener resultListener;

    public WordActivatorTest(Context context, final SpeechActivationListener resultListener) {
        mContext = context;

        this.resultListener = resultListener;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);


        // The callback forwards straight to resultListener. Passing true makes recognized text
        // continue the current input text instead of replacing it.
        mContinuousHandler = new ContinuousAsrHandlerTest(new ContinuousAsrHandlerTest.ISendAsrResult() {
            @Override
            public void sendResult(String res, boolean isFinalResults) {
                resultListener.sendResult(res, isFinalResults);
            }
        }, true);// sb append enable

        initProvider(mContext);

    }

    @Override
    public void detectActivation() {
        recognizeSpeechDirectly();
    }

    private void recognizeSpeechDirectly() {
        // The recognizer is fetched first because that call may clear mContinuous when offline;
        // the handler state and the intent below then use the updated mode.
        final SpeechRecognizer currentSR = getSpeechRecognizer();

        mContinuousHandler.setContinuousState(mContinuous);

        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        String languagePref = resultListener.getLang();

        // Any language string containing "en" is replaced by the US locale; for example, "en"
        // becomes "en_US".
        if (languagePref.contains("en")) {
            languagePref = Locale.US.toString();
        }

        if (mContinuous) {
            recognizerIntent.putExtra("android.speech.extra.DICTATION_MODE", true);
        }

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languagePref);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languagePref);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizerIntent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[0]);



        SpeechRecognitionUtil.startListening(recognizerIntent, this, currentSR);
    }

    private void turnOnBeep() {
        if (mIsStreamSolo) {
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            mIsStreamSolo = false;
        }
    }

    private void turnOffBeep() {
        // Mutes the music stream only on Jelly Bean or newer, and at most once until turnOnBeep
        // runs, so mute and unmute calls stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !mIsStreamSolo) {
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            mIsStreamSolo = true;
        }
    }

    @Override
    public void stop() {
        turnOnBeep();
        if (mRecognizer != null) {
            mRecognizer.stopListening();
            mRecognizer.cancel();
            mRecognizer.destroy();
        }
        mRecognizer = null;
    }


    @Override
    public void onResults(Bundle results) {
        Log.d(TAG, "full results");
        receiveResults(results, true);
        // Before this point receiveResults has already restarted listening in non-continuous mode;
        // only continuous mode ends the session here.
        if (mContinuous) {
            onRecognitionDone();
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Log.d(TAG, "partial results");
        receiveResults(partialResults, false);
    }

    private void receiveResults(Bundle results, boolean isFinalResults) {

        if ((results != null) && results.containsKey(SpeechRecognizer.RESULTS_RECOGNITION)) {
            List<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);//TODO процессим массив целиком?
            receiveWhatWasHeard(heard, isFinalResults);
        }
    }

    private void receiveWhatWasHeard(List<String> heard, boolean isFinalResults) {
        // Only the top hypothesis is used. An empty list gives null, and then nothing happens, not
        // even a restart.
        String res = heard.isEmpty() ? null : heard.get(0);

        if (res != null) {

            //если режим непрерывный, то считаем, что все распознавания окончательные
            final boolean finalResult = mContinuous || isFinalResults;
            // The input text is passed on every call, but the handler reads it only while it has
            // no buffer. Example: input "good" and partial "morn" send "good morn"; then final
            // "morning" sends "good morning" and keeps it.
            mContinuousHandler.handleAsrResult(res, resultListener.getInputText(), finalResult);

            if (!mContinuous) {
                // Partial results restart listening as well as final ones.
                recognizeSpeechDirectly();
            }
        }
    }

    public void onRecognitionDone() {
        if (resultListener != null) {
            resultListener.onDone();
        }
    }

    @Override
    public void onError(int error) {

        // No match and speech timeout count as silence. Non-continuous mode restarts; continuous
        // mode treats a timeout as done and a no-match as an error.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            Log.d(TAG, "didn't recognize anything");

            if (!mContinuous) {

                recognizeSpeechDirectly();
            } else {

                if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {

                    //пользователь сам отключил распознавание, в этом рез-те он не заинтересован =)
                    resultListener.onDone();
                } else {

                    resultListener.onError(error);
                }
            }
        } else if (error == SpeechRecognizer.ERROR_CLIENT ||
                error == SpeechRecognizer.ERROR_NETWORK || error == SpeechRecognizer.ERROR_SERVER ||
                error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT) {
            resultListener.onError(error);
        } else {
            Log.d(TAG, "FAILED " + SpeechRecognitionUtil.getErrorText(error));
        }
    }


    /**
     * Scans the services that answer the recognition service intent and keeps the first one in
     * PROVIDER_PACKAGE_NAME whose version is at least PROVIDER_MIN_VERSION. It returns false,
     * leaving the field null, when recognition is unavailable or no service qualifies.
     */
    private boolean initProvider(final Context context) {
        if(SpeechRecognizer.isRecognitionAvailable(context)) {
            final PackageManager pm = context.getPackageManager();
            final Intent service = new Intent(RecognitionService.SERVICE_INTERFACE);

            for (final ResolveInfo resInfo : pm.queryIntentServices(service, PackageManager.GET_SERVICES)) {
                final ServiceInfo serviceInfo = resInfo.serviceInfo;

                if (serviceInfo.packageName.equals(PROVIDER_PACKAGE_NAME)) {
                    try {
                        final PackageInfo pInfo = pm.getPackageInfo(serviceInfo.packageName, 0);
                        if (pInfo.versionCode < PROVIDER_MIN_VERSION)
                            continue;
                    }
                    catch (final PackageManager.NameNotFoundException e) {
                        continue;
                    }

                    sRecognitionProvider = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                    return true;
                }
            }
        }
        return false;
    }

    private SpeechRecognizer getSpeechRecognizer() {
        if (mRecognizer == null) {
            if (sRecognitionProvider != null) {
                mRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext, sRecognitionProvider);
            } else {
                mRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            }
        }
        // This check runs on every fetch and can only turn continuous mode off; nothing in this
        // class turns it back on.
        if (mContinuous) {
            mContinuous = isInternetConnected(mContext);
        }
        return mRecognizer;
    }


    public static boolean isInternetConnected(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return isInternetConnected(cm);
    }

    /**
     * Any exception, for example a null ConnectivityManager, is treated as connected, so
     * continuous mode is kept rather than the call failing.
     */
    public static boolean isInternetConnected (ConnectivityManager cm) {
        try {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception ex) {
            return true;
        }
    }

    @Override
    public void onReadyForSpeech(final Bundle params) {
        Log.d(TAG, "ready for speech "+params);
        turnOffBeep();
    }

    /**
     * The remaining listener callbacks are empty, so events, volume level and raw audio buffers
     * are ignored.
     */
    @Override
    public void onEvent(final int eventType, final Bundle params) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(final byte[] buffer) {
    }

    @Override
    public void onRmsChanged(final float rmsdB) {
    }
}
