package unnamed;

/**
 * Holds the mutable key that a subclass passes in.
 */
public abstract class KeyHolderBase {
    public final MutableLongHolder key;

    public KeyHolderBase(MutableLongHolder key) {
        this.key = key;
    }
}
