/*
 * Pairs a name with a list of items on top of BaseList, which is built with argument 0; both
 * fields stay null until their setters run.
 */
package unnamed;

import java.util.ArrayList;

import unnamed.itemsbase.BaseList;

public final class NamedItemList extends BaseList {
    public String name;
    public ArrayList<Object> items;

    public NamedItemList() {
        super(0);
    }

    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
