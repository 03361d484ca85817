package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: the audio focus state it receives,
 * FocusNone or FocusRequested; no body known.
 */
public abstract class FocusChange {
}
