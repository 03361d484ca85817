package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Creates a jqd from the given configuration.
 */
public interface Factory {
    jqd create(SupportSQLiteOpenHelper.Configuration configuration);
}
