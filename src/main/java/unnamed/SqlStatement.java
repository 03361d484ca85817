package unnamed;

/**
 * A prepared statement of a KeyValueStore connection: the sqlite library's statement, with a text
 * column read under the name the app's queries use (getString, the library's getText).
 */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
    default String getString(int index) {
        return getText(index);
    }

    /** Binds text to the 1-based parameter index, as bindText. */
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    /** Runs a statement that returns no rows (an INSERT, UPDATE or DELETE): one step. */
    default void execute() {
        step();
    }
}
