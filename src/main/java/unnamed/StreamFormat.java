package unnamed;

/**
 * The stream format of an audio track: Opus with or without container headers, raw PCM or raw
 * bytes.
 */
public enum StreamFormat {
    HEADERLESS_OPUS_STREAM,
    PCM,
    RAW,
    OPUS,
    HEADERLESS_OPUS_STREAM_BYTE_SIZE,
    UNKNOWN
}
