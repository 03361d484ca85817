package unnamed;

public interface ActionSink {
    void clear();

    void flush();

    void insert(ActionEntry item);

    /**
     * The quiet variants just delegate; implementations override them to behave differently.
     */
    default void insertQuietly(ActionEntry item) {
        insert(item);
    }

    void remove(ActionEntry item);

    default void removeQuietly(ActionEntry item) {
        remove(item);
    }

    void update(ActionEntry item);
}
