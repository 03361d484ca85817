package unnamed;

/**
 * Decoding state passed along while a message is merged from a byte array.
 */
public final class wb0 {
}
