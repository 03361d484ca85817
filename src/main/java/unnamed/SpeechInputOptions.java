package unnamed;

/**
 * Options of a speech input started on the assistant capability; converted to the request's
 * {@link SpeechModeOptions} when sent.
 */
public final class SpeechInputOptions {
}
