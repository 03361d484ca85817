/*
 * Wraps a given ArrayList as an EntryCollection and keeps the same list reference.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList2 implements EntryCollection {
    public final ArrayList entries;

    public EntryList2(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
