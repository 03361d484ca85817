/*
 * Gives callers Cipher engines through the shared CIPHER object. Each getInstance call builds a
 * new Cipher for the transformation string and throws when no provider supports it.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Source of JCE engines by transformation name.
 */
public final class CryptoEngineFactory {
    public static final CryptoEngineFactory CIPHER = new CryptoEngineFactory();

    private CryptoEngineFactory() {
    }

    public Cipher getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }
}
