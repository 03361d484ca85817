/*
 * Configures an online speech recognizer and forwards its lifecycle calls to an inner Recognizer
 * created during construction. The generic Builder collects settings with defaults; concrete
 * subclasses supply build and getThis, so chained setters return the subclass type. The
 * constructor copies every setting into fields and then asks a RecognizerCreator for the
 * implementation, passing the audio adapter and a weak reference back to this wrapper. prepare,
 * startRecording, stopRecording and cancel are synchronized and only log an error once destroy has
 * cleared the inner recognizer. destroy can be called repeatedly and also runs from finalize.
 */
package ru.yandex.speechkit;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import ru.yandex.speechkit.internal.AudioSourceJniAdapter;
import ru.yandex.speechkit.internal.SKLog;

public class BaseOnlineRecognizer implements Recognizer {

    /**
     * T is the concrete builder's own type, so a chain such as
     * setVadEnabled(false).setSoundFormat(...) keeps the subclass's methods available.
     */
    public static abstract class Builder<T extends Builder<T>> {
        protected UniProxySession session;

        protected boolean finishAfterFirstUtterance = true;
        /**
         * 20 * 1000L is 20000 ms, i.e. 20 seconds; the inactive timeout below defaults to 5000 ms.
         * Both are stored in milliseconds whatever unit the setter is given.
         */
        protected long recordingTimeoutMs = 20 * 1000L;
        protected long inactiveTimeoutMs = 5 * 1000L;
        /**
         * Starts at -1 unless set; the builder passes it on without checking it.
         */
        protected int soundCacheLength = -1;
        protected boolean waitForConnection = false;
        /**
         * The default source is built when the Builder is constructed, so SpeechKit.getInstance()
         * and its context are read at that moment even if setAudioSource later replaces this
         * source.
         */
        protected AudioSource audioSource = new AutoStartStopAudioSource.Builder(SpeechKit.getInstance().getContext()).build();
        protected SoundFormat soundFormat = SoundFormat.OPUS;
        /**
         * Empty unless the grammar constructor sets it.
         */
        protected String grammar = "";
        protected int encodingBitrate = 24000;
        protected int encodingComplexity = 0;
        protected boolean disableAntimat = false;
        protected boolean vadEnabled = true;
        protected long silenceBetweenUtterancesMs = 0;
        protected boolean enablePunctuation = true;
        protected boolean enableManualPunctuation = false;
        protected boolean requestBiometry = false;
        protected boolean enableMusicRecognition = false;

        protected final Language language;
        protected OnlineModel onlineModel;
        protected final RecognizerListener recognizerListener;

        /**
         * Model-based variant: the grammar keeps its empty default. No setter changes the
         * language, model or listener after this point.
         */
        public Builder(final Language language, final OnlineModel onlineModel, final RecognizerListener listener) {
            this.language = language;
            this.onlineModel = onlineModel;
            this.recognizerListener = listener;
        }

        /**
         * Grammar-based variant: the model is fixed to an OnlineModel named "onthefly", and the
         * given grammar replaces the empty default.
         */
        public Builder(final Language language, final String grammar, final RecognizerListener listener) {
            this.language = language;
            onlineModel = new OnlineModel("onthefly");
            recognizerListener = listener;
            this.grammar = grammar;
        }

        public abstract BaseOnlineRecognizer build();

        /**
         * Subclasses return this, so every setter hands back the concrete builder type instead of
         * the raw base type.
         */
        protected abstract T getThis();

        public T setAudioSource(final ru.yandex.speechkit.AudioSource audioSource) {
            this.audioSource = audioSource;
            return getThis();
        }

        public T setDisableAntimat(final boolean disableAntimat) {
            this.disableAntimat = disableAntimat;
            return getThis();
        }

        public T setEnableManualPunctuation(final boolean enableManualPunctuation) {
            this.enableManualPunctuation = enableManualPunctuation;
            return getThis();
        }

        public T setEnableMusicRecognition(final boolean enableMusicRecognition) {
            this.enableMusicRecognition = enableMusicRecognition;
            return getThis();
        }

        public T setEnablePunctuation(final boolean enablePunctuation) {
            this.enablePunctuation = enablePunctuation;
            return getThis();
        }

        public T setEncodingBitrate(final int encodingBitrate) {
            this.encodingBitrate = encodingBitrate;
            return getThis();
        }

        public T setEncodingComplexity(final int encodingComplexity) {
            this.encodingComplexity = encodingComplexity;
            return getThis();
        }

        public T setFinishAfterFirstUtterance(final boolean finishAfterFirstUtterance) {
            this.finishAfterFirstUtterance = finishAfterFirstUtterance;
            return getThis();
        }

        /**
         * TimeUnit does the conversion: (3, SECONDS) stores 3000. Finer units truncate, so (1500,
         * MICROSECONDS) stores 1, and values too large for milliseconds saturate at
         * Long.MAX_VALUE.
         */
        public T setInactiveTimeout(final long timeout, final TimeUnit unit) {
            this.inactiveTimeoutMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
            return getThis();
        }

