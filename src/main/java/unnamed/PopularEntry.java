package unnamed;

/**
 * An entry of the popular list; CallDispatcher keys it as "pop#" followed by its id.
 */
public final class PopularEntry {
    public final Object id;

    public PopularEntry(Object id) {
        this.id = id;
    }
}
