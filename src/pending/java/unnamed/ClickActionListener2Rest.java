package unnamed;

/**
 * Split off ClickActionListener2: its action 3 (runs the sync action kept in a CacheIndexStore),
 * which nothing in the tree builds; it pulled SyncStateAction into the start.
 */
final class ClickActionListener2Rest {
    final Object target;

    ClickActionListener2Rest(Object target) {
        this.target = target;
    }

    /** ClickActionListener2 action 3. */
    void action3() {
                // databaseProvider must hold a SyncStateAction here.
                SyncStateAction action = (SyncStateAction) ((CacheIndexStore) target).db;
                action.invoke();
                return;
    }
}
