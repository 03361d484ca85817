/*
 * Callback interface that is handed a Set through onItemsChanged.
 */
package unnamed;

import java.util.Set;

public interface SetListener {
    void onItemsChanged(Set items);
}
