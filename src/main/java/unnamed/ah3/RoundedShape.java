package unnamed.ah3;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import unnamed.DatabaseHandle;

/**
 * The database handle AppHelper3.create opens from a configuration: the served library's
 * FrameworkSQLiteOpenHelper. Not unnamed.RoundedShape, the shape of the same name in other files.
 */
public final class RoundedShape implements DatabaseHandle {
    public final FrameworkSQLiteOpenHelper delegate;

    public RoundedShape(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.delegate = new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    /**
     * The writable database, opened (and created or migrated through the callback) on first use.
     */
    @Override
    public SupportSQLiteDatabase getSupportDatabase() {
        return this.delegate.getWritableDatabase();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean value) {
        this.delegate.setWriteAheadLoggingEnabled(value);
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
