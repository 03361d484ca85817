package unnamed;

/**
 * An entry of the user's own list; CallDispatcher keys it as "my#" followed by its id.
 */
public final class MyEntry {
    public final Object id;

    public MyEntry(Object id) {
        this.id = id;
    }
}
