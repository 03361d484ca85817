/*
 * Captures mono 16-bit PCM audio from the microphone on a background thread and passes full
 * buffers to a native recorder, which is identified by the nativeRecorder handle, while reporting
 * lifecycle events through native callbacks. start() launches a CaptureThread and, when the
 * bluetoothAllowed parameter permits it, starts Bluetooth SCO. stop() and changeListener() only
 * set volatile flags, which the capture loop reads between reads. The thread always finishes by
 * reporting either an error or a stop, calling nativeStop and zeroing the handle. stopped is never
 * reset, so a later start() on the same instance exits its loop after its first read.
 */
package ru.yandex.speechkit.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.v4.content.ContextCompat;

import java.nio.ByteBuffer;

import ru.yandex.speechkit.SpeechKit;

/**
 * Helper that performs the I/O work needed for SoundRecorder on a capture thread.
 */
class SoundRecorderHelper {

    private static final String sessionModeGeneral = "general";
    int bufferCaptureTimeout;
    /**
     * Stays null unless the parameter allows Bluetooth, which is why every use below checks for
     * null.
     */
    private Bluetooth bluetooth;
    Context context = null;
    /**
     * Native handle that the capture thread sets to zero after nativeStop; the uncaught-exception
     * handler checks for zero so it does not report an error a second time.
     */
    long nativeRecorder;
    String sessionMode = sessionModeGeneral;
    int sampleRate;

    /**
     * These flags are written by the caller's thread and read by the capture thread, so they must
     * be volatile for the loop to see changes.
     */
    volatile boolean stopped;
    volatile boolean listenerChangeRequested;
    volatile boolean newListenerStarting;

    /**
     * 2 bytes per 16-bit sample and 1 channel feed the native buffer-size calculation; NUM_UPDATES
     * sizes the AudioRecord's internal buffer at twice the read chunk.
     */
    static final int SAMPLE_SIZE = 2;
    static final int NUM_UPDATES = 2;
    static final int CHANNELS_COUNT = 1;

    public SoundRecorderHelper(Context context, String sessionMode, int sampleRate, int bufferCaptureTimeout, long nativeRecorder) {
        this.context = context;
        this.nativeRecorder = nativeRecorder;
        this.sessionMode = sessionMode;
        this.sampleRate = sampleRate;
        this.bufferCaptureTimeout = bufferCaptureTimeout;

        if (isBluetoothAllowed()) {
            bluetooth = new Bluetooth(context);
        }
    }

    /**
     * The handler is installed before the thread starts so that it covers all of run(); SCO starts
     * whether or not capture later succeeds.
     */
    public void start() {
        CaptureThread thread = new CaptureThread();
        thread.initUncaughtExceptionHandler();
        thread.start();

        if (bluetooth != null) {
            bluetooth.startSco();
        }
    }

    /**
     * Capture stops only after the current blocking read returns, so up to one more buffer may be
     * read; release and nativeStop happen on the capture thread.
     */
    public void stop() {
        stopped = true;

        if (bluetooth != null) {
            bluetooth.stopSco();
        }
    }

    /**
     * Writing the mode before the request flag means that when the loop sees the request it also
     * sees the matching mode; several calls made between two reads collapse into one switch that
     * uses the latest mode.
     */
    public void changeListener(boolean newListenerStarting) {
        this.newListenerStarting = newListenerStarting;
        listenerChangeRequested = true;
    }

    /**
     * A missing value or anything other than a case-insensitive "true" disables Bluetooth.
     */
    private static boolean isBluetoothAllowed() {
        return Boolean.parseBoolean(SpeechKit.getInstance().getParameter("allowBluetoothForRecognition"));
    }

    class CaptureThread extends Thread {
        private int bufferSizeInBytes;
        AudioRecord recorder;

