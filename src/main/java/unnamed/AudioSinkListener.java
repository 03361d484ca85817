package unnamed;

/**
 * Receives the playback progress of an AudioSink. The sink reads the listener's own state.
 */
public interface AudioSinkListener {
}
