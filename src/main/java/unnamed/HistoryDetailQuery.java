package unnamed;

import java.util.concurrent.Callable;

/**
 * History entries whose text or translation contains the query (all entries for an empty one), as
 * an open HistoryRowCursor that the receiver closes. The query is trimmed and lower-cased first.
 */
public final class HistoryDetailQuery implements Callable {
    public final CharSequence query;
    public final DatabaseManager database;

    public HistoryDetailQuery(CharSequence query, DatabaseManager database) {
        this.query = query;
        this.database = database;
    }

    @Override
    public final Object call() {
        return new HistoryRowCursor(this.database.searchHistory(DatabaseManager.normalize(this.query)));
    }
}
