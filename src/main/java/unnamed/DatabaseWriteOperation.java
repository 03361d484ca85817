package unnamed;

import org.json.JSONException;

/**
 * One write to the collections database, run against its manager.
 */
public interface DatabaseWriteOperation {
    void write(DatabaseManager manager) throws JSONException;
}