        /**
         * Same conversion as setInactiveTimeout; (1, MINUTES) stores 60000.
         */
        public T setRecordingTimeout(final long timeout, final TimeUnit unit) {
            this.recordingTimeoutMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
            return getThis();
        }

        public T setRequestBiometry(final boolean requestBiometry) {
            this.requestBiometry = requestBiometry;
            return getThis();
        }

        /**
         * Same millisecond conversion; the default of 0 is kept unless this is called.
         */
        public T setSilenceBetweenUtterances(final long silenceBetweenUtterances, final TimeUnit unit) {
            this.silenceBetweenUtterancesMs = TimeUnit.MILLISECONDS.convert(silenceBetweenUtterances, unit);
            return getThis();
        }
        
        public T setSoundCacheLength(final int soundCacheLength) {
            this.soundCacheLength = soundCacheLength;
            return getThis();
        }
        
        public T setSoundFormat(final SoundFormat soundFormat) {
            this.soundFormat = soundFormat;
            return getThis();
        }

        public T setUniProxySession(final UniProxySession session) {
            this.session = session;
            return getThis();
        }

        public T setVadEnabled(final boolean vadEnabled) {
            this.vadEnabled = vadEnabled;
            return getThis();
        }

        public T setWaitForConnection(final boolean waitForConnection) {
            this.waitForConnection = waitForConnection;
            return getThis();
        }

        @Override
        public String toString() {
            return "OnlineRecognizer.Builder{" +
                    "language=" + language +
                    ", onlineModel=" + onlineModel +
                    ", finishAfterFirstUtterance=" + finishAfterFirstUtterance +
                    ", recordingTimeout=" + recordingTimeoutMs +
                    ", inactiveTimeout=" + inactiveTimeoutMs +
                    ", soundCacheLength=" + soundCacheLength +
                    ", waitForConnection=" + waitForConnection +
                    ", recognizerListener=" + recognizerListener +
                    ", audioSource=" + audioSource +
                    ", soundFormat=" + soundFormat +
                    ", encodingBitrate=" + encodingBitrate +
                    ", encodingComplexity=" + encodingComplexity +
                    ", disableAntimat=" + disableAntimat +
                    ", vadEnabled=" + vadEnabled +
                    ", silenceBetweenUtterancesMs=" + silenceBetweenUtterancesMs +
                    ", enablePunctuation=" + enablePunctuation +
                    ", requestBiometry=" + requestBiometry +
                    ", enableMusicRecognition=" + enableMusicRecognition +
                    ", grammar=" + grammar +
                    ", session='" + session + '\'' +
                    '}';
        }
    }

    /**
     * Wraps the audio source given at build time; getAudioSource reads it back from here, not from
     * a separate field.
     */
    private final AudioSourceJniAdapter audioSourceAdapter;
    private final Language language;
    private OnlineModel onlineModel;
    private final boolean finishAfterFirstUtterance;
    private final long inactiveTimeoutMs;
    private final long recordingTimeoutMs;
    private final int soundCacheLength;
    private final boolean waitForConnection;
    private final SoundFormat soundFormat;
    private final int encodingBitrate;
    private final int encodingComplexity;
    private final boolean disableAntimat;
    private final boolean vadEnabled;
    private final long silenceBetweenUtterancesMs;
    private final boolean enablePunctuation;
    private final boolean enableManualPunctuation;
    private final String grammar;
    /**
     * Null after destroy. Every forwarding method checks it while holding this object's lock, so a
     * call cannot slip in between the null check and the forward.
     */
    private Recognizer recognizerImpl;
    private final UniProxySession session;
    private final boolean requestBiometry;
    private final boolean enableMusicRecognition;

