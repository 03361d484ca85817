/*
 * Collects database operations and runs them together in one transaction on the shared database
 * from DatabaseManager.
 */
package ru.yandex.translate.storage.db.utils;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.db.DbManagedHelper;

public class DbBulkQueryWorker {
    private final List<DbManagedHelper.Operation> operations;

    public DbBulkQueryWorker() {
        this.operations = new ArrayList<>();
    }

    public void addOperation(final DbManagedHelper.Operation operation) {
        operations.add(operation);
    }

    /**
     * An SQLException stops the loop and skips setTransactionSuccessful, so endTransaction rolls
     * everything back and false is returned. Other exceptions propagate after the finally block
     * has ended the transaction and released the database. The list is not cleared, so a second
     * call runs every operation again.
     */
    public boolean execute() {
        boolean success = true;

        SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();

        try {
            database.beginTransaction();

            for(DbManagedHelper.Operation operation : operations) {
                operation.execute(database);
            }

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            success = false;
            Log.error(e);
        } finally {
            database.endTransaction();
            DatabaseManager.getInstance().releaseDatabase();
        }

        return success;
    }
}
