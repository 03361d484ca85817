/*
 * Mutable index and offset paired with a fixed id and float value. Offset starts at zero because
 * the constructor does not set it.
 */
package unnamed;

public final class ScrollState implements IndexedState {
    public int offset;
    public int index;
    public final int id;
    public final float cancellable;

    public ScrollState(int index, float cancellable, int id) {
        this.index = index;
        this.id = id;
        this.cancellable = cancellable;
    }
}
