/*
 * Contract for a track player covering queueing, playback position and state, volume, per-track
 * lookup and rendering of queued chunks. The lifecycle hooks onStart, onStop and setEnabled
 * default to doing nothing.
 */
package unnamed;

import java.util.List;

public interface TrackPlayer {
    int queueTracks(List groups, long offsetPds);

    void reset();

    int getPosition();

    default void onStart() {}

    default void onStop() {}

    void release();

    boolean isReadyAt(int trackId, long offset);

    Object getOutput();

    int getState();

    void setVolume(float volume);

    default void setEnabled(boolean value) {}

    TrackSettings getSettings();

    int indexOfTrack(FormatInfo format);

    FormatInfo getTrackAt(int index);

    boolean seekTo(int offset, long milliseconds);

    void render(long startTime, long duration, long totalDuration, List nextFormats, TrackChunk[] queue);

    int getTrackLength(int index);

    int getTrackCount();

    FormatInfo getCurrentTrack();

    int getBufferSize(int trackId);

    /**
     * Unless overridden, nothing is ever skipped.
     */
    default boolean shouldSkip(long capturePosition, AbstractRequest rec, List queueSizes) {
        return false;
    }
}
