/*
 * Callback that receives the text to search for as a CharSequence.
 */
package ru.yandex.translate.ui.widgets;

public interface SearchInput$ISearchInputListener {
        void onSearchText(CharSequence chars);
    }
