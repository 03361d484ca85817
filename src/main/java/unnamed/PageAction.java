package unnamed;

import java.util.List;

/**
 * Named only by PagerActionsTracker kind 0, which nothing builds: the members it reads, no body
 * known.
 */
public final class PageAction {
    public Item item;

    /** The page's div, read through value(). */
    public interface Item {
        Page value();
    }

    /** A page's div: its actions to run when the page is selected, or null for none. */
    public interface Page {
        List getSelectedActions();
    }
}
