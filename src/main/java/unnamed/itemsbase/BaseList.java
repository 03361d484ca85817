package unnamed.itemsbase;

/**
 * Base of the list holders; the kind tells them apart.
 */
public abstract class BaseList {
    public final int kind;

    public BaseList(int kind) {
        this.kind = kind;
    }
}
