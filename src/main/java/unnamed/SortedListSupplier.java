/*
 * Supplies a list computed once and then cached: the primary source's list is kept only when its
 * entries have strictly rising ranks and non-rising weights, otherwise the fallback source's list
 * is used unchecked. Double-checked locking on lock with the volatile cachedList means threads
 * racing on the first call load under the lock, while later calls return the cached list without
 * locking.
 */
package unnamed;

import java.util.List;

public final class SortedListSupplier implements ListProvider {
    public final Object lock = new Object();
    
    public final ListProvider primarySource;
    
    public volatile List cachedList;
    
    public final ListProvider fallbackSource;

    public SortedListSupplier(ListProvider primarySource, ListProvider fallbackSource) {
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final Object get() {
        List list = this.cachedList;
        if (list == null) {
            synchronized (this.lock) {
                // Re-read under the lock because another thread may have stored the list while
                // this one waited.
                list = this.cachedList;
                if (list == null) {
                    List loaded = (List) this.primarySource.get();
                    // The primary list is used only if ranks strictly increase and weights do not increase.
                    if (!loaded.isEmpty()) {
                        int size = loaded.size();
                        int i = 1;
                        while (true) {
                            if (i < size) {
                                SortedEntry sortedEntry = (SortedEntry) loaded.get(i - 1);
                                SortedEntry sortedEntry2 = (SortedEntry) loaded.get(i);
                                // Example: ranks 1, 3, 5 with weights 9, 9, 4 pass; ranks 2, 2 or
                                // weights 4 then 6 switch to the fallback.
                                if (sortedEntry.rank >= sortedEntry2.rank || sortedEntry.weight < sortedEntry2.weight) {
                                    loaded = (List) this.fallbackSource.get();
                                    break;
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                    } else {
                        // An empty primary list counts as invalid, so the fallback is used.
                        loaded = (List) this.fallbackSource.get();
                    }
                    this.cachedList = loaded;
                    list = loaded;
                }
            }
        }
        return list;
    }
}
