/*
 * Streams the sample data of a WAV file to subscribed listeners in chunks, as an AudioSource. The
 * Builder checks the file and parses its header. The constructor then buffers the stream and marks
 * the start of the data so that playback can rewind. Listener and state bookkeeping all runs on
 * one HandlerThread through post, and a separate reader thread posts each chunk back to it.
 * Subscribing starts the reader when none is running. stop() posts a request and blocks on a latch
 * until the reader has rewound the stream and been cleared.
 */
package ru.yandex.speechkit.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.AudioSourceListener;
import ru.yandex.speechkit.SoundInfo;
import ru.yandex.speechkit.internal.SKLog;
import ru.yandex.speechkit.gui.WavFileHelper;

public class FileWavAudioSource implements AudioSource {

    /** Maximum number of bytes read from the file per chunk. */
    private static final int BYTE_RATE = 3200;
    /**
     * Value reported by getBufferCaptureTimeout and toString; this class does not use it for
     * timing.
     */
    private static final int BUFFER_CAPTURE_TIMEOUT = 150;

    private final SoundInfo soundInfo;
    /**
     * Buffered stream whose mark sits where the header parser left it, so reset() rewinds playback
     * to that point.
     */
    private InputStream inputStream;
    /**
     * Read and changed only inside runnables posted to the working thread, so it needs no locking.
     */
    private final List<AudioSourceListener> listeners = new ArrayList<>();
    /**
     * STOPPED never persists: setAudioPlayStateLocked turns it back into IDLE right after
     * notifying.
     */
    private AudioPlayState audioPlayState = AudioPlayState.IDLE;
    /**
     * Non-null exactly while a reader thread runs; it is set to null on the working thread once
     * the reader finishes.
     */
    private AudioPlayingThread audioPlayingThread;
    private final HandlerThread workingThread;
    private final Handler workingThreadHandler;
    /**
     * Latches of the stop() calls still waiting; all of them are released together.
     */
    private List<CountDownLatch> stopEvents = new ArrayList<>();
    /**
     * Error replayed to listeners that subscribe while the state is ERROR.
     */
    private ru.yandex.speechkit.Error lastError;

    public static class Builder {

        private final String pathToWav;

        public Builder(final String pathToWav) {
            this.pathToWav = pathToWav;
        }

        /**
         * Throws IllegalStateException if the file is missing, unreadable or cannot be opened, or
         * if header parsing throws IOException; in that last case the stream is closed first. On
         * success the open stream passes to the new source.
         */
        public FileWavAudioSource build() {
            final File audioFile = new File(pathToWav);
            if (!audioFile.exists()) {
                throw new IllegalStateException(String.format("File %s doesn't exists", pathToWav));
            }

            if (!audioFile.canRead()) {
                throw new IllegalStateException("File not readable!");
            }

            final FileInputStream fileInputStream;

            try {
                fileInputStream = new FileInputStream(audioFile);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException("File not found!");
            }

            final WavFileHelper.WavFileInfo wavFileInfo;

            try {
                wavFileInfo = WavFileHelper.parseWavHeader(fileInputStream);
            } catch (IOException e) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
                throw new IllegalStateException("Seems to be not a wav file");
            }

