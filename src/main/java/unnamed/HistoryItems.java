package unnamed;

import java.util.List;

/**
 * The translation history the main screen swipes through (a right swipe on the translation card
 * translates the history item after the one matching the input). The fragment gives the presenter
 * an empty one at start; items holds the history entries (EventInfo), newest first.
 */
public final class HistoryItems {
    public List items;

    /** R8 name the fragment sets the list by. */
    public List<Object> getA() {
        return items;
    }

    public void setA(List<Object> items) {
        this.items = items;
    }
}
