package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The whole history, newest first, as EventInfo entries (see HistoryRowCursor).
 */
public final class HistoryArrayQuery implements Callable {
    public final DatabaseManager database;

    public HistoryArrayQuery(DatabaseManager database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        List<EventInfo> entries = new ArrayList<>();
        HistoryRowCursor cursor = new HistoryRowCursor(this.database.searchHistory(""));
        int size = cursor.getCount();
        for (int i = 0; i < size; i++) {
            entries.add(cursor.getItem(i));
        }
        // Every row is read before the cursor is closed.
        cursor.close();
        return entries;
    }
}
