package unnamed;

import java.security.MessageDigest;

/**
 * A HashEngine over one MessageDigest. target holds the digest that JniHasher updates, finishes
 * and resets; kind is the tag its maker passes along with it.
 */
public final class DigestHasher implements HashEngine {
    public final Object target;
    public final int kind;

    public DigestHasher(MessageDigest target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
