package unnamed.itemsbase;

/**
 * Base of the holders whose fields are filled through setters; the kind tells them apart.
 */
public abstract class BaseHolder {
    public final int kind;

    public BaseHolder(int kind) {
        this.kind = kind;
    }
}
