// Stand-in for a DivKit container view that keeps the list of items it shows (ItemBinder reads getItems(), ChipSpanExploreHelper the items field).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public abstract class ItemsView extends FrameLayout {
    public List items;

    public ItemsView(Context context) {
        super(context);
    }

    public List getItems() {
        return items;
    }
}
