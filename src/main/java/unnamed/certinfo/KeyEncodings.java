package unnamed.certinfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * Digests of public keys.
 */
public final class KeyEncodings {
    private KeyEncodings() {
    }

    /** The SHA-256 hash of the key's encoded SubjectPublicKeyInfo: the issuer key hash of RFC 6962 precertificates. */
    public static byte[] toPublicKeyInfo(PublicKey key) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(key.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
