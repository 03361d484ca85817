// Stand-in for the ads SDK's ad feedback menu listener: a chosen item is left unhandled (the menu just closes).
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.List;

public class FeedbackMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FeedbackReporter reporter;
    /** The menu entries; an item's id is its position here. */
    public final List items;
    public final Object entries;
    public final Object services;

    public FeedbackMenuListener(FeedbackReporter reporter, List items, Object entries, Object services) {
        this.reporter = reporter;
        this.items = items;
        this.entries = entries;
        this.services = services;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
