/*
 * Collects the settings for one online recognition session in public, mutable fields that have
 * defaults; build then copies them, together with the listener, language and model, into a new
 * OnlineRecognizer. The two constructors choose between a named model and an ad-hoc grammar, and
 * the convenience methods each only set or zero a single field. Each build call makes a fresh
 * recognizer from the values current at that moment, so one builder can be adjusted and reused.
 */
package ru.yandex.speechkit;

import unnamed.SpeechAudioSource;
import unnamed.BaseAudioSource;
import unnamed.OnlineRecognizer;
import unnamed.RecognitionCallbacks;

public final class OnlineRecognizerBuilder {
    /**
     * Stays empty unless the grammar constructor sets it; build passes it on whichever model was
     * chosen.
     */
    public String grammar = "";
    public boolean vadEnabled = true;
    /**
     * Final and always 0; build forwards it unchanged.
     */
    public final long silenceBetweenUtterancesMs = 0;
    public final OnlineModel onlineModel;
    public final Language language;
    /**
     * Created when the builder is constructed, from the context held by the SpeechKit singleton.
     * That context is set in initialize, so a builder made before initialization hands a null
     * context to BaseAudioSource.
     */
    public SpeechAudioSource audioSource = new BaseAudioSource(SpeechKitHolder.INSTANCE.context);
    /**
     * Final, so every recognizer built here is given OPUS.
     */
    public final SoundFormat soundFormat = SoundFormat.OPUS;
    public boolean finishAfterFirstUtterance = true;
    /**
     * Timeouts are in milliseconds: 20000 is 20 s, 5000 below is 5 s, and
     * waitAfterFirstUtteranceTimeoutMs is 10000, or 10 s. The disable methods set them to 0.
     */
    public long recordingTimeoutMs = 20000;
    public long startingSilenceTimeoutMs = 5000;
    public boolean enableCapitalization = false;
    public boolean enablePunctuation = true;
    public boolean requestBiometry = false;
    public boolean enabledMusicRecognition = false;
    public boolean recognizeMusicOnly = false;
    public long waitAfterFirstUtteranceTimeoutMs = 10000;
    public String serverUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
    public boolean usePlatformRecognizer = false;
    public String requestMetadata = "";
    public String serviceParams = "";
    public final RecognitionCallbacks recognizerListener;

    public OnlineRecognizerBuilder(Language language, OnlineModel onlineModel, RecognitionCallbacks recognizerListener) {
        this.language = language;
        this.onlineModel = onlineModel;
        this.recognizerListener = recognizerListener;
    }

    /**
     * In this grammar variant the model is always a new OnlineModel named onthefly, and the given
     * grammar replaces the empty default.
     */
    public OnlineRecognizerBuilder(Language language, String grammar, RecognitionCallbacks recognizerListener) {
        this.language = language;
        this.onlineModel = new OnlineModel("onthefly");
        this.recognizerListener = recognizerListener;
        this.grammar = grammar;
    }

    /**
     * Reads each field once into a local and passes them by position to OnlineRecognizer. Objects
     * such as audioSource and the listener go by reference, so the recognizer shares them with the
     * builder, while primitive settings changed after build do not reach it.
     */
    public final OnlineRecognizer build() {
        SpeechAudioSource audioSource = this.audioSource;
        boolean finishAfterFirstUtterance = this.finishAfterFirstUtterance;
        long recordingTimeoutMs = this.recordingTimeoutMs;
        long startingSilenceTimeoutMs = this.startingSilenceTimeoutMs;
        boolean vadEnabled = this.vadEnabled;
        boolean enablePunctuation = this.enablePunctuation;
        boolean requestBiometry = this.requestBiometry;
        boolean enabledMusicRecognition = this.enabledMusicRecognition;
        long waitAfterFirstUtteranceTimeoutMs = this.waitAfterFirstUtteranceTimeoutMs;
        boolean usePlatformRecognizer = this.usePlatformRecognizer;
        boolean enableCapitalization = this.enableCapitalization;
        String serviceParams = this.serviceParams;
        String serverUrl = this.serverUrl;
        boolean recognizeMusicOnly = this.recognizeMusicOnly;
        String requestMetadata = this.requestMetadata;
        RecognitionCallbacks recognizerListener = this.recognizerListener;
        Language language = this.language;
        OnlineModel onlineModel = this.onlineModel;
        SoundFormat soundFormat = this.soundFormat;
        // The argument order must match the OnlineRecognizer constructor exactly. Several
        // neighbours share a type, such as the two leading long timeouts or the punctuation,
        // biometry and music flags, so a swap compiles and silently exchanges settings.
        OnlineRecognizer recognizer = new OnlineRecognizer(recognizerListener, audioSource, language, onlineModel, finishAfterFirstUtterance, recordingTimeoutMs, startingSilenceTimeoutMs, soundFormat, vadEnabled, this.silenceBetweenUtterancesMs, enablePunctuation, requestBiometry, enabledMusicRecognition, this.grammar, waitAfterFirstUtteranceTimeoutMs, usePlatformRecognizer, enableCapitalization, serviceParams, serverUrl, recognizeMusicOnly, requestMetadata);
        return recognizer;
    }

