/*
 * Tags an AudioTrack with the dispatcher's metrics log session id, leaving the track untouched
 * when that session is the none id.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackSessionBinder {
    public static void bindLogSession(AudioTrack track, EventDispatcher dispatcher) {
        MetricsSession session = dispatcher.session;
        LogSessionId sessionId = session.sessionId;
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
        if (!PlatformCompat.isNoneSession(sessionId)) {
            track.setLogSessionId(sessionId);
        }
    }
}
