/*
 * Holds a Database together with a RetryPolicy that each instance builds from the same fixed
 * arguments.
 */
package unnamed;

import unnamed.storageconfig.Database;
import unnamed.storageconfig.RetryPolicy;

public final class ConfigHolder {

    public final Database database;

    public final RetryPolicy retryPolicy = new RetryPolicy((byte) 2, false);

    public ConfigHolder(Database database) {
        this.database = database;
    }
}
