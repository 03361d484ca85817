/*
 * Describes one database job chosen by kind. Kind 0 reads all rows of cards and kind 1 all rows of
 * raw_json, each into a callback; any other kind writes a list of templates. value carries the
 * callback or the template list, and toString() gives a readable label for the same job.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.collections.CollectionsKt;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

public final class DatabaseTask2 implements DatabaseTask {
    public final byte kind;
    public final Object value;

    public DatabaseTask2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void execute(Database database) {
        byte b = this.kind;
        Object payload = this.value;
        switch (b) {
            case 0:
                // The cursor is closed on both paths. If the callback throws, closeFinally closes
                // it with that error and the error is rethrown; otherwise close() runs after a
                // normal return.
                CursorProvider cardsCursor = database.query("SELECT * FROM cards");
                try {
                    ((DispatchFunction) payload).invoke(cardsCursor);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        AutoCloseableKt.closeFinally(cardsCursor, t);
                    }
                }
                cardsCursor.close();
                break;
            case 1:
                CursorProvider rawJsonCursor = database.query("SELECT * FROM raw_json");
                try {
                    ((DispatchFunction) payload).invoke(rawJsonCursor);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        AutoCloseableKt.closeFinally(rawJsonCursor, t);
                    }
                }
                rawJsonCursor.close();
                break;
            default:
                // INSERT OR IGNORE skips a row that would break a table constraint instead of
                // failing. Each template's JSON text is stored as bytes in the charset from
                // Encodings.
                SQLiteStatement statement = database.compileStatement("INSERT OR IGNORE INTO templates VALUES (?, ?)");
                for (TemplateRecord template : (List<TemplateRecord>) payload) {
                    statement.bindString(1, template.id);
                    statement.bindBlob(2, template.json.toString().getBytes(Encodings.defaultCharset));
                    statement.executeInsert();
                }
                break;
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                return "Selecting all div data";
            case 1:
                return "Selecting all raw jsons";
            default:
                // A limit of -1 joins every template without truncation, with each one labelled
                // through TemplateLabelMapper.
                return "Write templates ".concat(CollectionsKt.joinToString((Iterable) (List) obj, ", ", "", "", -1, "...", TemplateLabelMapper.INSTANCE));
        }
    }
}