    public final void disableCapitalization() {
        this.enableCapitalization = false;
    }

    /**
     * Zero is stored and later forwarded by build; the two disable methods that follow do the same
     * for their timeouts.
     */
    public final void disableRecordingTimeout() {
        this.recordingTimeoutMs = 0;
    }

    public final void disableStartingSilenceTimeout() {
        this.startingSilenceTimeoutMs = 0;
    }

    public final void disableWaitAfterFirstUtterance() {
        this.waitAfterFirstUtteranceTimeoutMs = 0;
    }

    public final void enablePunctuation() {
        this.enablePunctuation = true;
    }

    public final void setFinishAfterFirstUtterance(boolean finishAfterFirstUtterance) {
        this.finishAfterFirstUtterance = finishAfterFirstUtterance;
    }

    public final void setRequestMetadata(String requestMetadata) {
        this.requestMetadata = requestMetadata;
    }

    public final void setVadEnabled(boolean vadEnabled) {
        this.vadEnabled = vadEnabled;
    }

    /**
     * Mixes live fields with literals. waitForResultTimeout 12000, encodingBitrate 24000,
     * encodingComplexity 0, disableAntimat, enableManualPunctuation, newEnergyWeight 0.9,
     * resetStartingSilenceTimeoutOnLocalVad and socketConnectionTimeoutMs 5000 are constants of
     * this method, not fields that build passes on.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnlineRecognizer.Builder{");
        sb.append("language=");
        sb.append(this.language);
        sb.append(", onlineModel=");
        sb.append(this.onlineModel);
        sb.append(", finishAfterFirstUtterance=");
        sb.append(this.finishAfterFirstUtterance);
        sb.append(", recordingTimeout=");
        sb.append(this.recordingTimeoutMs);
        sb.append(", startingSilenceTimeout=");
        sb.append(this.startingSilenceTimeoutMs);
        sb.append(", waitForResultTimeout=");
        sb.append(12000);
        sb.append(", recognizerListener=");
        sb.append(this.recognizerListener);
        sb.append(", audioSource=");
        sb.append(this.audioSource);
        sb.append(", soundFormat=");
        sb.append(this.soundFormat);
        sb.append(", encodingBitrate=");
        sb.append((short) 24000);
        sb.append(", encodingComplexity=");
        sb.append(0);
        sb.append(", disableAntimat=");
        sb.append(false);
        sb.append(", vadEnabled=");
        sb.append(this.vadEnabled);
        sb.append(", silenceBetweenUtterancesMs=");
        sb.append(this.silenceBetweenUtterancesMs);
        sb.append(", enablePunctuation=");
        sb.append(this.enablePunctuation);
        sb.append(", requestBiometry=");
        sb.append(this.requestBiometry);
        sb.append(", enabledMusicRecognition=");
        sb.append(this.enabledMusicRecognition);
        sb.append(", recognizeMusicOny=");
        sb.append(this.recognizeMusicOnly);
        sb.append(", grammar=");
        sb.append(this.grammar);
        sb.append(", enableCapitalization=");
        sb.append(this.enableCapitalization);
        sb.append(", enableManualPunctuation=");
        sb.append(false);
        sb.append(", newEnergyWeight=");
        sb.append(0.9d);
        sb.append(", waitAfterFirstUtteranceTimeoutMs=");
        sb.append(this.waitAfterFirstUtteranceTimeoutMs);
        sb.append(", usePlatformRecognizer=");
        sb.append(this.usePlatformRecognizer);
        sb.append(", resetStartingSilenceTimeoutOnLocalVad=");
        sb.append(true);
        sb.append(", socketConnectionTimeoutMs=");
        sb.append(5000);
        sb.append('}');
        return sb.toString();
    }
}