        /**
         * Releases the recorder, reports the failure if native stop has not happened yet, then
         * rethrows the failure wrapped in a java.lang.Error.
         */
        public void initUncaughtExceptionHandler() {
            setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    if (recorder != null) {
                        recorder.release();
                    }
                    if (nativeRecorder != 0) {
                        completeWithError(e.toString());
                    }
                    throw new Error(e.toString());
                }
            });
        }

        @Override
        public void run() {
            // initRecorder has already released any recorder it created, so only the error report
            // is left to do here.
            if (!initRecorder()) {
                completeWithError("initRecorder() failed");
                return;
            }

            try {
                recorder.startRecording();
            } catch (IllegalStateException e) {
                SKLog.e("initRecorder: Failed to initialize AudioRecord.");
                recorder.release();

                completeWithError("initRecorder() failed");
                return;
            }

            call_onSoundRecorderStarted(nativeRecorder);

            // Allocated once; every read overwrites this same buffer.
            final ByteBuffer data = ByteBuffer.allocateDirect(bufferSizeInBytes);

            while (!stopped) {
                int read;
                read = recorder.read(data, bufferSizeInBytes);

                // Any negative error code ends capture. Only a full read hands the buffer on.
                if (read < 0) {
                    completeWithError("AudioRecord.read() failed with error code: " + read);
                    recorder.release();
                    return;
                } else {
                    // The switch runs before the current buffer is handed on, so the buffer just
                    // read goes to the listener after the switch.
                    if (listenerChangeRequested) {
                        listenerChangeRequested = false;
                        if (newListenerStarting) {
                            call_onSoundRecorderInterrupted(nativeRecorder);
                            changeListener(nativeRecorder);
                            call_onSoundRecorderStarted(nativeRecorder);
                        } else {
                            call_onSoundRecorderStopped(nativeRecorder);
                            changeListener(nativeRecorder);
                            call_onSoundRecorderResumed(nativeRecorder);
                        }

                    }
                    // Short reads are dropped; for example, with a 3200-byte chunk, a 1600-byte
                    // read is not passed on.
                    if (read == bufferSizeInBytes) {
                        call_handleSoundBuffer(nativeRecorder, data);
                    }
                }
            }

            recorder.release();

            call_onSoundRecorderStopped(nativeRecorder);

            nativeStop(nativeRecorder);
            nativeRecorder = 0;
        }

        private boolean initRecorder() {
            boolean res = false;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {

                SKLog.e("Permission denial: Need RECORD_AUDIO permission to start recording for recognition");
            } else {
                int audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
                // Any session mode other than "general" records from the VOICE_RECOGNITION source.
                if (sessionMode.equals(sessionModeGeneral)) {
                    audioSource = MediaRecorder.AudioSource.MIC;
                }

                int sampleRateInHz = sampleRate;
                int channelConfig = AudioFormat.CHANNEL_IN_MONO;
                int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

                bufferSizeInBytes = AudioRecord.getMinBufferSize(
                        sampleRateInHz, channelConfig, audioFormat);

                // fall back to the legacy mono channel configuration
                if (bufferSizeInBytes == AudioRecord.ERROR || bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
                    bufferSizeInBytes = AudioRecord.getMinBufferSize(
                            sampleRateInHz, AudioFormat.CHANNEL_CONFIGURATION_MONO, audioFormat);
                    channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;

                    if (bufferSizeInBytes == AudioRecord.ERROR || bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
                        SKLog.e("initRecorder: Failed to getMinBufferSize.");
                        return false;
                    }
                }

                // The larger value wins; for example, a native size of 3200 and a platform minimum
                // of 1280 give 3200, and the AudioRecord is created with 6400.
                bufferSizeInBytes = Math.max(
                        call_calculateBufferSize(bufferCaptureTimeout, sampleRate, SAMPLE_SIZE, CHANNELS_COUNT),
                        bufferSizeInBytes);

                try {
                    recorder = new AudioRecord(audioSource, sampleRateInHz,
                            channelConfig, audioFormat, bufferSizeInBytes * NUM_UPDATES);
                } catch (IllegalArgumentException e) {
                    String params = ". Params: " +
                            "audioSource=" + audioSource + ", " +
                            "sampleRateInHz=" + sampleRateInHz + ", " +
                            "channelConfig=" + channelConfig + ", " +
                            "audioFormat=" + audioFormat + ", " +
                            "bufferSizeInBytes=" + (bufferSizeInBytes * NUM_UPDATES);

                    SKLog.e(e.getMessage() + params);

                    return false;
                }

                // The constructor can return an object that failed to initialize instead of
                // throwing, so the state has to be checked here.
                res = recorder.getState() == AudioRecord.STATE_INITIALIZED;
                if (!res) {
                    SKLog.e("initRecorder: Failed to initialize AudioRecord.");
                    recorder.release();
                }
            }

            return res;
        }

        /**
         * Reports error code 0, then stops the native side and zeroes the handle, so later
         * failures are not reported again.
         */
        private void completeWithError(String reason) {
            call_onSoundRecorderError(nativeRecorder, 0 /* error */, reason);

            nativeStop(nativeRecorder);
            nativeRecorder = 0;
        }
    }

    final native int call_calculateBufferSize(int bufferCaptureTimeout, int sampleRate, int sampleSize, int channels);

    final native void call_handleSoundBuffer(long ptr, ByteBuffer buffer);

    final native void call_onSoundRecorderStarted(long ptr);

    final native void call_onSoundRecorderStopped(long ptr);

    final native void call_onSoundRecorderInterrupted(long ptr);

    final native void call_onSoundRecorderResumed(long ptr);

    final native void call_onSoundRecorderError(long ptr, int code, String reason);

    final native void nativeStop(long nativeSoundRecorder);

    private native void changeListener(long nativeSoundRecorder);
}
