/*
 * Records microphone audio on its own thread and hands fixed-size buffers to native code through
 * the helper. run() first sets up an AudioRecord, checking the permission, sizing the buffer and
 * building the recorder, and then starts recording and reports the start. It then reads in a loop
 * until helper.stopped becomes true, passing on full buffers only and applying listener switches
 * asked for through the helper's flags between reads. On a normal exit or on an error it releases
 * the recorder, stops the native side and sets helper.nativeRecorder to zero.
 */
package ru.yandex.speechkit.internal;

import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.support.v4.content.ContextCompat;

import java.nio.ByteBuffer;

class SoundRecorderHelper$CaptureThread extends Thread {
    /**
     * Set by initRecorder and also used by the uncaught-exception handler to release the device.
     */
    AudioRecord recorder;
    /**
     * The number of bytes read in each pass of the loop; the AudioRecord itself is given twice
     * this size.
     */
    private int bufferSizeInBytes;
    final SoundRecorderHelper helper;

    SoundRecorderHelper$CaptureThread(SoundRecorderHelper helper) {
        this.helper = helper;
    }
    
    /**
     * If this thread dies from an exception, the recorder is released and an error is reported,
     * unless a stop had already been requested.
     */
    public void initUncaughtExceptionHandler() {
        setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable ex) {
                        if (recorder != null) {
                            recorder.release();
                        }
                        if (!helper.stopped) {
                            completeWithError("uncaughtException in RecognizerThread");
                        }
                    }
                }
        );
    }

    @Override
    public void run() {
        if (initRecorder()) {
            try {
                //throws IllegalStateException
                recorder.startRecording();
            } catch (IllegalStateException e) {
                SKLog.e("initRecorder: Failed to initialize AudioRecord.");
                recorder.release();
                completeWithError("initRecorder() failed");
                return;
            }
        } else {
            completeWithError("initRecorder() failed");
            return;
        }

        // Reported only after startRecording succeeds, so native code never sees a start for a
        // recorder that failed.
        helper.call_onSoundRecorderStarted(helper.nativeRecorder);

        // Allocated once and reused for every read, so native code has to finish with its contents
        // before the next read overwrites them.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSizeInBytes);
        while (!helper.stopped) {
            int numberOfBytesRead;

            numberOfBytesRead = recorder.read(buffer, bufferSizeInBytes);
            // Negative values are AudioRecord error codes; the code goes into the error reason and
            // the loop ends.
            if (numberOfBytesRead < 0) {
                String reason = "AudioRecord.read() failed with error code: " + numberOfBytesRead;
                completeWithError(reason);
                recorder.release();
                return;
            }

            if (helper.listenerChangeRequested) {
                // The flag is cleared before the callbacks run, so each request is handled once.
                // newListenerStarting picks either the interrupted/started pair or the
                // stopped/resumed pair around the listener update.
                helper.listenerChangeRequested = false;
                if (helper.newListenerStarting) {
                    helper.call_onSoundRecorderInterrupted(helper.nativeRecorder);
                    SoundRecorderHelper.nativeUpdateRecorderListener(helper, helper.nativeRecorder);
                    helper.call_onSoundRecorderStarted(helper.nativeRecorder);
                } else {
                    helper.call_onSoundRecorderStopped(helper.nativeRecorder);
                    SoundRecorderHelper.nativeUpdateRecorderListener(helper, helper.nativeRecorder);
                    helper.call_onSoundRecorderResumed(helper.nativeRecorder);
                }
            }

            // Short reads are dropped, so native code only ever gets buffers of exactly
            // bufferSizeInBytes.
            if (numberOfBytesRead == bufferSizeInBytes) {
                helper.call_handleSoundBuffer(helper.nativeRecorder, buffer);
            }
        }

        // Normal exit after a stop was requested: the device is released before the stop is
        // reported to native code.
        recorder.release();
        helper.call_onSoundRecorderStopped(helper.nativeRecorder);
        //final stop if needed
        helper.nativeStop(helper.nativeRecorder);
        helper.nativeRecorder = 0;
    }

    /**
     * Returns false with recorder either never created or already released, so run() only has to
     * report the error.
     */
    private boolean initRecorder() {
        if (ContextCompat.checkSelfPermission(this.helper.context,
                android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            SKLog.e("Permission denial: Need RECORD_AUDIO permission to start recording for " +
                    "recognition");
            return false;
        }

        int channels = AudioFormat.CHANNEL_IN_MONO;
        int bitsPerSample = AudioFormat.ENCODING_PCM_16BIT;

        // Determine the input source to use
        int audioSource =
                this.helper.sessionMode.equals("general") ?
                        AudioSource.MIC : AudioSource.VOICE_RECOGNITION;

        int sampleRateInHz = this.helper.sampleRate;

        // Initialize audioRecorder
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channels, bitsPerSample);
        // If the platform rejects CHANNEL_IN_MONO, it tries once more with the older mono constant
        // before giving up.
        if (bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE ||
                bufferSizeInBytes == AudioRecord.ERROR) {
            channels = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channels, bitsPerSample);

            // Android documents that ERROR or ERROR_BAD_VALUE can occur, we'll check for both
            if (bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE ||
                    bufferSizeInBytes == AudioRecord.ERROR) {
                SKLog.e("initRecorder: Failed to getMinBufferSize.");
                return false;
            }
        }

        int bytesPerFrame = 2; /* number of bytes in 1 frame */
        int channelCount = 1; /* mono is 1 channel, stereo is 2 channels */

        int minimumBufferSizeInBytes =
                this.helper.call_calculateBufferSize(this.helper.bufferCaptureTimeout, this.helper.sampleRate,
                        bytesPerFrame, channelCount);
        // The larger of the native size and the platform size is used. For example, a native 6400
        // and a platform 1280 give reads of 6400 bytes and an AudioRecord buffer of 12800.
        bufferSizeInBytes = Math.max(minimumBufferSizeInBytes, bufferSizeInBytes);

        int bufferSizeMultiple = 2;
        try {
            // throws invalid argument
            recorder = new AudioRecord(audioSource, sampleRateInHz, channels, bitsPerSample,
                    bufferSizeMultiple * bufferSizeInBytes);
        } catch (IllegalArgumentException e) {
            String errorData = ". Params: audioSource=" + audioSource + ", sampleRateInHz=" +
                    sampleRateInHz + ", channelConfig=" + channels +
                    ", audioFormat=" + bitsPerSample +
                    ", bufferSizeInBytes=" + bufferSizeMultiple * bufferSizeInBytes;
            SKLog.e(e.getMessage() + errorData);
            return false;
        }

        // The constructor can return normally and still leave the recorder uninitialized, so the
        // state is checked here as well.
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            SKLog.e("initRecorder: Failed to initialize AudioRecord.");
            recorder.release();
            return false;
        }

        return true;
    }

    /**
     * Reports error code 0 with the reason, then stops the native recorder and sets the handle to
     * zero; run() returns straight after each call.
     */
    private void completeWithError(String reason) {
        helper.call_onSoundRecorderError(helper.nativeRecorder, 0, reason);
        helper.nativeStop(helper.nativeRecorder);
        helper.nativeRecorder = 0;
    }
}
