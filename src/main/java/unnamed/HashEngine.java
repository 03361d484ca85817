package unnamed;

/**
 * A running hash that JniHasher wraps for the native side; DigestHasher is the one kind built.
 */
public interface HashEngine {
}
