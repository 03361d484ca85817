package r;

import androidx.collection.ArrayMap;

/**
 * The array map of the collection library under the name its callers use.
 */
public class a_2<K, V> extends ArrayMap<K, V> {

    public a_2(final int capacity) {
        super(capacity);
    }
}
