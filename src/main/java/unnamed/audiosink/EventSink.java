package unnamed.audiosink;

import unnamed.ReportedEvent;

/**
 * Where an audio sink listener entry sends its playback events (AudioTrackSink reports
 * Core.TtsDelivered and Core.TtsPlaybackFailed through it).
 */
public interface EventSink {
    void report(ReportedEvent event);
}
