package unnamed;

/**
 * Named only by AppComposeUtils.identityHash, which nothing calls: it hashes the key by identity
 * and uses no member of it.
 */
public interface IdentityKey {
}
