/*
 * Listener for player changes in which every callback has an empty default body, so implementers
 * override only the events they need. The callbacks cover playback state, playing and loading
 * flags, volume, errors, modes, media items and transitions, position, frame size, cues, metadata,
 * commands, settings and timeline.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    default void onStateChanged(int i) {
    }

    default void onEvents(PlayerEvents events) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onPlayerError(RendererException error) {
    }

    default void onModeChanged(int i) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onEnabledChanged(int i, boolean z) {
    }

    default void onReasonChanged(int i) {
    }

    default void onPlayingChanged(boolean z) {
    }

    default void onItemsChanged(List list) {
    }

    default void onActiveChanged(int i, boolean z) {
    }

    /**
     * Receives two TextRangeKey positions and an int; like every other callback here, it does
     * nothing unless overridden.
     */
    default void onPositionChanged(
            TextRangeKey textRangeKey,
            TextRangeKey textRangeKey2,
            int i
    ) {
    }

    default void onInfoChanged(PlayerInfo playerInfo) {
    }

    default void onReadyChanged(int i, boolean z) {
    }

    default void onSizeChanged(int i, int i2) {
    }

    default void onToggled(boolean z) {
    }

    default void onSettingsChanged(PlaybackSettings playbackSettings) {
    }

    default void onPlayerErrorChanged(RendererException rendererException) {
    }

    default void onMetadata(EntryList metadataItem) {
    }

    default void onItemTransition(MediaSourceFactory2 mediaSourceFactory2, int i) {
    }

    default void onFrameSizeChanged(FrameSize frameSize) {
    }

    default void onCuesChanged(CueSet cueSet) {
    }

    default void onMetadataChanged(PlaybackMetadata metadata) {
    }

    default void onCommandsChanged(CommandSet commandSet) {
    }

    default void onTimelineChanged(TimelineInfo timelineInfo) {
    }
}
