/*
 * Shares one audio capture among any number of callers and counts them in initiatorCount. acquire
 * starts capture through startSession only when no Disposable is held and audioActive is false.
 * Either way, it hands each caller a DisposableGroup tied to this session. startSession gives each
 * attempt a new sessionId and keeps the source's Disposable only if that attempt is still current
 * when startSource returns. stopSession, also reached through dispose, clears the request and
 * disposes the source. acquire, startSession, isCurrentSession, stopSession and dispose are
 * synchronized on the instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;
import com.yandex.quark.utils.Disposable;
import com.yandex.quark.audio.AudioRequest;
import unnamed.aliceaudio.RequestHandle;
import unnamed.aliceaudio.SessionAction;
import unnamed.aliceaudio.SessionListener;
import unnamed.aliceaudio.CoroutineBlock;

public final class AliceAudioSession implements Disposable {

    public final QuarkBridge config;
    public final AudioEventSink dependency;
    public final SessionFactory factory;
    public final SyncingAudioSource audioSource;
    public final Logger3 logger;
    public final kotlinx.coroutines.flow.MutableStateFlow audioActive;
    public int initiatorCount;
    public long sessionId;
    public Disposable audioDisposable;
    public AudioRequest currentRequest;

    public AliceAudioSession(QuarkBridge config, AudioEventSink dependency, SessionFactory factory, SyncingAudioSource audioSource, Logger3 logger, CoroutineScope scopeProvider) {
        this.config = config;
        this.dependency = dependency;
        this.factory = factory;
        this.audioSource = audioSource;
        this.logger = logger;
        this.audioActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Launched once at construction in the given scope, with this session handed to the
        // CoroutineBlock.
        BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock((byte) 18, null, this));
    }

    public final synchronized DeserializeResult acquire() {
        // Counted before any check, so joining callers count too; the third acquire logs a total
        // of 3.
        int count = ++this.initiatorCount;
        this.logger.info("DefaultAliceAudioSession", "Add child initiator. Total count: " + count);
        // Start only when neither a held Disposable nor audioActive shows capture running;
        // otherwise the caller joins below without a start.
        if(this.audioDisposable == null && !((Boolean) this.audioActive.getValue())) {
            this.logger.info("DefaultAliceAudioSession", "Starting audio session");
            DeserializeResult outcome = this.startSession();
            // A Subscription is replaced by a group bound to this session, Failure2 passes through
            // unchanged, any other result kind throws, and mapFailure is applied last.
            if((outcome instanceof Subscription)) {
                Unit unit = (Unit) ((Subscription) outcome).value;
                SessionAction stopAction = new SessionAction(this, (byte) 2);
                DisposableGroup group = new DisposableGroup(this, stopAction);
                outcome = new Subscription(group);
            }
            else if(!(outcome instanceof Failure2)) {
                throw new WrappedRuntimeException2();
            }

            return outcome.mapFailure(new DispatchingFunction(this, (byte) 19));
        }

        SessionAction stopAction = new SessionAction(this, (byte) 2);
        DisposableGroup group = new DisposableGroup(this, stopAction);
        return new Subscription(group);
    }

    /**
     * True only for the latest start whose request is still set: after starts 1 and 2, id 1 is
     * stale, and after stopSession id 2 is stale as well.
     */
    public final synchronized boolean isCurrentSession(long id) {
        return id == this.sessionId && this.currentRequest != null;
    }

    public final RequestHandle createRequest() {
        return new RequestHandle(this, (byte) 4);
    }

    public final synchronized DeserializeResult startSession() {
        // Each attempt takes the next id, 4 after 3, so the listener built for an older attempt
        // can be told apart from the current one.
        long id = this.sessionId + 1L;
        this.sessionId = id;
        // The config's audio configuration and format (QuarkBridge.source/format) are set by nothing in
        // the tree (QuarkInitializer, outside the start, builds this session); the recording source
        // prefers its synced configuration when there is one.
        QuarkBridge config = this.config;
        SessionListener listener = new SessionListener(this, id, (byte) 1);
        AudioRequest request = this.currentRequest = new AudioRequest(config.source, config.format, listener);
        DeserializeResult outcome = this.audioSource.startSource(request);
        Failure2 failure;
        if((outcome instanceof Failure2)) {
            failure = (Failure2) outcome;
        }
        else {
            failure = null;
        }

        // A failed start with an error drops its request, so isCurrentSession turns false for this
        // id.
        if(failure != null) {
            Object error = failure.error;
            if(error != null) {
                SinkError sinkError = (SinkError) error;
                this.currentRequest = null;
            }
        }

        if((outcome instanceof Subscription)) {
            Disposable disposable = (Disposable) ((Subscription) outcome).value;
            // If the attempt went stale while startSource ran, the new source is disposed at once
            // and a PlaybackError failure is returned instead.
            if(this.isCurrentSession(id)) {
                this.audioDisposable = disposable;
                this.dependency.getClass();
                outcome = ViewUtils4.successUnit();
            }
            else {
                disposable.dispose();
                PlaybackError playbackError = new PlaybackError("Audio input became invalid while starting");
                outcome = new Failure2(playbackError);
            }
        }
        else if(!(outcome instanceof Failure2)) {
            throw new WrappedRuntimeException2();
        }

        return outcome;
    }

    @Override
    public final synchronized void dispose() {
        this.stopSession();
    }

    public final synchronized void stopSession() {
        this.currentRequest = null;
        Disposable disposable = this.audioDisposable;
        if(disposable == null) {
            return;
        }

        // Emptied before dispose is called, so a repeated stopSession returns early instead of
        // disposing twice.
        this.audioDisposable = null;
        this.logger.info("DefaultAliceAudioSession", "Stop audio session");
        disposable.dispose();
        this.dependency.getClass();
    }
}
