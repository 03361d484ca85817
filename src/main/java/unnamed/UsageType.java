package unnamed;

/**
 * The usage of an AudioSink's output, in the order AudioTrackSink maps to AudioAttributes:
 * USAGE_MEDIA, USAGE_ASSISTANT, USAGE_VOICE_COMMUNICATION.
 */
public enum UsageType {
    MEDIA,
    ASSISTANT,
    VOICE_COMMUNICATION
}
