// Stand-in for appcompat's MenuItemImpl under its R8 name: one item of a kf9, with its title and the listener its click goes to.
package unnamed;

import android.view.MenuItem;

public final class tf9 {
    public final int groupId;
    public final int itemId;
    public final int order;
    public final CharSequence title;
    public MenuItem.OnMenuItemClickListener clickListener;

    public tf9(int groupId, int itemId, int order, CharSequence title) {
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }
}
