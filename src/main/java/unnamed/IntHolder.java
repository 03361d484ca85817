package unnamed;

/**
 * A mutable int cell, shared between a lambda and the code around it or boxed for saving.
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
