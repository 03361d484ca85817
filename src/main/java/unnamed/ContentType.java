package unnamed;

/**
 * The content type of an AudioSink's output, in the order AudioTrackSink maps to AudioAttributes:
 * CONTENT_TYPE_SPEECH, CONTENT_TYPE_MUSIC, CONTENT_TYPE_UNKNOWN.
 */
public enum ContentType {
    SPEECH,
    MUSIC,
    UNKNOWN
}
