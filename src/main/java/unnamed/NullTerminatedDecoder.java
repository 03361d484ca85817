package unnamed;

/**
 * Reads a string stored as zero-terminated bytes.
 */
public interface NullTerminatedDecoder {
    String decodeBytes(byte[] bytes);
}
