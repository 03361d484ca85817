/*
 * Wraps one SHA-256 MessageDigest with its digest length, a fixed display name and whether the
 * digest can be cloned, all settled once in the constructor.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.hashbase.EmojiFactory;

public final class Sha256HashFunction extends EmojiFactory implements Serializable {
    public final String name;
    public final MessageDigest digest;
    public final int digestBytes;
    public final boolean supportsClone;


    public Sha256HashFunction() {
        super(0);
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter.rethrow(e);
            // Ends this path, so the compiler sees instance as assigned on every path below.
            throw null;
        }
        this.digest = instance;
        this.digestBytes = this.digest.getDigestLength();
        this.name = "Hashing.sha256()";
        boolean cloneable = false;

        // Clones once as a probe; supportsClone stays false when CloneNotSupportedException is
        // thrown.
        try {
            this.digest.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
        }

        this.supportsClone = cloneable;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
