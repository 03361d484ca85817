/*
 * Holds one static Guava SHA-256 HashFunction, created when the class initializes.
 */
package unnamed;

public abstract class Defaults12 {
    public static final com.google.common.hash.HashFunction instance = com.google.common.hash.Hashing.sha256();
}
