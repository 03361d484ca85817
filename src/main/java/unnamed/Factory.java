package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Creates a DatabaseHandle from the given configuration.
 */
public interface Factory {
    DatabaseHandle create(SupportSQLiteOpenHelper.Configuration configuration);
}
