package unnamed;

public abstract class Defaults12 {
    /**
     * One shared SHA-256 hash function, created when the class loads.
     */
    public static final Sha256HashFunction instance = new Sha256HashFunction();
}
