/*
 * Plays spoken audio for a text on one long-lived worker thread. Each pass downloads the sound for
 * the pending text and language, prepares the shared MediaPlayer and starts it, then blocks on a
 * semaphore until Notify queues new input. Callers write the next* fields and the flags from other
 * threads, and runTTS copies them into the current* fields. Progress for the sound button goes to
 * the model's presenter: 0 hides it, 20 marks the start, downloads fill 20 to 90, and 100 means
 * playback begins.
 */
package ru.yandex.translate.threads;

import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Semaphore;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.MainActivity;
import ru.yandex.translate.api.YandexTTSAPI;
import ru.yandex.translate.core.Flurry;
import ru.yandex.translate.core.IPlaySound;
import ru.yandex.translate.core.IPublishProgress;
import ru.yandex.translate.core.TypeSoundTTS;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.utils.HttpUtils;
import ru.yandex.common.utils.Log;

public class TTSThread extends Thread implements IPlaySound, IPublishProgress, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private String currentText;
    private volatile String nextText;
    private String currentLang;
    private volatile String nextLang;
    private TypeSoundTTS currentSoundType;
    private volatile TypeSoundTTS nextSoundType;
    private String currentSoundUrl;
    private volatile String nextSoundUrl;

    volatile MediaPlayer mediaPlayer;

    /**
     * Set to cancel the pass in progress. runTTS clears it at the start of each pass, and the
     * download progress callback checks it.
     */
    public volatile boolean isInterrupted = false;
    private boolean running = true;
    /**
     * True from the start of a pass until playback completes, fails or is stopped. Notify uses it
     * to tell a repeat request from a new one.
     */
    private volatile boolean isRunningTTS = false;
    /**
     * Starts with no permits, so after its first pass the worker waits until Notify releases one.
     */
    public volatile Semaphore s = new Semaphore(0);

    public TranslateModel mLoaderCallback;

    public TTSThread(TranslateModel callback, String text, String lang, TypeSoundTTS type) {
        super();
        nextSoundUrl = YandexTTSAPI.TTS(text, lang);
        nextText = text;
        nextLang = lang;
        nextSoundType = type;
        mLoaderCallback = callback;

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.setPriority(MIN_PRIORITY);

        // The constructor has already queued the first request, so the first pass needs no Notify.
        // shutdown's interrupt wakes the blocked acquire, and because running is then false the
        // loop ends.
        do {
            runTTS(); // runs first
            // A pass that was cancelled or failed has its running state, tracking and progress
            // cleaned up here. A pass that started playback leaves this to the player callbacks.
            if (isInterrupted) {
                isRunningTTS = false;
                Flurry.stopTrackFlurryTTS(currentSoundType);
                hideProgress();
            }
            Thread.yield();
            try {
                s.acquire();
            } catch (InterruptedException e) {
                Log.w(e.getMessage());
            }
        } while (running);
    }

    public void shutdown() {
        isInterrupted = true;
        running = false;
        isRunningTTS = false;
        mediaPlayer.release();
        mediaPlayer = null;
        this.interrupt();
    }

    /** stops mediaPlayer and applies isInterrupted */
    public synchronized void stopTTS() {
        Log.w("Stopping TTS..." + currentSoundType.name());
        isInterrupted = true;
        isRunningTTS = false;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        hideProgress();
    }

    /**
     *  Notifies TTS thread to a start sound stream
     *  Stops current stream if exists
     */
    public synchronized void Notify(String text, String lang, TypeSoundTTS type) {
        Log.w("Notify " + text + ", lang: " + lang);
        // Blank text returns before anything is stopped, so current playback continues.
        if ((text == null) || (text.trim().length() == 0)) {
            // don't interrupt
            return;
        }
        hideProgress();

        nextSoundUrl = YandexTTSAPI.TTS(text, lang);
        nextText = text;
        nextLang = lang;
        nextSoundType = type;

        // stop first
        isInterrupted = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();

        // if we try to start the same audio stream then stop it
        boolean stopCurrentSound = false;
        // Asking for the same URL (compared ignoring case) while it still plays acts as a toggle:
        // the sound is stopped and no new pass is released.
        if (isRunningTTS && nextSoundUrl.equalsIgnoreCase(currentSoundUrl)) {
            stopCurrentSound = true;
            isRunningTTS = false;
            Log.w("Stopping current audio stream...");
        }

        // release thread to re-run
        if (s.availablePermits() == 0 && !stopCurrentSound) {
            s.release();
        }
    }

    public synchronized void Interrupt() {
        isInterrupted = true;
    }

    private void runTTS() {
        Log.w("Start audio stream...");
        isRunningTTS = true;
        // Because isInterrupted is cleared here, only cancels that arrive after this point affect
        // the pass. The values are copied so that later Notify calls change only the next pass.
        isInterrupted = false;

        // assign new properties for TTS
        currentSoundUrl = nextSoundUrl;
        currentSoundType = nextSoundType;
        currentText = nextText;
        currentLang = nextLang;

        // start tracking in flurry
        Flurry.startTrackFlurryTTS(currentSoundType, currentText, currentLang);

        onBeginPrepare();
        FileDescriptor fd = null;
        try {
            fd = HttpUtils.downloadFile(MainActivity.context, currentSoundUrl, this);
        } catch (IOException e) {
            Log.w(e.getMessage());
        }

        // if wasnt interrupted
        if ((!isInterrupted) && (fd != null)) {
            try {
                mediaPlayer.setDataSource(fd);
            } catch (Exception e) {
                Log.w(e.getMessage());
                isInterrupted = true;
                return;
            }
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                isInterrupted = true;
                return;
            }

            if (!isInterrupted) {
                // stop tracking in flurry, preparing is done
                Flurry.stopTrackFlurryTTS(currentSoundType);

                onEndPrepare();
                mediaPlayer.start();
                // stopped by error or completion
            }
        } else {
            // download failed: report missing connection
            if (fd == null) {
                // A null descriptor, whether from an IOException or a null return, is reported as
                // a missing connection.
                mLoaderCallback._presenter.showToastMessage(MainActivity.res.getString(R.string.error_no_internet));
            }
            isInterrupted = true;
        }
    }

    @Override
    public void hideProgress() {
        publishProgress(0);
    }

    @Override
    public void onBeginPrepare() {
        publishProgress(20);
    }

    @Override
    public void onEndPrepare() {
        publishProgress(100);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        hideProgress();
        isRunningTTS = false;
        return true; // when onError() returns true, onCompletion() is not called
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();
        hideProgress();
        isRunningTTS = false;
    }

    @Override
    public void publishProgress(int progress) {
        mLoaderCallback._presenter.updateSoundBtnPB(currentSoundType, progress);
    }

    /**
     * Maps downloaded bytes onto 20 to 90 percent: 350 of 1000 bytes gives 0.35*100*0.7+20 = 44.5,
     * shown as 44, and an unknown total shows 50. Once the pass is cancelled it returns false and
     * reports no progress.
     */
    @Override
    public boolean publishProgress(int downloaded_size, int total_size) {
        if (isInterrupted) {
            return false;
        }
        double percentRate;
        if (total_size > 0) {
            percentRate = ((double) downloaded_size / (double) total_size * 100.0 * 0.7) + 20.0;
        } else {
            percentRate = 50.0;
        }
        publishProgress((int) percentRate);
        return true;
    }
}
