package com.yandex.suggest.adapter;

/**
 * Hears what the user does with a suggest shown by a {@link SuggestViewHolder}.
 */
// GUESS: the listener a SuggestViewHolder is given is the same action listener the view holders
// of the rich view get, under its older name.
public interface SuggestViewListener extends SuggestViewActionListener {
}
