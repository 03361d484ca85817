package unnamed;

/**
 * One database change of a sync batch. MultiModeTask (mode 3) runs the batch's callbacks in one
 * write transaction; a callback that throws rolls the whole batch back.
 */
public interface DatabaseCallback {
    void execute(DatabaseManager db) throws Exception;
}
