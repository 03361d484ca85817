package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Names of the collections of types 0 and 1 that are not deleted, in list order (default
 * collection first).
 */
public final class CollectionNamesQuery implements Callable {
    public final DatabaseManager database;

    public CollectionNamesQuery(DatabaseManager database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        List<String> names = new ArrayList<>();
        CollectionRowCursor cursor = new CollectionRowCursor(this.database.queryCollectionsOfBaseTypes());
        int size = cursor.getCount();
        for (int i = 0; i < size; i++) {
            CollectionEntity item = cursor.getItem(i);
            if (item != null) {
                names.add(item.name);
            }
        }
        cursor.close();
        return names;
    }
}