            return new FileWavAudioSource(wavFileInfo, fileInputStream);
        }
    }

    /**
     * The mark's read limit is the data size, so reading the whole data keeps the mark valid for
     * reset(). The thread must start before getLooper() so the handler has a looper.
     */
    private FileWavAudioSource(final WavFileHelper.WavFileInfo wavFileInfo, final InputStream inputStream) {
        this.soundInfo = wavFileInfo.getInfo();
        this.inputStream = new BufferedInputStream(inputStream);
        this.inputStream.mark(wavFileInfo.getDataSize());
        this.workingThread = new HandlerThread("FileWavAudioSource.WorkingHandlerThread");
        workingThread.start();
        workingThreadHandler = new Handler(workingThread.getLooper());
    }

    @Override
    public SoundInfo getSoundInfo() {
        return soundInfo;
    }

    @Override
    public int getBufferCaptureTimeout() {
        return BUFFER_CAPTURE_TIMEOUT;
    }

    /**
     * stop() runs before quit() because it needs the working thread to run its posted task; after
     * quit(), post fails and stop() would not wait.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        stop();
        workingThread.quit();
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * If post fails because the looper has quit, this returns at once; an interrupt of the waiting
     * caller also ends the wait early.
     */
    @Override
    public void stop() {
        SKLog.logMethod();
        final CountDownLatch stopEvent = new CountDownLatch(1);
        if (post(new Runnable() {
                    @Override
                    public void run() {
                        stopLocked(stopEvent);
                    }
                })) {
            try {
                stopEvent.await();
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Asynchronous: the listener is added later on the working thread, not before this returns.
     */
    @Override
    public void subscribe(final AudioSourceListener listener) {
        SKLog.logMethod();
        post(new Runnable() {
            @Override
            public void run() {
                subscribeLocked(listener);
            }
        });
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioSource{");
        sb.append("class=").append(getClass().getSimpleName());
        sb.append(", soundInfo=").append(soundInfo);
        sb.append(", bufferCaptureTimeout=").append(BUFFER_CAPTURE_TIMEOUT);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void unsubscribe(final AudioSourceListener listener) {
        SKLog.logMethod();
        post(new Runnable() {
            @Override
            public void run() {
                unsubscribeLocked(listener);
            }
        });
    }

    /**
     * A null latch is allowed. When no reader runs, the waiting latches are released at once.
     * Otherwise the reader is interrupted, and completeWithState releases them after it winds
     * down.
     */
    private void stopLocked(final CountDownLatch stopEvent) {
        SKLog.logMethod();

        if (null != stopEvent) {
            stopEvents.add(stopEvent);
        }

        if (!isStarted()) {
            fireAndResetStopEvents();
        } else if (!audioPlayingThread.isInterrupted()) {
            audioPlayingThread.interrupt();
        }
    }

    private boolean isStarted() {
        return audioPlayingThread != null;
    }

    private void fireAndResetStopEvents() {
        SKLog.logMethod();
        for (CountDownLatch stopEvent : stopEvents) {
            stopEvent.countDown();
        }
        stopEvents.clear();
    }

    /**
     * Null and duplicate listeners are logged and ignored. A new listener first gets the current
     * state. A subscribe after playback has ended starts a fresh reader from the marked position.
     */
    private void subscribeLocked(final AudioSourceListener listener) {
        SKLog.logMethod();
        if (null == listener) {
            SKLog.e("Trying to subscribe null listener");
            return;
        }

        if (listeners.contains(listener)) {
            SKLog.e("Trying to subscribe already subscribed listener");
            return;
        }

        listeners.add(listener);

        sendAudioRecordStateToListenerLocked(listener);

        if (!isStarted()) {
            startLocked();
        }
    }

    /**
     * IDLE sends nothing. ERROR without a stored error sends a substitute error with code 2.
     */
    private void sendAudioRecordStateToListenerLocked(final AudioSourceListener listener) {
        SKLog.logMethod();
        switch (audioPlayState) {
            case STARTED:
                listener.onAudioSourceStarted(this);
                break;
            case STOPPED:
                listener.onAudioSourceStopped(this);
                break;
            case ERROR: {
                ru.yandex.speechkit.Error audioRecordError = this.lastError;
                if (null == audioRecordError) {
                    SKLog.e("audioPlayState=ERROR but audioRecordError is null");
                    audioRecordError = new ru.yandex.speechkit.Error(2, "Unknown audio error");
                }
                listener.onAudioSourceError(this, audioRecordError);
            }
            break;
            default:
                break;
        }
    }

    private void startLocked() {
        SKLog.logMethod();
        if (isStarted()) {
            SKLog.d("audioPlayingThread is already running");
            return;
        }

        audioPlayingThread = new AudioPlayingThread();
        audioPlayingThread.start();
    }

    /**
     * Removing a listener that is not subscribed changes nothing.
     */
    private void unsubscribeLocked(final AudioSourceListener listener) {
        SKLog.logMethod();
        listeners.remove(listener);
    }

    /**
     * Returns the Handler result, which is false once the looper is quitting.
     */
    private boolean post(final Runnable runnable) {
        return workingThreadHandler.post(runnable);
    }

    /**
     * Every listener is notified before STOPPED is collapsed to IDLE, so later subscribers do not
     * receive a stale stopped callback.
     */
    private void setAudioPlayStateLocked(final AudioPlayState audioPlayState, final ru.yandex.speechkit.Error audioRecordError) {
        SKLog.logMethod();
        this.audioPlayState = audioPlayState;
        this.lastError = audioRecordError;

        for (AudioSourceListener listener : listeners) {
            sendAudioRecordStateToListenerLocked(listener);
        }
        if (AudioPlayState.STOPPED == this.audioPlayState) {
            this.audioPlayState = AudioPlayState.IDLE;
        }
    }

    private enum AudioPlayState {
        IDLE,
        STARTED,
        STOPPED,
        ERROR,
    }

    /**
     * Reader thread that pulls chunks from the shared stream and hands them to the working thread.
     */
    private class AudioPlayingThread extends Thread {

        @Override
        public void run() {
            SKLog.logMethod();
            try {
                // Handler runs posts in order, so STARTED reaches listeners before any data chunk
                // posted after it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setAudioPlayStateLocked(AudioPlayState.STARTED, null);
                    }
                });
                while (!interrupted()) {
                    final int availableInputBytes = inputStream.available();
                    // Running out of data takes the same path as stop(), ending in STOPPED rather
                    // than ERROR.
                    if (availableInputBytes <= 0) {
                        throw new InterruptedException();
                    }

                    // With 7000 bytes available, the chunks are 3200, 3200 and 600, and then
                    // available() returns 0, which ends the loop.
                    final int bufferLen = Math.min(BYTE_RATE, inputStream.available());
                    // A new buffer is made for each chunk because listeners read it later on
                    // another thread; reusing one would overwrite data they have not consumed yet.
                    final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bufferLen);
                    inputStream.read(byteBuffer.array(),
                            byteBuffer.arrayOffset(),
                            bufferLen);

                    // An exception from one listener is logged so the rest still receive the
                    // chunk.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (AudioSourceListener listener : listeners) {
                                try {
                                    listener.onAudioSourceData(FileWavAudioSource.this, byteBuffer);
                                } catch (Exception e) {
                                    SKLog.e(e.getMessage());
                                }
                            }
                        }
                    });
                }
                // Interrupted by stop(): finish the same way as at the end of data
                throw new InterruptedException();
            } catch (InterruptedException ignored) {
                completeWithState(AudioPlayState.STOPPED, null);
            } catch (Exception exception) {
                SKLog.e(exception.getMessage());
                completeWithState(AudioPlayState.ERROR, new ru.yandex.speechkit.Error(2, exception.getMessage()));
            }
        }

        /**
         * The stream is rewound first, on the reader thread. The posted task then publishes the
         * state, clears the thread reference and releases the stop() waiters, so a waiter returns
         * only after all three are done.
         */
        private void completeWithState(final AudioPlayState state, final ru.yandex.speechkit.Error error) {
            SKLog.logMethod();

            stopRecording();

            post(new Runnable() {
                @Override
                public void run() {
                    setAudioPlayStateLocked(state, error);
                    audioPlayingThread = null;
                    fireAndResetStopEvents();
                }
            });
        }

        /**
         * Rewinds to the mark; a failing reset() is ignored and leaves the stream where it is.
         */
        private void stopRecording() {
            SKLog.logMethod();
            try {
                inputStream.reset();
            } catch (IOException ignore) {
            }
        }
    }
}
