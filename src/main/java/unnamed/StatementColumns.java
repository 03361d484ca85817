package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Column lookup on a prepared statement by result column name, as the schema readers use it.
 */
public final class StatementColumns {
    private StatementColumns() {
    }

    /**
     * Index of the result column called name, or of the same name quoted in backticks; -1 when the
     * statement has neither.
     */
    public static int columnIndex(SQLiteStatement statement, String name) {
        int index = indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        return indexOf(statement, "`" + name + "`");
    }

    private static int indexOf(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
