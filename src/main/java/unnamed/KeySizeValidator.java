package unnamed;

import java.security.InvalidKeyException;

/**
 * Checks AES key lengths before a key spec is built.
 */
public final class KeySizeValidator {
    private KeySizeValidator() {
    }

    /** Accepts 128-bit and 256-bit keys (16 or 32 bytes); any other size is refused. */
    public static void validateAesKeySize(int sizeInBytes) throws InvalidKeyException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidKeyException("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
