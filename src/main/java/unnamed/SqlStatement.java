package unnamed;

/**
 * A prepared statement of a KeyValueStore connection: the sqlite library's statement, with a text
 * column read under the name the app's queries use (getString, the library's getText).
 */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
    default String getString(int index) {
        return getText(index);
    }
}
