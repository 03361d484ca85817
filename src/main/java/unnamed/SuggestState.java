package unnamed;

import java.util.ArrayList;

/**
 * The states of the translate screen's dictionary cards list (SuggestStore.state holds the cards as
 * an ItemList). EMPTY is the list without cards that the input presenter resets the store to.
 */
public final class SuggestState {
    public static final ItemList EMPTY = new ItemList(new ArrayList());

    private SuggestState() {
    }
}
