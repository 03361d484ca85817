/*
 * A background worker that plays one TTS request at a time through an ITtsSwitch and waits on a
 * zero-permit semaphore between plays. notifySpeak stops any current playback, installs the new
 * holder and listener, and releases a permit to wake the loop. The loop then calls playNext, speak
 * and play on the switch. The switch calls back through TtsSpeakListener, and each outcome is
 * forwarded to the manager listener by holder type. bindSwitch must run before start, because run
 * reaches ttsSwitch on its first iteration.
 */
package ru.yandex.translate.core.tts;

import android.os.Process;

import java.util.concurrent.Semaphore;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.tts.models.TtsHolder;

class TtsThread extends Thread implements TtsSpeakListener {

    /**
     * Replaced by notifySpeak on each request, so engine callbacks go to whichever listener is
     * current.
     */
    private volatile TtsManager$ITtsManagerListener managerListener;
    private volatile ITtsSwitch ttsSwitch;

    /**
     * Set by resetPlayback or halt and checked after speak, so a stop that arrives during
     * preparation skips play().
     */
    public volatile boolean stopped = false;
    /**
     * Cleared only by halt; the loop re-checks it after each wait.
     */
    private boolean running = true;

    private volatile boolean playing = false;
    /**
     * Starts with zero permits, so awaitLock blocks until notifySpeak releases one.
     */
    private volatile Semaphore speakLock = new Semaphore(0);

    TtsThread(TtsManager$ITtsManagerListener managerListener) {
        this.managerListener = managerListener;
    }

    void bindSwitch(ITtsSwitch ttsSwitch, TtsHolder ttsHolder) {
        this.ttsSwitch = ttsSwitch;
        this.ttsSwitch.setSpeakListener(this);
        this.ttsSwitch.setNextHolder(ttsHolder);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        setPriority(Thread.MIN_PRIORITY);

        // The first iteration plays the holder given to bindSwitch without waiting; every later
        // iteration needs a permit first.
        do {
            try {

                playStream();
                Thread.yield();

            } finally {
                // Because this is in finally, the loop always waits for the next permit before
                // re-checking running, and an exception from playStream still waits once before it
                // leaves run.
                awaitLock();
            }

        } while (running);
    }

    private void awaitLock() {
        try {
            Log.e("Get LOCK");
            speakLock.acquire();

        } catch (InterruptedException e) {
            Log.e("ATTENTION!");
            Log.d(e.getMessage());
        }
    }

    private void releaseLock() {
        Log.e("Release LOCK");
        speakLock.release();
    }

    /**
     * Ends the worker for good: running is cleared before the interrupt wakes awaitLock, and the
     * switch is released, so the thread cannot be reused.
     */
    void halt() {
        stopped = true;
        running = false;
        playing = false;

        ttsSwitch.release();
        interrupt();
    }

    /**
     * Stops the switch and reports the current holder as done, so the listener hears onDone for
     * the request that was cut off.
     */
    synchronized void resetPlayback() {
        stopped = true;
        playing = false;

        ttsSwitch.stop();
        reportCurrent();
    }

    synchronized void notifySpeak(TtsHolder holder, TtsManager$ITtsManagerListener listener) {
        Log.d("Notify " + holder.toString());
        if(StringUtils.isEmpty(holder.getText())) return;

        // Read before resetPlayback clears playing, so a repeat request for the holder already
        // playing only stops it and does not wake the loop.
        boolean ttsAlreadyPlaying = playing && ttsSwitch.isCurrentHolder(holder);
        resetPlayback();
        // The stopped holder was reported to the old listener; this request's events go to its own.
        managerListener = listener;
        ttsSwitch.setNextHolder(holder);

        // The permit check keeps at most one pending wake-up, so several requests made before the
        // loop resumes play only the last holder set.
        if (speakLock.availablePermits() == 0 && !ttsAlreadyPlaying) {
            releaseLock();
        }
    }

    private void playStream() {
        Log.d("Start audio stream...");

        playing = true;
        stopped = false;

        ttsSwitch.playNext();
        // The value -1 from speak means success; any other value is reported through onError, and
        // play is skipped.
        int errorCode = ttsSwitch.speak(ttsSwitch.getCurrentHolder());

        if(errorCode != -1) {
            onError(errorCode);
            return;
        }

        // resetPlayback or halt may have set this while speak was preparing.
        if (stopped) {
            return;
        }

        ttsSwitch.play();
    }

    private void reportCurrent() {
        // Reports the current holder's type as done; it serves both stops and completions.
        managerListener.onDone(ttsSwitch.getCurrentHolder().getType());
    }

    @Override
    public void onPrepared(TtsHolder holder) {
        // The holder argument can be null, because both engines pass null on completion. The
        // switch's current holder is reported instead.
        reportCurrent();
        playing = false;
    }

    @Override
    public void onFailed(TtsHolder holder) {
        managerListener.onFailed(holder.getType());
    }

    @Override
    public void onStart(TtsHolder holder) {
        managerListener.onStart(holder.getType());
    }

    @Override
    public void onError(int errorCode) {
        reportCurrent();
        playing = false;
        managerListener.onError(errorCode);
    }
}
