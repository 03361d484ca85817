package com.yandex.suggest.richview.view.floating;

/**
 * A suggest holder that can float over the list: the floating layout manager tells it whether it
 * stands on its anchor or floats, so it can change its look.
 */
public interface FloatingViewHolder {

    /**
     * @param state 0 when the item stands on its anchor in the list, 1 when it floats
     */
    void setState(int state);

    /**
     * The same as {@link #setState}, under the name the floating layout manager calls.
     */
    // GUESS: the layout manager's mode (0 on the anchor, 1 floating, as in FloatingViewState) is
    // the holder's state.
    default void setMode(int mode) {
        setState(mode);
    }
}
