package unnamed;

/**
 * A key management client kept in KmsClientRegistry; the registry hands out the first one that
 * supports a key URI (Android Keystore URIs).
 */
public interface KmsClient {
}
