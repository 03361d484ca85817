/*
 * Turns ad video player events into PlayerCallback calls on a VideoPlayerAdapter. Three flags keep
 * start, pause and buffering-end notices from repeating. Playback states arrive as ExoPlayer
 * codes: 2 is buffering, 3 is ready and 4 is ended. Visibility changes become started, resumed or
 * paused notices. On error it first retries with the fallback source, once per primary and
 * fallback pair. When no untried pair is left, it stops the player, sends an analytics event and
 * forwards the error. A callback method is called only while the adapter has both a callback and a
 * current source.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdPlaybackListener implements PlayerEventListener {
    /**
     * Set by state 2 and cleared at state 3, so onBufferingEnd follows only a recorded buffering
     * start; it also suppresses pause notices while buffering.
     */
    public boolean isBuffering;
    /**
     * True once onStarted was sent; cleared on end or final error, so the next visible event
     * starts playback again.
     */
    public boolean isPlaying;
    /**
     * Set when hidden outside buffering; cleared when onResumed is sent.
     */
    public boolean isPaused;
    public final VideoPlayerAdapter adPlayer;

    public AdPlaybackListener(VideoPlayerAdapter videoPlayerAdapter) {
        this.adPlayer = videoPlayerAdapter;
    }

    @Override
    public final void onPlaybackState(int playbackState) {
        VideoPlayerAdapter videoPlayerAdapter = this.adPlayer;
        // Any state other than 2, 3 or 4 (for example 1) returns with no effect.
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState != 4) {
                    return;
                }
                // Clearing isPlaying on end means a later visible event reports onStarted, not
                // onResumed.
                this.isPlaying = false;
                PlayerCallback playerCallback = videoPlayerAdapter.callback;
                VideoSourceRequest videoSourceRequest = videoPlayerAdapter.currentSource;
                if (playerCallback != null && videoSourceRequest != null) {
                    playerCallback.onCompleted();
                    return;
                }
                return;
            }
            ((DelayedRunner) ((AdComponent) videoPlayerAdapter.timeout).second).cancel();
            // The timeout runner has just been cancelled, whether or not a callback exists.
            // onReady follows, then onBufferingEnd only if buffering had been recorded.
            PlayerCallback playerCallback2 = videoPlayerAdapter.callback;
            VideoSourceRequest videoSourceRequest2 = videoPlayerAdapter.currentSource;
            if (playerCallback2 != null && videoSourceRequest2 != null) {
                playerCallback2.onReady();
            }
            if (this.isBuffering) {
                this.isBuffering = false;
                PlayerCallback playerCallback3 = videoPlayerAdapter.callback;
                VideoSourceRequest videoSourceRequest3 = videoPlayerAdapter.currentSource;
                if (playerCallback3 != null && videoSourceRequest3 != null) {
                    playerCallback3.onBufferingEnd();
                }
            }
            return;
        }
        // Buffering is recorded even without a callback, so a later ready state can still end it.
        this.isBuffering = true;
        PlayerCallback playerCallback4 = videoPlayerAdapter.callback;
        VideoSourceRequest videoSourceRequest4 = videoPlayerAdapter.currentSource;
        if (playerCallback4 != null && videoSourceRequest4 != null) {
            playerCallback4.onBufferingStart();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        VideoPlayerAdapter videoPlayerAdapter = this.adPlayer;
        if (isVisible) {
            // isPlaying is set only when the callback and source exist, so a visible event
            // arriving before they are set does not block a later onStarted.
            if (!this.isPlaying) {
                PlayerCallback playerCallback = videoPlayerAdapter.callback;
                VideoSourceRequest videoSourceRequest = videoPlayerAdapter.currentSource;
                if (playerCallback != null && videoSourceRequest != null) {
                    this.isPlaying = true;
                    playerCallback.onStarted();
                    return;
                }
                return;
            }
            // While playing, a visible event resumes only after a recorded pause, so repeated
            // visible events send nothing.
            if (this.isPaused) {
                this.isPaused = false;
                PlayerCallback playerCallback2 = videoPlayerAdapter.callback;
                VideoSourceRequest videoSourceRequest2 = videoPlayerAdapter.currentSource;
                if (playerCallback2 != null && videoSourceRequest2 != null) {
                    playerCallback2.onResumed();
                    return;
                }
                return;
            }
            return;
        }
        // Hiding during buffering sends no pause and leaves isPaused unchanged.
        if (!this.isBuffering) {
            // isPaused is set even without a callback, so the next visible event can still resume.
            this.isPaused = true;
            PlayerCallback playerCallback3 = videoPlayerAdapter.callback;
            VideoSourceRequest videoSourceRequest3 = videoPlayerAdapter.currentSource;
            if (playerCallback3 != null && videoSourceRequest3 != null) {
                playerCallback3.onPaused();
            }
        }
    }

    @Override
    public final void onError(AdPlayerException error) {
        VideoSourceRequest videoSourceRequest = this.adPlayer.primarySource;
        SourcePair videoSource = null;
        VideoSourceRequest videoSourceRequest2 = this.adPlayer.fallbackSource;
        // A retry pair exists only when both the primary and the fallback source are set.
        if (videoSourceRequest != null && videoSourceRequest2 != null) {
            videoSource = new SourcePair(videoSourceRequest, videoSourceRequest2);
        }
        VideoPlayerAdapter videoPlayerAdapter = this.adPlayer;
        // The pair goes into triedSources before the fallback loads, so a second error with the
        // same pair takes the stop path instead of looping.
        if (videoSource != null && !videoPlayerAdapter.triedSources.contains(videoSource)) {
            this.adPlayer.triedSources.add(videoSource);
            this.adPlayer.load((VideoSourceRequest) videoSource.second);
            return;
        }
        // On final failure: clear playing, cancel the timeout and stop the player before
        // reporting.
        this.isPlaying = false;
        ((DelayedRunner) ((AdComponent) this.adPlayer.timeout).second).cancel();
        ExoPlayerCompat exoPlayerCompat = (ExoPlayerCompat) this.adPlayer.player;
        exoPlayerCompat.verifyThread();
        exoPlayerCompat.focus.update(1, exoPlayerCompat.getPlayState());
        exoPlayerCompat.stopInternal(null);
        StateValue emptyState = StateValues.EMPTY;
        ImmutableList emptyList = ImmutableList.of();
        long position = exoPlayerCompat.playbackInfo.position;
        new ItemGroup(emptyList);
        String message = error.getMessage();
        PreloadCallback preloadCallback = this.adPlayer.analytics;
        // The report stores the message under error_message, and a copy of its values is sent as a
        // video_ad_player_error event.
        Report report = ((ReportFactory) preloadCallback.factory).create();
        report.putOrUndefined(message, "error_message");
        Map values = (Map) report.primaryValue;
        EventMeta meta = (EventMeta) report.secondaryValue;
        LinkedHashMap map = new LinkedHashMap<>(values);
        AdAnalyticsEvent event = new AdAnalyticsEvent("video_ad_player_error", map, meta);
        ((EventSink) preloadCallback.sink).send(event);
        VideoPlayerAdapter videoPlayerAdapter3 = this.adPlayer;
        PlayerCallback playerCallback = videoPlayerAdapter3.callback;
        VideoSourceRequest videoSourceRequest3 = videoPlayerAdapter3.currentSource;
        if (playerCallback != null && videoSourceRequest3 != null) {
            // The numeric code comes from AdParser and is wrapped together with the original
            // exception.
            int errorCode = AdParser.errorCode(error);
            playerCallback.onError(new PlayerError(errorCode, error, (byte) 18));
        }
    }
}
