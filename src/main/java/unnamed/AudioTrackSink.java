/*
 * Plays PCM audio through an Android AudioTrack and turns the track's lifecycle into events for
 * the attached listener. start maps the stream format to AudioTrack constants, reuses or rebuilds
 * the track through getOrCreateTrack, and starts playback. pushData then writes each buffer and
 * moves the notification marker to the end of the written data. When playback reaches that marker,
 * onMarkerReached reports delivery and tells the native side playback finished. A write or setup
 * failure goes through reportError, which reports a failure event and then cancels. The byte
 * counters framesWritten and targetFrames are shared by pushData, the marker callback and the
 * resets in cancel and finish.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;
import android.media.AudioTrack;

import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.jni.interfaces.QuarkNative;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.audiosink.EventSink;
import unnamed.audiosink.ListenerEntry;
import unnamed.audiosink.TtsMarker;

public final class AudioTrackSink implements AudioSink, AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * Current track, assigned by start. cancel and finish keep it, and only getOrCreateTrack
     * releases it, when it builds a replacement.
     */
    public AudioTrack audioTrack;
    public final Logger3 logger;
    /**
     * Every use casts this to CacheIndexStore, so any other AudioSinkListener implementation fails
     * with ClassCastException once it is set and an event is dispatched.
     */
    public AudioSinkListener listener;
    public final UsageType defaultUsageType;
    public final ContentType defaultContentType;
    /**
     * Optional overrides; null falls back to the defaults. A change takes effect at the next
     * getOrCreateTrack call, which start makes.
     */
    public UsageType customUsageType;
    public ContentType customContentType;
    /**
     * Usage and content type the current track was built with; getOrCreateTrack compares them with
     * the effective values to decide whether the track can be reused.
     */
    public UsageType appliedUsageType;
    public ContentType appliedContentType;
    /**
     * Sample size times channel count, set in start; pushData divides byte offsets by it to get
     * marker frame positions.
     */
    public int bytesPerFrame;
    /**
     * Holds bytes, not frames, accepted by the track since the last start, cancel or finish;
     * pushData adds each successful write.
     */
    public int framesWritten;
    /**
     * Byte offset the marker points at. It equals framesWritten except while pushData is between
     * setting the marker and recording the write.
     */
    public int targetFrames;

    public AudioTrackSink(Logger3 logger, UsageType defaultUsageType, ContentType defaultContentType) {
        this.logger = logger;
        this.defaultUsageType = defaultUsageType;
        this.defaultContentType = defaultContentType;
    }

    /**
     * Returns the current track when usage, content type, encoding, channel mask and sample rate
     * all match; otherwise it releases that track and builds a new one. The new track is not
     * stored here, so the caller must assign it to audioTrack.
     */
    public final AudioTrack getOrCreateTrack(int encoding, int channelConfig, int sampleRate) {
        int usage;
        int contentType;
        AudioTrack currentTrack = this.audioTrack;
        UsageType effectiveUsage = this.customUsageType;
        if (effectiveUsage == null) {
            effectiveUsage = this.defaultUsageType;
        }
        ContentType effectiveContent = this.customContentType;
        if (effectiveContent == null) {
            effectiveContent = this.defaultContentType;
        }
        if (this.appliedUsageType == effectiveUsage && this.appliedContentType == effectiveContent && currentTrack != null && currentTrack.getAudioFormat() == encoding && currentTrack.getChannelConfiguration() == channelConfig && currentTrack.getSampleRate() == sampleRate) {
            return currentTrack;
        }
        if (currentTrack != null) {
            currentTrack.release();
            this.audioTrack = null;
        }
        this.appliedUsageType = effectiveUsage;
        this.appliedContentType = effectiveContent;
        android.media.AudioAttributes.Builder attributes = new android.media.AudioAttributes.Builder();
        // Enum ordinals map to AudioAttributes constants. An ordinal beyond the three handled
        // cases calls ErrorReporter.unreachable and returns null; the usage switch below follows
        // the same pattern.
        switch (effectiveContent.ordinal()) {
            case 0:
                contentType = 1;
                break;
            case 1:
                contentType = 2;
                break;
            case 2:
                contentType = 0;
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        switch (effectiveUsage.ordinal()) {
            case 0:
                usage = 1;
                break;
            case 1:
                usage = 16;
                break;
            case 2:
                usage = 2;
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        android.media.AudioAttributes audioAttributes = attributes.setContentType(contentType).setUsage(usage).build();
        android.media.AudioFormat audioFormat = new android.media.AudioFormat.Builder().setSampleRate(sampleRate).setEncoding(encoding).setChannelMask(channelConfig).build();
        // The buffer is sized to the platform minimum for this rate, channel mask and encoding.
        // Mode 1 is AudioTrack.MODE_STREAM, so audio arrives through the write calls in pushData.
        int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        return new AudioTrack(audioAttributes, audioFormat, bufferSizeInBytes, 1, 0);
    }

    /**
     * Logs the error and reports Core.TtsPlaybackFailed to each listener entry whose source is a
     * TtsMarker. It then cancels the track; with no listener it only logs and cancels.
     */
    public final void reportError(SinkError error) {
        this.logger.debug("AudioSink", error.toString());
        AudioSinkListener listener = this.listener;
        if (listener != null) {
            CacheIndexStore sinkListener = (CacheIndexStore) listener;
            for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) sinkListener.table) {
                if (!(listenerEntry.source instanceof TtsMarker)) {
                    continue;
                }
                EventSink eventSink = listenerEntry.eventSink;
                String requestId = listenerEntry.context.requestId;
                String deviceId = listenerEntry.context.deviceId;
                String eventSource = listenerEntry.context.eventSource;
                String eventSourceType = listenerEntry.context.eventSourceType;
                String eventName = listenerEntry.context.eventName;
                String devicePlatform = listenerEntry.context.devicePlatform;
                // Only non-null context fields become event parameters, so the map is empty when
                // the context carries none.
                MapBuilder params = new MapBuilder();
                if (requestId != null) {
                    params.put("request_id", requestId);
                }
                if (deviceId != null) {
                    params.put("device_id", deviceId);
                }
                if (eventSource != null) {
                    params.put("event_source", eventSource);
                }
                if (eventSourceType != null) {
                    params.put("event_source_type", eventSourceType);
                }
                if (eventName != null) {
                    params.put("event_name", eventName);
                }
                if (devicePlatform != null) {
                    params.put("device_platform", devicePlatform);
                }
                MapBuilder eventParams = (MapBuilder) params.build();
                eventSink.report(new CoreEvent("Core.TtsPlaybackFailed", eventParams, true));
            }
        }
        // Cancel runs even with no listener, stopping the track and zeroing the byte counters.
        cancel();
    }

    /**
     * Stops at once: pause then flush discards audio not yet played, since flush only acts on a
     * paused or stopped track, and then stop. The counters reset so the next markers count from
     * zero. Does nothing when there is no track.
     */
    @Override
    public void cancel() {
        AudioTrack audioTrack = this.audioTrack;
        if (audioTrack != null) {
            this.logger.info("Audio", "cancel");
            audioTrack.pause();
            audioTrack.flush();
            audioTrack.stop();
            AudioSinkListener sinkListener = this.listener;
            if (sinkListener != null) {
                CacheIndexStore audioSinkListener = (CacheIndexStore) sinkListener;
                for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) audioSinkListener.table) {
                }
            }
            this.logger.debug("Audio", "Cancelled playback");
            this.framesWritten = 0;
            this.targetFrames = 0;
        }
    }

    /**
     * Unlike cancel, this stops without flushing, so a streaming track plays out the data already
     * written before it stops. The counters reset as in cancel.
     */
    @Override
    public void finish() {
        AudioTrack audioTrack = this.audioTrack;
        if (audioTrack != null) {
            this.logger.info("Audio", "stop");
            audioTrack.stop();
            this.logger.debug("Audio", "Stopped playback");
            this.framesWritten = 0;
            this.targetFrames = 0;
        }
    }

    /**
     * Acts only when the counters agree and the listener's AtomicBoolean key is set. It then
     * reports Core.TtsDelivered for each TtsMarker entry and calls didFinishPlayback on the
     * listener's native updater.
     */
    @Override
    public void onMarkerReached(AudioTrack track) {
        // Skips a marker that fires while pushData has moved targetFrames but not yet added the
        // written bytes.
        if (this.framesWritten == this.targetFrames) {
            AudioSinkListener sinkListener = this.listener;
            if (sinkListener != null) {
                CacheIndexStore audioSinkListener = (CacheIndexStore) sinkListener;
                if (((AtomicBoolean) audioSinkListener.key).get()) {
                    for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) audioSinkListener.table) {
                        if (!(listenerEntry.source instanceof TtsMarker)) {
                            continue;
                        }
                        EventSink eventSink = listenerEntry.eventSink;
                        String requestId = listenerEntry.context.requestId;
                        String deviceId = listenerEntry.context.deviceId;
                        String eventSource = listenerEntry.context.eventSource;
                        String eventSourceType = listenerEntry.context.eventSourceType;
                        String eventName = listenerEntry.context.eventName;
                        String devicePlatform = listenerEntry.context.devicePlatform;
                        MapBuilder params = new MapBuilder();
                        if (requestId != null) {
                            params.put("request_id", requestId);
                        }
                        if (deviceId != null) {
                            params.put("device_id", deviceId);
                        }
                        if (eventSource != null) {
                            params.put("event_source", eventSource);
                        }
                        if (eventSourceType != null) {
                            params.put("event_source_type", eventSourceType);
                        }
                        if (eventName != null) {
                            params.put("event_name", eventName);
                        }
                        if (devicePlatform != null) {
                            params.put("device_platform", devicePlatform);
                        }
                        MapBuilder eventParams = (MapBuilder) params.build();
                        eventSink.report(new CoreEvent("Core.TtsDelivered", eventParams, false));
                    }
                    ((QuarkNative) audioSinkListener.updater).didFinishPlayback();
                    for (ListenerEntry listenerEntry2 : (CopyOnWriteArrayList<ListenerEntry>) audioSinkListener.table) {
                    }
                    ((Logger3) audioSinkListener.db).info("DefaultAudioSinkListener", "track finished playing");
                }
            }
        }
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
    }

    /**
     * Pauses without flushing, so resume continues from the same position; with no track it only
     * logs.
     */
    @Override
    public void pause() {
        this.logger.info("Audio", "pause");
        AudioTrack track = this.audioTrack;
        if (track != null) {
            track.pause();
        }
    }

    /**
     * Writes one buffer and puts the notification marker at the frame where the written data ends,
     * so onMarkerReached fires when playback catches up. With no track it only logs.
     */
    @Override
    public void pushData(ByteBuffer buffer) {
        this.logger.verbose("Audio", "pushData: " + buffer.remaining());
        AudioTrack track = this.audioTrack;
        if (track != null) {
            int bytesWrittenSoFar = buffer.remaining();
            // Example with 16-bit stereo (bytesPerFrame 4): after 8000 bytes, a 4000-byte push
            // gives targetFrames 12000 and a marker at frame 3000.
            this.targetFrames = this.framesWritten + bytesWrittenSoFar;
            int lastFrameNumber = this.targetFrames / this.bytesPerFrame;
            AudioTrack markerTrack = this.audioTrack;
            if (markerTrack != null) {
                // The marker is set from the full buffer size before the write and corrected
                // afterwards if fewer bytes were accepted.
                markerTrack.setNotificationMarkerPosition(lastFrameNumber);
            }
            // Returns the number of bytes accepted, or a negative error code.
            int i = track.write(buffer, buffer.remaining(), 0);
            // A negative result goes to reportError, which cancels and zeroes the counters;
            // framesWritten is not advanced.
            if (i < 0) {
                this.reportError(new PlaybackError("Failed to write audio data error=" + i));
            } else {
                // On a partial write the marker moves back to the end of the accepted bytes: 2500
                // of 4000 bytes after 8000 gives 10500 bytes, frame 2625.
                if (i != bytesWrittenSoFar) {
                    this.targetFrames = this.framesWritten + i;
                    lastFrameNumber = this.targetFrames / this.bytesPerFrame;
                    AudioTrack audioTrack = this.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.setNotificationMarkerPosition(lastFrameNumber);
                    }
                }
                this.framesWritten += i;
            }
            AudioTrack track2 = this.audioTrack;
            int head = track2.getPlaybackHeadPosition(), marker = track2.getNotificationMarkerPosition();
            this.logger.verbose("Audio", "current frame after push = " + head + ", prev marker position = " + marker);
            this.logger.verbose("Audio", "setNotificationMarkerPosition: lastFrameNumber=" + lastFrameNumber + " bytesWrittenSoFar=" + this.framesWritten + " actualBytesWritten=" + i + " ");
        }
    }

    /**
     * Resumes by calling play; with no track it only logs.
     */
    @Override
    public void resume() {
        this.logger.info("Audio", "play");
        AudioTrack track = this.audioTrack;
        if (track != null) {
            track.play();
        }
    }

    @Override
    public void setAudioCharacteristicsListener(AudioCharacteristicsListener listener2) {
    }

    /**
     * Only stored here. The next start applies it through getOrCreateTrack, which rebuilds the
     * track if the applied type differs.
     */
    @Override
    public void setCustomContentType(ContentType contentType) {
        this.customContentType = contentType;
    }

    /**
     * Same as setCustomContentType, but for usage; null restores the default usage.
     */
    @Override
    public void setCustomUsageType(UsageType usageType) {
        this.customUsageType = usageType;
    }

    @Override
    public void setListener(AudioSinkListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the channel count and sample size to AudioTrack constants and gets a track, reused when
     * nothing changed. It resets the counters, registers for marker callbacks, plays, then calls
     * drainListeners on the listener. Any exception during setup ends in reportError, which also
     * cancels.
     */
    @Override
    public void start(int channels, int samplesPerSecond, int bytesPerSample) {
        this.logger.info("Audio", "start channels=" + channels + " sampleRate=" + samplesPerSecond + " sampleSize=" + bytesPerSample);
        try {
            int encoding = 0;
            int channelConfig = 0;

            // Only 1 and 2 channels get a channel mask; any other count is reported, and setup
            // continues with channelConfig 0.
            switch (channels) {
                case 1:
                    channelConfig = 4;
                    break;
                case 2:
                    channelConfig = 12;
                    break;
                default:
                    ErrorReporter.report("Invalid channels count: " + channels);
                    break;
            }
            // Likewise, only 1- and 2-byte samples get an encoding; other sizes are reported and
            // leave encoding 0.
            switch (bytesPerSample) {
                case 1:
                    encoding = 3;
                    break;
                case 2:
                    encoding = 2;
                    break;
                default:
                    ErrorReporter.report("Invalid sample size: " + bytesPerSample);
                    break;
            }
            // For example, 2-byte samples over 2 channels give 4 bytes per frame.
            this.bytesPerFrame = bytesPerSample * channels;
            // Assigned here because getOrCreateTrack does not store the track it builds.
            this.audioTrack = this.getOrCreateTrack(encoding, channelConfig, samplesPerSecond);
            this.framesWritten = 0;
            this.targetFrames = 0;
            AudioTrack track = this.audioTrack;
            // Registering this object routes the track's marker callbacks to onMarkerReached.
            track.setPlaybackPositionUpdateListener(this);
            AudioSinkListener listener = this.listener;
            if (listener != null) {
                CacheIndexStore cacheIndexStore = (CacheIndexStore) listener;
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) cacheIndexStore.table) {
                }
            }
            track.play();
            AudioTrack sessionTrack = this.audioTrack;
            if (sessionTrack != null) {
                sessionTrack.getAudioSessionId();
            }
            AudioSinkListener listener2 = this.listener;
            if (listener2 != null) {
                ((CacheIndexStore) listener2).drainListeners();
            }
        } catch (IllegalArgumentException e) {
            // A null exception message becomes an empty string in the PlaybackError; other
            // exceptions below are handled the same way.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            this.reportError(new PlaybackError(message));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            this.reportError(new PlaybackError(message));
        }
    }
}
