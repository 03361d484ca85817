/*
 * Records 16-bit mono PCM from the microphone on its own thread and delivers it to the listener's
 * handler. run waits on the Bluetooth connector, then calls initAudioRecord to create and start an
 * AudioRecord. It posts a RecordThreadTask tagged 3, then reads direct buffers of bufferSizeBytes
 * and posts each non-empty one as a task tagged 5. The loop ends when the listener sets
 * interruptPending, the thread is interrupted, or a read fails, and every exit from run goes
 * through stopWithError. initAudioRecord sets audioRecord and bufferSizeBytes, and the read loop
 * uses them afterwards.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.internal.BluetoothConnector;
import ru.yandex.speechkit.internal.SKLog;

public final class AudioRecordThread extends Thread {
    public final BaseAudioSource listener;
    public AudioRecord audioRecord;

    public int bufferSizeBytes;

    public AudioRecordThread(BaseAudioSource listener) {
        super("SpeechKit.AudioRecordThread");
        this.listener = listener;
    }

    /**
     * Releases the recorder first, then posts a RecordThreadTask tagged 2 carrying the final state
     * and error, which is null for a normal stop. The listener learns of it on its handler's
     * thread. The null check means a second call does not touch the recorder again.
     */
    public final void stopWithError(final AudioRecordState audioSourceState, final Error error) {
        SKLog.logMethod(audioSourceState, error);
        SKLog.logMethod();

        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        listener.handler.post(new RecordThreadTask(this, audioSourceState, error, (byte) 2));
    }

    public final void initAudioRecord() throws Exception {
        SKLog.logMethod();
        short timeoutMs = listener.timeoutMs;
        Context context = listener.context;

        // checkSelfPermission returns 0 only when the permission is granted. Any other result
        // becomes ParseFailedException, which run reports as error 4.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO")
                != 0) {
            throw new ParseFailedException();
        }

        // deliverAudio selects the MIC source; otherwise the platform DEFAULT source is used.
        final int audioSource = listener.deliverAudio ?
                MediaRecorder.AudioSource.MIC :
                MediaRecorder.AudioSource.DEFAULT;
        final int sampleRateHz = listener.soundInfo.getSampleRate();
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        bufferSizeBytes = AudioRecord.getMinBufferSize(sampleRateHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // Both error codes are negative. The deprecated CHANNEL_CONFIGURATION_MONO constant is
        // tried once before giving up.
        if (bufferSizeBytes == AudioRecord.ERROR_BAD_VALUE || bufferSizeBytes == AudioRecord.ERROR) {
            channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            // fallback to another channel config.
            bufferSizeBytes = AudioRecord.getMinBufferSize(sampleRateHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            // Still error? That's a problem.
            if (bufferSizeBytes == AudioRecord.ERROR_BAD_VALUE || bufferSizeBytes == AudioRecord.ERROR) {
                throw new Exception("Failed to getMinBufferSize(). error=" + bufferSizeBytes);
            }
        }

        // Grows the buffer to hold chunkSize milliseconds of 2-byte samples. At 16000 Hz and
        // chunkSize 100 that is 100*2*16000/1000 = 3200 bytes, and a larger platform minimum is
        // kept.
        bufferSizeBytes = Math.max(bufferSizeBytes, listener.chunkSize * 2 * sampleRateHz / 1000);

        SKLog.d("Creating AudioRecord. Params: audioSource=" + audioSource + ", sampleRateHz=" + sampleRateHz +
                ", channelConfig=" + channelConfig + ", audioFormat=" + AudioFormat.ENCODING_PCM_16BIT +
                ", bufferSizeInBytes=" + bufferSizeBytes);

        audioRecord = new AudioRecord(audioSource, sampleRateHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                bufferSizeBytes);
        int recordingState = AudioRecord.RECORDSTATE_STOPPED;
        int audioFocusDurationMs = 0;
        // Retries startRecording every 200 ms while the elapsed counter stays within timeoutMs.
        // With timeoutMs 500 it tries at 0, 200 and 400 and sleeps only after the first two. That
        // leaves the counter at 600 for the error message. A negative timeout makes no attempt at
        // all.
        for (; audioFocusDurationMs <= timeoutMs; audioFocusDurationMs += 200) {
            audioRecord.startRecording();
            recordingState = audioRecord.getRecordingState();
            if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                // audioRecord stays open for run's read loop.
                return;
            }
            if (audioFocusDurationMs + 200 <= timeoutMs) {
                SKLog.d("Microphone is not available. Will retry in 200ms");
                Thread.sleep(200);
            }
        }

        // The message reports the last recording state, the counter and each session the
        // AudioManager lists as recording, which helps show what else was using the microphone.
        // The recorder is not released here; run's Throwable handler releases it through
        // stopWithError.
        StringBuilder builder = new StringBuilder();
        builder.append("audioRecord.startRecording(), ");

        builder.append("recordingState=");
        builder.append(recordingState);

        builder.append(", ");

        builder.append("durationMs=");
        builder.append(audioFocusDurationMs);

        builder.append(", ");

        builder.append("activeRecordingConfigurations={");

        StringBuilder recordingConfigurationsStringBuilder = new StringBuilder();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            List<AudioRecordingConfiguration> activeRecordingConfigurations = audioManager.getActiveRecordingConfigurations();
            if (!activeRecordingConfigurations.isEmpty()) {
                for (AudioRecordingConfiguration activeRecordingConfiguration : activeRecordingConfigurations){
                    recordingConfigurationsStringBuilder.append("clientAudioSessionId=");
                    recordingConfigurationsStringBuilder.append(activeRecordingConfiguration.getClientAudioSessionId());
                    recordingConfigurationsStringBuilder.append(", ");
                    recordingConfigurationsStringBuilder.append("clientAudioSource=");
                    recordingConfigurationsStringBuilder.append(activeRecordingConfiguration.getClientAudioSource());
                    recordingConfigurationsStringBuilder.append(", ");
                    recordingConfigurationsStringBuilder.append("clientFormat=");
                    recordingConfigurationsStringBuilder.append(activeRecordingConfiguration.getClientFormat());
                    recordingConfigurationsStringBuilder.append(". ");
                }
            }
        }
        builder.append(recordingConfigurationsStringBuilder);
        builder.append("}");

        String errorMessage = builder.toString();
        throw new Exception(errorMessage);
    }

    @Override
    public final void run() {
        SKLog.logMethod();
        try {
            BluetoothConnector.getInstance().tryWaitBluetooth();
            initAudioRecord();
            // Posted only once startRecording has reached the recording state.
            listener.handler.post(new RecordThreadTask(this, (byte) 3));
            while (true) {
                // The flag is checked once per read, so a stop request takes effect only after the
                // current blocking read returns.
                if (listener.interruptPending) {
                    break;
                }
                // interrupted() clears the flag. The thrown exception routes the stop to the
                // STOPPED handler below.
                if (Thread.interrupted()){
                    throw new InterruptedException();
                }
                // A new buffer per read means a buffer already posted to the handler is never
                // refilled by the next read.
                ByteBuffer avBuffer = ByteBuffer.allocateDirect(bufferSizeBytes);
                int bytesRead = audioRecord.read(avBuffer, bufferSizeBytes);

                // Zero bytes are skipped and positive counts are posted. Negative error codes end
                // recording through the Throwable handler.
                if (bytesRead == 0) {
                    SKLog.w("bytesRead=0. Skip buffer");
                } else if (bytesRead >= 0) {
                    listener.handler.post(new RecordThreadTask(this, avBuffer, (byte) 5));
                } else {
                    throw new Exception("AudioRecord.read() failed with bytesRead=" + bytesRead);
                }
            }
            // a stop request ends recording the same way as an interruption
            throw new InterruptedException();
        } catch (InterruptedException e) {
            stopWithError(AudioRecordState.STOPPED, null);
        } catch (ParseFailedException localPermissionDeniedException) {
            // Missing RECORD_AUDIO permission is reported as error code 4.
            stopWithError(AudioRecordState.ERROR,
                    new Error(4,
                    "Permission denial: Need RECORD_AUDIO permission to start recording."));
        } catch (Throwable throwable) {
            // Any other failure becomes error code 2. The text is the class name plus the message,
            // e.g. "IOException.message=...", or the full stack trace when the message is null.
            String message;
            StringBuilder builder = new StringBuilder();
            builder.append(throwable.getClass().getSimpleName());
            builder.append(".");
            if (throwable.getMessage() != null) {
                builder.append("message=");
                builder.append(throwable.getMessage());
            } else {
                builder.append("trace=");
                builder.append(Log.getStackTraceString(throwable));
            }
            message = builder.toString();
            stopWithError(AudioRecordState.ERROR, new Error(2, message));
        }
    }

}
