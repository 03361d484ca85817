/*
 * Captures audio from an AudioRecord on the thread that calls run, splits each read into
 * per-channel byte arrays and hands them to a callback. run configures the recorder and starts it,
 * then completes each listener's start future. It then stays in readLoop until the running flag is
 * cleared, and its finally block releases the recorder. Failure results reach listeners through
 * onError, and thrown errors are passed with each live listener to a dispatch block. Listeners are
 * weak references in the inherited list, which is always walked under a lock on this object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder extends ListenerRegistry implements Runnable {
    public final ChunkConsumer callback;
    /**
     * Starts true, and readLoop checks it before every read. Clearing it from another thread ends
     * the loop once the read in progress has been handled.
     */
    public final AtomicBoolean running;
    /**
     * Holds the logger and the per-channel arrays that are kept between reads for reuse.
     */
    public final AudioSplitter chunker;
    public final AudioConfig config;
    public final AudioManager audioManager;
    /**
     * A direct buffer filled by each read. It is allocated in configure, so configure must run
     * before readLoop.
     */
    public ByteBuffer buffer;
    /**
     * Null until configure builds it; run releases it in its finally block only when it is
     * non-null.
     */
    public AudioRecord recorder;

    public AudioRecorder(Logger3 logger, AudioManager audioManager, AudioConfig config, ChunkConsumer callback) {
        super((byte) 1);
        this.audioManager = audioManager;
        this.config = config;
        this.callback = callback;
        this.chunker = new AudioSplitter(logger);
        this.running = new AtomicBoolean(true);
    }

    /**
     * Builds the AudioRecord from config, picks a preferred input device and allocates the read
     * buffer. The channel index mask replaces the channel mask when useChannelIndexMask is set. An
     * explicit bufferSizeBytes is applied to both the recorder and the read buffer.
     */
    public final void configure() {
        var config = this.config;
        Integer bufferSizeBytes = config.bufferSizeBytes;
        var builder = new AudioRecord.Builder()
                .setAudioSource(config.audioSource);
        var audioFormatBuilder = new AudioFormat.Builder()
                .setEncoding(config.encoding)
                .setSampleRate(config.sampleRate);
        if (config.useChannelIndexMask) {
            audioFormatBuilder.setChannelIndexMask(config.channelIndexMask);
        } else {
            audioFormatBuilder.setChannelMask(config.channelMask);
        }
        var audioFormat = audioFormatBuilder.build();
        AudioRecord.Builder b = builder.setAudioFormat(audioFormat);
        if (bufferSizeBytes != null) {
            b.setBufferSizeInBytes(bufferSizeBytes);
        }
        this.recorder = b.build();
        int type = config.preferredDeviceType;
        String address = config.preferredDeviceAddress;
        // Only input devices whose type equals the configured type are candidates, kept in the
        // order AudioManager returns them.
        ArrayList<AudioDeviceInfo> inputs = new ArrayList<>();
        for (AudioDeviceInfo device : this.audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            if (device.getType() == type) {
                inputs.add(device);
            }
        }
        AudioDeviceInfo configTarget;
        // Addresses are compared only when an address is configured and the SDK is at least P.
        // Otherwise the first candidate wins, and with no candidate at all no preferred device is
        // set.
        if (address != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AudioDeviceInfo matchAddress = null;
            for (AudioDeviceInfo device : inputs) {
                if (ObjectUtils.areEqual(device.getAddress(), address)) {
                    matchAddress = device;
                    break;
                }
            }
            // A configured address that matches no device falls back to the first candidate rather
            // than to no preference.
            configTarget = matchAddress != null ? matchAddress : (AudioDeviceInfo) CollectionsKt.firstOrNull(inputs);
        } else {
            configTarget = (AudioDeviceInfo) CollectionsKt.firstOrNull(inputs);
        }
        if (configTarget != null) {
            this.recorder.setPreferredDevice(configTarget);
        }
        // Without an explicit size, the buffer is the mono minimum for the recorder's actual rate
        // and encoding, scaled by its channel count. For example, a mono minimum of 1920 bytes
        // with two channels gives 3840.
        var minBufferSize = AudioRecord.getMinBufferSize(
                this.recorder.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO,
                this.recorder.getAudioFormat()
        );
        minBufferSize *= this.recorder.getChannelCount();
        this.buffer = ByteBuffer.allocateDirect(bufferSizeBytes != null ? bufferSizeBytes : minBufferSize);
    }

    /**
     * Reads, de-interleaves and delivers audio until running is cleared. A negative read code
     * throws, which ends the loop and reaches run's catch. A zero read is retried at once. A split
     * failure is reported to listeners and the loop goes on, while a successful split goes to
     * callback.
     */
    public final void readLoop() {
        while (this.running.get()) {
            int read = this.recorder.read(this.buffer, this.buffer.capacity());
            if (read < 0) {
                throw new IllegalStateException("AudioRecord read failed: " + read);
            }
            if (read == 0) {
                continue;
            }
            ((Buffer) this.buffer).limit(read);
            // The limit set above marks the bytes just read. AudioRecord.read leaves the position
            // unchanged, so remaining equals read and get(i) indexes from zero.
            ByteBuffer data = this.buffer;
            AudioSplitter splitter = this.chunker;
            AudioConfig config = this.config;
            DeserializeResult result;
            split:
            {
                try {
                    int remaining = data.remaining();
                    int channelCount = config.channelCount;
                    byte[][] channels = (byte[][]) splitter.channelBuffers;
                    reuse:
                    {
                        // The arrays from the last read are reused only when both the channel
                        // count and the per-channel length still match; otherwise fresh arrays
                        // replace them in the splitter. Reused arrays are the same objects handed
                        // to the callback earlier, and they are overwritten below.
                        if (channels != null) {
                            if (channels.length != channelCount || channels[0].length != remaining / channelCount) {
                                channels = null;
                            }
                            if (channels != null) {
                                break reuse;
                            }
                        }
                        channels = new byte[channelCount][];
                        for (int i = 0; i < channelCount; i++) {
                            channels[i] = new byte[remaining / channelCount];
                        }
                        splitter.channelBuffers = channels;
                    }
                    int encoding = config.encoding;
                    int bytesPerSample;
                    // Only 8-, 16- and 32-bit integer PCM is split. Any other encoding yields a
                    // failure without reading the data.
                    if (encoding == AudioFormat.ENCODING_PCM_16BIT) {
                        bytesPerSample = 2;
                    } else if (encoding == AudioFormat.ENCODING_PCM_8BIT) {
                        bytesPerSample = 1;
                    } else if (encoding == AudioFormat.ENCODING_PCM_32BIT) {
                        bytesPerSample = 4;
                    } else {
                        result = new Failure2(new SimpleAudioError(encoding + " is not supported"));
                        break split;
                    }
                    // De-interleave: the buffer holds frames of one sample per channel, in channel order.
                    for (int i = 0; i < remaining; i++) {
                        // Take 16-bit stereo and byte 5: channel is 5/2%2 = 0, byte-in-sample is 1
                        // and frame is 5/4 = 1. The byte lands at index 3 of channel 0, which is
                        // the second byte of that channel's second sample.
                        int channel = i / bytesPerSample % channelCount;
                        int byteInSample = i % bytesPerSample;
                        int frame = i / (channelCount * bytesPerSample);
                        channels[channel][frame * bytesPerSample + byteInSample] = data.get(i);
                    }
                    ArrayList<AudioChunk> chunks = new ArrayList<>(channels.length);
                    int index = 0;
                    for (byte[] channelData : channels) {
                        // A null spec for this index falls back to an indexed, enabled spec.
                        ChannelSpec spec = (ChannelSpec) config.channelSpecs.get(index);
                        if (spec == null) {
                            spec = new ChannelSpec(2, IndexedLabel.INSTANCE, true);
                        }
                        ChannelLabel label = spec.label;
                        String name;
                        // Indexed labels name the chunks channel_0, channel_1 and so on. NoLabel
                        // leaves the name null. Any other label type throws, and the catch below
                        // turns that into a failure.
                        if (label instanceof IndexedLabel) {
                            name = "channel_" + index;
                        } else {
                            if (!(label instanceof NoLabel)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            name = null;
                        }
                        chunks.add(new AudioChunk(name, spec.format, config.sampleRate, spec.enabled, channelData));
                        index++;
                    }
                    result = new Subscription(chunks);
                } catch (Exception e) {
                    ((Logger3) splitter.logger).error("AudioRecorder", "Failed to split audio: ", e);
                    // Any exception thrown while splitting is logged and turned into a failure
                    // result, so one bad read does not end the loop.
                    String message = e.getMessage();
                    result = new Failure2(new SimpleAudioError(message == null ? "" : message));
                }
            }
            if (result instanceof Failure2) {
                Failure2 failure = (Failure2) result;
                // Cleared weak references are skipped, and the list is walked under the same lock
                // that run uses.
                synchronized (this) {
                    ArrayList listeners = this.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        Object listener = ((WeakReference) listeners.get(i)).get();
                        if (listener != null) {
                            ((RecorderListener) listener).onError((AudioError) failure.error);
                        }
                    }
                }
            } else {
                if (!(result instanceof Subscription)) {
                    // A result that is neither a failure nor a success is reported and ends the
                    // loop.
                    ErrorReporter.unreachable();
                    return;
                }
                // The chunks go to the callback on this thread, one per channel in channel order.
                this.callback.invoke(((Subscription) result).value);
            }
            ((Buffer) this.buffer).clear();
        }
        // The recorder is released by run once recording ends, normally or not.
    }

    /**
     * Returns success at once if the recorder is already recording. Otherwise it calls
     * startRecording at most twice, with one 100 ms sleep between the calls. Tracing m: the first
     * try leaves m at 100 and sleeps, and the second leaves it at 200 and exits with a failure. An
     * interrupt during the sleep propagates to run's catch.
     */
    public final DeserializeResult startRecording() throws InterruptedException {
        if (this.recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            return new Subscription(Unit.INSTANCE);
        }
        long m = 0L;
        while (m <= 100L) {
            this.recorder.startRecording();
            if (this.recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                return new Subscription(Unit.INSTANCE);
            }
            m += 100L;
            if (m <= 100L) {
                Thread.sleep(100L);
            }
        }
        return new Failure2(new SimpleAudioError("Failed to start recording in 100 ms"));
    }

    /**
     * The Throwable catch covers errors from configure, an interrupted start, and negative reads
     * thrown out of readLoop. The finally clause releases whatever recorder configure managed to
     * build.
     */
    @Override
    public final void run() {
        try {
            this.configure();
            DeserializeResult result = this.startRecording();
            // Start futures are completed only after the recorder reports that it is recording,
            // and before the first read.
            if (!(result instanceof Failure2)) {
                synchronized (this) {
                    ArrayList listeners = this.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        Object listener = ((WeakReference) listeners.get(i)).get();
                        if (listener != null) {
                            RecorderListener recorderListener = (RecorderListener) listener;
                            CompletableFuture startFuture = recorderListener.startFuture;
                            RecordingSession session = recorderListener.session;
                            startFuture.complete(new Subscription(session));
                        }
                    }
                }
                // Blocks this thread until running is cleared or a read throws.
                this.readLoop();
                return;
            }

            // A start-up failure goes to each live listener's onError instead of completing its
            // start future.
            synchronized (this) {
                ArrayList listeners = this.listeners;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    Object listener = ((WeakReference) listeners.get(i)).get();
                    if (listener != null) {
                        ((RecorderListener) listener).onError((AudioError) ((Failure2) result).error);
                    }
                }
            }
        } catch (Throwable it) {
            Function1 eventBlock = new LambdaDispatch(it, (byte) 5);
            synchronized (this) {
                ArrayList listeners = this.listeners;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    Object listener = ((WeakReference) listeners.get(i)).get();
                    if (listener != null) {
                        eventBlock.invoke(listener);
                    }
                }
            }
        } finally {
            if (this.recorder != null) {
                this.recorder.release();
            }
        }
    }
}
