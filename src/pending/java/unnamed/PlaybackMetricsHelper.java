/*
 * Builds an EventDispatcher tied to an Android media-metrics playback session for the given
 * player. When the media_metrics service is unavailable, it logs a warning and falls back to
 * LOG_SESSION_ID_NONE. Otherwise it creates a PlaybackSession, wraps it in Counts, and returns a
 * dispatcher carrying that session's id.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class PlaybackMetricsHelper {

    public static EventDispatcher createSession(Context context, ExoPlayerImpl exoPlayer, boolean trackEvents) {
        Counts counts;
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        if (mediaMetricsManager == null) {
            counts = null;
        } else {
            PlaybackSession createPlaybackSession = mediaMetricsManager.createPlaybackSession();
            counts = new Counts(context, createPlaybackSession);
        }
        if (counts == null) {
            ErrorLogger.warn();
            LogSessionId LOG_SESSION_ID_NONE = LogSessionId.LOG_SESSION_ID_NONE;

            return new EventDispatcher(new MetricsSession(LOG_SESSION_ID_NONE));
        }

        // With trackEvents set, Counts is added straight into the player's analytics listener set,
        // and only if that set has not been released.
        if (trackEvents) {
            exoPlayer.getClass();
            AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;

            analyticsCollector.getClass();
            ListenerSet listenerSet = analyticsCollector.listeners;
            if (!listenerSet.released) {
                ((CopyOnWriteArraySet) listenerSet.listeners).add(new ListenerHolder(counts));
            }
        }

        LogSessionId sessionId = counts.playbackSession.getSessionId();

        return new EventDispatcher(new MetricsSession(sessionId));
    }
}
