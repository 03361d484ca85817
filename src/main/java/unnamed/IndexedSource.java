/*
 * Declares index-based access to a sized source: values, names, lookup and composable reading.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface IndexedSource {
    int size();

    Object getValue(int i);

    Object getName(int i);

    void read(int i, Object input, Composer composer, int changed);

    int indexOf(Object item);
}
