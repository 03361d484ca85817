// Stand-in for appcompat's MenuBuilder under its R8 name (the overflow menu of ClickActionListener2 kind 20): the items added, in order; StyleUtils shows them.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class kf9 {
    public final Context context;
    public final ArrayList items = new ArrayList();
    /** The menu's callback (a mj3); the stand-in never calls it. */
    public Object callback;

    public kf9(Context context) {
        this.context = context;
    }

    public tf9 add(int groupId, int itemId, int order, CharSequence title) {
        tf9 item = new tf9(groupId, itemId, order, title);
        this.items.add(item);
        return item;
    }
}
