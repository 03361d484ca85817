/*
 * Runs an audio source's bookkeeping on its own HandlerThread. Listener registration calls and a
 * teardown step are posted as AudioSourceTask messages to that thread's Handler. addListener and
 * finalize block on a CountDownLatch until the posted task has run. The recording itself lives in
 * recordThread: requestStop interrupts it and parks each caller's latch in pendingLatches until
 * notifyPendingLatches releases them. setState stores a new state and error and fans them out to
 * every registered listener through dispatchState, which maps the state's ordinal to a started,
 * stopped or error callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.SoundInfo;
import ru.yandex.speechkit.internal.SKLog;

public final class BaseAudioSource implements SpeechAudioSource {
    public final Context context;
    public final ArrayList listeners = new ArrayList();
    /**
     * Volatile so a write made in requestStop is visible to any other thread that reads the flag,
     * with no extra locking.
     */
    public volatile boolean interruptPending = false;
    /**
     * Starts as IDLE. setState overwrites it, and turns STOPPED back into IDLE once the listeners
     * have been told.
     */
    public AudioRecordState state = AudioRecordState.IDLE;
    /**
     * Error from the last setState call. dispatchState substitutes a generic error when it reaches
     * the error branch and this is null.
     */
    public ru.yandex.speechkit.Error error;
    /**
     * Latches from requestStop callers who are waiting for the stop. notifyPendingLatches counts
     * them all down and removes them together.
     */
    public final ArrayList pendingLatches = new ArrayList();
    public final short chunkSize = 150;
    public final SoundInfo soundInfo;
    public final boolean deliverAudio;
    public final short timeoutMs = 2000;
    public final HandlerThread workerThread;
    public final Handler handler;
    public AudioRecordThread recordThread;

    public BaseAudioSource(Context context) {
        this.context = context;
        // Fixed PCM format built once; getSoundInfo returns this same object on every call.
        this.soundInfo = new SoundInfo(SoundFormat.PCM, 1, 16000, 2);
        this.deliverAudio = true;
        // The worker thread is started here and its Looper backs handler, so posted tasks run one
        // after another on this single thread until finalize quits it.
        HandlerThread handlerThread = new HandlerThread("SpeechKit.BaseAudioSource.WorkingHandlerThread");
        this.workerThread = handlerThread;
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void removeListener(SpeechAudioSourceListener listener) {
        SKLog.logMethod();
        // Posted without waiting, unlike addListener, so the removal takes effect only when the
        // worker thread reaches the task.
        AudioSourceTask task = new AudioSourceTask(this, listener, (byte) 3);
        this.handler.post(task);
    }

    @Override
    public final SoundInfo getSoundInfo() {
        return this.soundInfo;
    }

    @Override
    public final void addListener(SpeechAudioSourceListener listener) {
        SKLog.logMethod();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AudioSourceTask task = new AudioSourceTask(this, listener, countDownLatch, (byte) 1);
        // post returns false when the looper is quitting. Nothing would then count the latch down,
        // so the wait is skipped instead of blocking forever. An interrupt also ends the wait
        // early and is swallowed.
        if (this.handler.post(task)) {
            try {
                countDownLatch.await();
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override
    public final int getChunkSize() {
        return this.chunkSize;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        SKLog.logMethod();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The teardown task is posted and awaited before workerThread.quit(), because quitting the
        // looper drops any messages still queued.
        AudioSourceTask task = new AudioSourceTask(this, countDownLatch, (byte) 4);
        if (this.handler.post(task)) {
            try {
                countDownLatch.await();
            } catch (InterruptedException ignored) {
            }
        }
        this.workerThread.quit();
    }

    public final void notifyPendingLatches() {
        SKLog.logMethod();
        Iterator it = this.pendingLatches.iterator();
        while (it.hasNext()) {
            ((CountDownLatch) it.next()).countDown();
        }
        // Clearing means each latch is released exactly once; later stop requests bring new
        // latches.
        this.pendingLatches.clear();
    }

    public final void requestStop(CountDownLatch countDownLatch) {
        SKLog.logMethod();
        // The latch is queued in both branches. With no recording thread it is released at once
        // below; otherwise it stays queued for a later notifyPendingLatches call.
        this.pendingLatches.add(countDownLatch);
        if (this.recordThread != null) {
            this.interruptPending = true;
            Thread thread = this.recordThread;
            // Interrupts only if the thread is not already interrupted, so repeated stop requests
            // just add latches.
            if (thread != null && !thread.isInterrupted()) {
                this.recordThread.interrupt();
            }
            return;
        }
        notifyPendingLatches();
    }

    public final void setState(AudioRecordState newState, ru.yandex.speechkit.Error error) {
        SKLog.logMethod();
        this.state = newState;
        this.error = error;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            dispatchState((SpeechAudioSourceListener) it.next());
        }
        // Listeners are called while the state is still STOPPED. The reset to IDLE happens
        // afterwards, so any read of state after setState returns sees IDLE.
        if (this.state == AudioRecordState.STOPPED) {
            this.state = AudioRecordState.IDLE;
        }
    }

    public final void dispatchState(SpeechAudioSourceListener listener) {
        SKLog.logMethod();
        // Ordinal 0 dispatches nothing, 1 calls onAudioSourceStarted, 2 onAudioSourceStopped and 3
        // onAudioSourceError; any higher ordinal dispatches nothing.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    listener.onAudioSourceStopped(this);
                    return;
                } else if (ordinal != 3) {
                    return;
                } else {
                    ru.yandex.speechkit.Error error = this.error;
                    // The error branch always delivers a non-null Error: a missing one is logged
                    // and replaced by code 2 with a generic message.
                    if (error == null) {
                        SKLog.e("audioRecordState=ERROR but audioRecordError is null");
                        error = new ru.yandex.speechkit.Error(2, "Unknown audio error");
                    }
                    listener.onAudioSourceError(this, error);
                    return;
                }
            }
            listener.onAudioSourceStarted(this);
        }
    }
}
