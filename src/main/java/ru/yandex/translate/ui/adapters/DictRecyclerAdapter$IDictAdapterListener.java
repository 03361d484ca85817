/*
 * Callbacks from the dictionary list for word taps and group expansion.
 */
package ru.yandex.translate.ui.adapters;

public interface DictRecyclerAdapter$IDictAdapterListener {
    void onTextPressed(String word);

    void onTextClicked(String text, boolean fromDictionary);

    void onExpandChanged(boolean expanded);
}
