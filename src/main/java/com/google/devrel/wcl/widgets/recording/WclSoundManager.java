package com.google.devrel.wcl.widgets.recording;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.devrel.wcl.Utils;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records 16-bit mono PCM from the microphone into a caller-supplied stream on a background
 * AsyncTask. state and recordingTask are only changed on the main thread, which is why the start
 * methods assert it.
 */
public class WclSoundManager {

    /**
     * Callback interface for {@link WclSoundManager}.
     */
    public interface OnVoiceRecordingFinishedListener {
        /**
         * Called when the voice recording is finished if using
         * {@link WclSoundManager#startRecording(java.io.OutputStream,
         * OnVoiceRecordingFinishedListener)}.
         *
         * @param status Status code of the recording.
         * @param errorMessage Description of why the recording ended.
         */
        void onRecordingFinished(int status, String errorMessage);
    }

    /**
     * Possible states of the instance of {@code WclSoundManager}.
     */
    enum State {
        IDLE, RECORDING, PLAYING
    }

    private final Context context;
    private State state;
    private int sampleRate;
    private int bufferSize;
    private AsyncTask<Void, Void, Integer> recordingTask;
    private AsyncTask<Void, Void, Integer> playbackTask;

    /**
     * Default constructor for the {@code WclSoundManager}.
     *
     * @param context Context used to access the save functionality of {@code Context}.
     */
    public WclSoundManager(Context context) {
        // Defaults to 8000 Hz.
        this(context, 8000 /* sampleRate */);
    }

    /**
     * Constructor for the {@code WclSoundManager} allowing to custom the sample rate.
     *
     * @param context Context used to access the save functionality of {@code Context}.
     * @param sampleRate The sample rate used for recording.
     */
    public WclSoundManager(Context context, int sampleRate) {
        state = State.IDLE;
        this.context = Utils.checkNotNull(context, "context");
        this.sampleRate = sampleRate;

        // This is the minimum buffer size for this rate in mono 16-bit. Each read uses exactly
        // this size, while the AudioRecord is given three times it as its own buffer.
        int minBufferSize = AudioRecord.getMinBufferSize(this.sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        bufferSize = minBufferSize;
    }

    /**
     * Cancels the recording if it's in process.
     */
    public void cancelRecording() {
        // A cancelled task runs onCancelled instead of onPostExecute, so the listener receives
        // status 4 with "Interrupted". When the task is null, nothing is cancelled and nothing is
        // notified.
        if (recordingTask != null) {
            recordingTask.cancel(true);
        }
    }

    /**
     * Starts recording voice.
     *
     * This method must be invoked on the main thread of the application.
     *
     * @param outputStream The stream that will write the data to FROM {@link AudioRecord} API.
     * @param listener The listener to be notified with the sound recording events.
     */
    public void startRecording(final OutputStream outputStream,
            final OnVoiceRecordingFinishedListener listener) {
        Utils.assertUiThread();
        Utils.checkNotNull(outputStream, "outputStream");

        // onPreExecute runs synchronously inside executeOnExecutor on this thread. A second call
        // made right after a first one therefore already sees RECORDING and is ignored.
        if (state != State.IDLE) {
            Log.w("WclSoundManager",
                    "Requesting to start recording while state was not IDLE");
            try {
                outputStream.close();
            } catch (IOException e) {}
            return;
        }
        recordingTask = new AsyncTask<Void, Void, Integer>() {
            private AudioRecord audioRecord;
            private String errorMessage;

            @Override
            protected void onPreExecute() {
                state = State.RECORDING;
            }

            @Override
            protected Integer doInBackground(Void... unused) {
                BufferedOutputStream bufferedOutputStream = null;

                try {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    audioRecord = new AudioRecord(
                            MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT, bufferSize * 3);
                    byte[] buffer = new byte[bufferSize];
                    audioRecord.startRecording();

                    while (!isCancelled()) {
                        // read can return a negative error code. write then throws
                        // IndexOutOfBoundsException, which ends the task with status 7.
                        int value = audioRecord.read(buffer, 0, buffer.length);
                        bufferedOutputStream.write(buffer, 0, value);
                    }

                    // The loop only exits after cancellation, so this 4 is dropped: a cancelled
                    // task goes to onCancelled, not onPostExecute.
                    errorMessage = "Interrupted";
                    return 4;
                } catch (NullPointerException e) {
                    errorMessage = "Failed to write the recording data";
                    Log.e("WclSoundManager", errorMessage, e);
                    return 7;
                } catch (IndexOutOfBoundsException e) {
                    errorMessage = "Failed to write the recording data";
                    Log.e("WclSoundManager", errorMessage, e);
                    return 7;
                } catch (IOException e) {
                    errorMessage = "Failed to write the recording data";
                    Log.e("WclSoundManager", errorMessage, e);
                    return 7;
                } catch (IllegalArgumentException e) {
                    errorMessage = "Incorrect arguments were used to set up the AudioRecord";
                    Log.e("WclSoundManager", errorMessage, e);
                    return 7;
                } catch (IllegalStateException e) {
                    errorMessage = "AudioRecord encountered an error";
                    Log.e("WclSoundManager", errorMessage, e);
                    return 7;
                } finally {
                    // Closing the wrapper flushes the buffered samples. The caller's stream is
                    // closed separately, so it is released even when the wrapper was never built.
                    // The recorder is released on every path.
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e) {}
                    }

                    try {
                        outputStream.close();
                    } catch (IOException e) {}

                    if (audioRecord != null) {
                        audioRecord.release();
                        audioRecord = null;
                    }
                }
            }

            @Override
            protected void onPostExecute(Integer status) {
                // This is reached only through one of the catch blocks, so the status is 7 and
                // errorMessage is set.
                state = State.IDLE;
                recordingTask = null;
                notifyListener(status, errorMessage);
            }

            @Override
            protected void onCancelled() {
                if (state == State.RECORDING) {
                    Utils.logDebug("WclSoundManager", "Stopping the recording ...");
                    state = State.IDLE;
                } else {
                    Log.w("WclSoundManager",
                            "Requesting to stop recording while state was not RECORDING");
                }

                // This runs whatever the state was, so the listener is notified of every
                // cancellation.
                recordingTask = null;
                notifyListener(4, "Interrupted");
            }

            private void notifyListener(int status, String errorMessage) {
                if (listener != null) {
                    listener.onRecordingFinished(status, errorMessage);
                }
            }
        };

