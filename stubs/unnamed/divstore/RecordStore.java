// Stand-in for DivKit's raw JSON repository: an in-memory cache by record id in front of a storage backend.
package unnamed.divstore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RecordStore {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final Object backend;

    public RecordStore(Object backend) {
        this.backend = backend;
    }

    /** The errors of a storage run, as a new list (an empty one for null). */
    public static List collectErrors(List errors) {
        return errors == null ? new ArrayList() : new ArrayList(errors);
    }
}
