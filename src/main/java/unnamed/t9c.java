package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement of a {@link KeyValueStore} under the short names the work database code
 * calls: y binds text, h steps to the next row, J reads text.
 */
public final class t9c implements AutoCloseable {
    private final SQLiteStatement statement;

    public t9c(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void y(int index, String value) {
        statement.bindText(index, value);
    }

    public boolean h() {
        return statement.step();
    }

    public String J(int index) {
        return statement.getText(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
