/*
 * Delivers one player event to a listener: each instance pairs a PlayerState with a kind byte, and
 * invoke casts its argument to PlayerListener and calls the single callback that kind selects. The
 * values passed are read from source at call time. Kinds 0 to 7 pick specific callbacks; any other
 * byte value goes to onPlayerError.
 */
package unnamed;

public final class SpeechEventDispatcher implements Consumer2 {
    public final byte kind;
    public final PlayerState source;

    public SpeechEventDispatcher(PlayerState source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void invoke(final Object o) {
        final byte kind = this.kind;
        final PlayerState source = this.source;
        // A listener of any other type makes this cast throw ClassCastException.
        final PlayerListener listener = (PlayerListener)o;
        switch (kind) {
            default: {
                listener.onPlayerError(source.error);
                return;
            }
            case 0: {
                listener.onCuesChanged(source.cues);
                return;
            }
            case 1: {
                listener.onMetadataChanged(source.cues);
                return;
            }
            case 2: {
                listener.onTimelineChanged((TimelineInfo)source.timelineHolder.timeline);
                return;
            }
            case 3: {
                listener.onLoadingChanged(source.isLoading);
                return;
            }
            case 4: {
                listener.onPlayerStateChanged(source.playbackState, source.playWhenReady);
                return;
            }
            case 5: {
                listener.onPlaybackSuppression(source.reason);
                return;
            }
            case 6: {
                listener.onPlaybackStateChanged(source.playbackState);
                return;
            }
            case 7: {
                // isPlaying is true only when playbackState is 3, playWhenReady holds and reason
                // is 0; state 3 with reason 1 gives false.
                listener.onIsPlayingChanged(source.playbackState == 3 && source.playWhenReady && source.reason == 0);
                return;
            }
        }
    }
}