    /**
     * The parameter order differs from the field order, with enableManualPunctuation last after
     * recognizerCreator, so subclasses calling this positionally must follow exactly this order.
     */
    BaseOnlineRecognizer(final AudioSourceJniAdapter audioSourceAdapter,
                         final Language language,
                         final OnlineModel onlineModel,
                         final boolean finishAfterFirstUtterance,
                         final long recordingTimeoutMs,
                         final long inactiveTimeoutMs,
                         final int soundCacheLength,
                         final boolean waitForConnection,
                         final SoundFormat soundFormat,
                         final int encodingBitrate,
                         final int encodingComplexity,
                         final boolean disableAntimat,
                         final boolean vadEnabled,
                         final long silenceBetweenUtterancesMs,
                         final boolean enablePunctuation,
                         final boolean requestBiometry,
                         final boolean enableMusicRecognition,
                         final String grammar,
                         final UniProxySession session,
                         final RecognizerCreator recognizerCreator,
                         final boolean enableManualPunctuation) {
        // The returned instance is discarded; the call only ensures getInstance has run before any
        // field is set.
        SpeechKit.getInstance();
        this.language = language;
        this.onlineModel = onlineModel;
        this.finishAfterFirstUtterance = finishAfterFirstUtterance;
        this.recordingTimeoutMs = recordingTimeoutMs;
        this.inactiveTimeoutMs = inactiveTimeoutMs;
        this.soundCacheLength = soundCacheLength;
        this.waitForConnection = waitForConnection;
        this.soundFormat = soundFormat;
        this.encodingBitrate = encodingBitrate;
        this.encodingComplexity = encodingComplexity;
        this.disableAntimat = disableAntimat;
        this.vadEnabled = vadEnabled;
        this.silenceBetweenUtterancesMs = silenceBetweenUtterancesMs;
        this.enablePunctuation = enablePunctuation;
        this.enableManualPunctuation = enableManualPunctuation;
        this.requestBiometry = requestBiometry;
        this.audioSourceAdapter = audioSourceAdapter;
        this.enableMusicRecognition = enableMusicRecognition;

        this.grammar = grammar;
        this.session = session;

        // Created last, after every field is assigned, so the creator already sees complete
        // settings through the weak reference. The weak reference lets the implementation point
        // back to the wrapper without keeping it reachable, so the wrapper can still be collected
        // and finalized.
        recognizerImpl = recognizerCreator.create(this.audioSourceAdapter, new WeakReference<Recognizer>(this));
    }

    @Override
    public synchronized void cancel() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.cancel();
    }

    @Override
    public synchronized void destroy() {
        if (recognizerImpl == null) {
            return;
        }
        recognizerImpl.destroy();
        // Clearing the reference is what marks this wrapper destroyed for every other lifecycle
        // method.
        recognizerImpl = null;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    public AudioSource getAudioSource() {
        return audioSourceAdapter.getAudioSource();
    }

    public int getEncodingBitrate() {
        return encodingBitrate;
    }

    public int getEncodingComplexity() {
        return encodingComplexity;
    }

    public String getGrammar() {
        return grammar;
    }

    public long getInactiveTimeoutMs() {
        return inactiveTimeoutMs;
    }

    public Language getLanguage() {
        return language;
    }

    /**
     * Returns the same field as getOnlineModel.
     */
    public OnlineModel getModel() {
        return onlineModel;
    }

    public OnlineModel getOnlineModel() {
        return onlineModel;
    }

    public long getRecordingTimeoutMs() {
        return recordingTimeoutMs;
    }

    public UniProxySession getSession() {
        return session;
    }

    public long getSilenceBetweenUtterancesMs() {
        return silenceBetweenUtterancesMs;
    }

    public int getSoundCacheLength() {
        return soundCacheLength;
    }

    public SoundFormat getSoundFormat() {
        return soundFormat;
    }

    public boolean isDisableAntimat() {
        return disableAntimat;
    }

    public boolean isEnableMusicRecognition() {
        return enableMusicRecognition;
    }

    public boolean isEnableManualPunctuation() {
        return enableManualPunctuation;
    }

    public boolean isEnablePunctuation() {
        return enablePunctuation;
    }

    public boolean isFinishAfterFirstUtterance() {
        return finishAfterFirstUtterance;
    }

    public boolean isRequestBiometry() {
        return requestBiometry;
    }

    public boolean isVadEnabled() {
        return vadEnabled;
    }

    public boolean isWaitForConnection() {
        return waitForConnection;
    }

    @Override
    public synchronized void prepare() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.prepare();
    }

    @Override
    public synchronized void startRecording() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.startRecording();
    }

    @Override
    public synchronized void stopRecording() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.stopRecording();
    }

    @Override
    public String toString() {
        return "OnlineRecognizer{" +
                ", language=" + language +
                ", onlineModel=" + onlineModel +
                ", finishAfterFirstUtterance=" + finishAfterFirstUtterance +
                ", recordingTimeoutMs=" + recordingTimeoutMs +
                ", inactiveTimeoutMs=" + inactiveTimeoutMs +
                ", soundCacheLength=" + soundCacheLength +
                ", waitForConnection=" + waitForConnection +
                ", soundFormat=" + soundFormat +
                ", encodingBitrate=" + encodingBitrate +
                ", encodingComplexity=" + encodingComplexity +
                ", disableAntimat=" + disableAntimat +
                ", vadEnabled=" + vadEnabled +
                ", silenceBetweenUtterancesMs=" + silenceBetweenUtterancesMs +
                ", enablePunctuation=" + enablePunctuation +
                ", requestBiometry=" + requestBiometry +
                ", enableMusicRecognition=" + enableMusicRecognition +
                ", grammar=" + grammar +
                ", enableManualPunctuation=" + enableManualPunctuation +
                '}';
    }

    /**
     * Package-private factory for the inner Recognizer. It is called once per wrapper, from the
     * constructor, with the audio adapter and a weak reference to the wrapper being built.
     */
    interface RecognizerCreator {
        Recognizer create(final AudioSourceJniAdapter adapter, final WeakReference<Recognizer> wrapper);
    }
}