        // The thread pool keeps the endless read loop from blocking AsyncTasks queued on the
        // default serial executor.
        recordingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts recording voice and saves the output to the Internal Storage. It also requires the way
     * to know about the status of the recording operation.
     *
     * @param outputFilename Filename that will be used to open an {@link OutputStream}.
     * @param listener The listener to be notified with the sound recording events.
     */
    public void startRecordingToFile(String outputFilename,
            OnVoiceRecordingFinishedListener listener) {
        Utils.assertUiThread();

        // A null or empty name reports status 6 and starts no task.
        if (TextUtils.isEmpty(outputFilename)) {
            Log.e("WclSoundManager",
                    "Output filename for saving the recording was empty or null");

            if (listener != null) {
                listener.onRecordingFinished(6,
                        "Output filename for saving the recording was empty or null");
            }

            return;
        }

        try {
            // PRIVATE: The file will be saved on the Internal Storage which is accessible only by
            // the application and cleared when the application is uninstalled.
            OutputStream outputStream = context.openFileOutput(outputFilename, Context.MODE_PRIVATE);
            // startRecording takes over this stream and closes it when the task ends.
            startRecording(outputStream, listener);
        } catch (FileNotFoundException e) {
            Log.e("WclSoundManager", "Failed to open an OutputStream to an internal file", e);

            if (listener != null) {
                listener.onRecordingFinished(6,
                        "Failed to open an OutputStream to an internal file");
            }
        }
    }

    /**
     * Cancels the playback if it's in process.
     */
    public void cancelPlayback() {
        if (playbackTask != null) {
            playbackTask.cancel(true);
        }
    }

    /**
     * Cleans up resources before destroying the instance of the class.
     */
    public void cleanUp() {
        Utils.logDebug("WclSoundManager", "cleanUp() is called");
        cancelPlayback();
        cancelRecording();
    }
}
