/*
 * Mutable holder on BaseHolder (constructed with argument 0) that carries one list and two array
 * lists; all three start null and are assigned only through the setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.itemsbase.BaseHolder;

public final class ListHolder2 extends BaseHolder {
    public List items;
    public ArrayList second;
    public ArrayList first;

    public ListHolder2() {
        super(0);
    }

    public final void setItems(List list) {
        this.items = list;
    }

    public final void setSecond(ArrayList arrayList) {
        this.second = arrayList;
    }

    public final void setFirst(ArrayList arrayList) {
        this.first = arrayList;
    }
}
