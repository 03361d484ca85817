package unnamed.audiosink;

/**
 * Marks a listener entry's source as the assistant's speech (TTS) playback: AudioTrackSink reports
 * delivery and failure only to such entries.
 */
// GUESS: a marker with no members; the tree only tests for it.
public interface TtsMarker {
}
