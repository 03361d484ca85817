/*
 * Wraps another audio source, copying each data buffer it delivers into an in-memory stream and
 * relaying all four callbacks to this wrapper's own subscribers. saveToWavFile passes the
 * accumulated bytes and the wrapped source's sound info to WavFileHelper, then empties the stream.
 * A manual source gets the internal listener at construction and is started through this wrapper.
 * An automatic source has the listener only while at least one subscriber is registered. The
 * Builder makes sure the target file exists and is writable before construction.
 */
package ru.yandex.speechkit.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.AudioSourceListener;
import ru.yandex.speechkit.AutoStartStopAudioSource;
import ru.yandex.speechkit.ManualStartStopAudioSource;
import ru.yandex.speechkit.SoundInfo;
import ru.yandex.speechkit.gui.WavFileHelper;
import ru.yandex.speechkit.internal.SKLog;

/**
 * {@link AudioSource}, that writes everything received to destination file.
 */
public class WriteWavAudioSource implements AudioSource {

    private final File file;
    private final AudioSource audioSource;
    private AudioSourceListener mainListener;
    /**
     * Copy-on-write, so the relay loops iterate a snapshot, and a subscribe or unsubscribe made
     * during a callback does not disturb the dispatch in progress.
     */
    private List<AudioSourceListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Grows with every delivered buffer and is cleared only by saveToWavFile, so memory use rises
     * for as long as recording continues without a save.
     */
    private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    private WriteWavAudioSource(final AudioSource audioSource, final File file) {
        this.audioSource = audioSource;
        this.file = file;

        mainListener = new AudioSourceListener() {
            @Override
            public void onAudioSourceData(final AudioSource audioSource, final ByteBuffer data) throws Exception {
                // Bytes are buffered before any listener is called, so the stream keeps the data
                // even if a listener throws and ends the loop early.
                outputStream.write(data.array(), 0, data.remaining());

                for (final AudioSourceListener listener : listeners) {
                    listener.onAudioSourceData(audioSource, data);
                }
            }

            @Override
            public void onAudioSourceError(final AudioSource audioSource, final ru.yandex.speechkit.Error error) {
                for (final AudioSourceListener listener : listeners) {
                    listener.onAudioSourceError(audioSource, error);
                }
            }

            @Override
            public void onAudioSourceStarted(final AudioSource audioSource) {
                for (final AudioSourceListener listener : listeners) {
                    listener.onAudioSourceStarted(audioSource);
                }
            }

            @Override
            public void onAudioSourceStopped(final AudioSource audioSource) {
                for (final AudioSourceListener listener : listeners) {
                    listener.onAudioSourceStopped(audioSource);
                }
            }
        };

        // Manual sources are hooked up once, here, because their start and stop go through this
        // wrapper; automatic sources are hooked up lazily in subscribe.
        if (audioSource instanceof ManualStartStopAudioSource) {
            audioSource.subscribe(mainListener);
        }
    }

    @Override
    public int getBufferCaptureTimeout() {
        return audioSource.getBufferCaptureTimeout();
    }

    @Override
    public SoundInfo getSoundInfo() {
        return audioSource.getSoundInfo();
    }

    public void saveToWavFile() {
        SKLog.logMethod();

        WavFileHelper.writeSoundBufferToWavFile(getSoundInfo(), file, outputStream);
        // Reset after writing, so the next save holds only audio that arrived after this one.
        outputStream.reset();
    }

    public void start() {
        SKLog.logMethod();
        if (audioSource instanceof ManualStartStopAudioSource) {
            ((ManualStartStopAudioSource) audioSource).start();
        } else {
            // For an automatic source this call only logs; its data flow depends on subscription
            // instead.
            SKLog.e("Audio source is not manual!");
        }
    }

    @Override
    public void stop() {
        SKLog.logMethod();

        audioSource.stop();
    }

    @Override
    public void subscribe(AudioSourceListener listener) {
        SKLog.logMethod();

        if (listeners.contains(listener)) {
            SKLog.e("Already subscribed: " + listener);
        } else {
            // Read before adding: the first subscribe sees an empty list and attaches the internal
            // listener to an automatic source, and later ones see false, so it is attached at most
            // once.
            boolean firstRequest = listeners.isEmpty();
            listeners.add(listener);

            if (firstRequest && audioSource instanceof AutoStartStopAudioSource) {
                audioSource.subscribe(mainListener);
            }
        }
    }

    @Override
    public void unsubscribe(AudioSourceListener listener) {
        SKLog.logMethod();

        if (listeners.contains(listener)) {
            listeners.remove(listener);

            // Removing the last subscriber detaches the internal listener from an automatic
            // source, mirroring the attach in subscribe.
            if (listeners.isEmpty() && audioSource instanceof AutoStartStopAudioSource) {
                audioSource.unsubscribe(mainListener);
            }
        } else {
            SKLog.e("Not subscribed: " + listener);
        }
    }

    public static class Builder {
        private final AudioSource audioSource;
        private final String pathToWrite;

        /**
         * The two constructors limit the wrapped source to the automatic or manual kind that the
         * wrapper knows how to subscribe to.
         */
        public Builder(AutoStartStopAudioSource audioSource, String pathToWrite) {
            this.audioSource = audioSource;
            this.pathToWrite = pathToWrite;
        }

        public Builder(ManualStartStopAudioSource audioSource, String pathToWrite) {
            this.audioSource = audioSource;
            this.pathToWrite = pathToWrite;
        }

        public WriteWavAudioSource build() {
            File fileToWrite = new File(pathToWrite);
            // A missing file is created up front, and an IOException during creation becomes an
            // IllegalStateException.
            if (!fileToWrite.exists()) {
                try {
                    fileToWrite.createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException("File " + fileToWrite + "doesn't exist!");
                }
            }

            // Runs after creation, so a file that could not be created or is read-only fails here
            // instead of when saving.
            if (!fileToWrite.canWrite()) {
                throw new IllegalStateException("File is not writable!");
            }

            return new WriteWavAudioSource(audioSource, fileToWrite);
        }
    }
}
