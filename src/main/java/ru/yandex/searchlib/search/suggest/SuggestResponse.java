/*
 * Wraps the parsed suggestion list; a null list is replaced with an empty one, so getItems never
 * returns null.
 */
package ru.yandex.searchlib.search.suggest;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.network.Response;

public class SuggestResponse implements Response {

    private final List<InstantSuggest> items;

    public SuggestResponse(List<InstantSuggest> items) {
        this.items = items == null ? Collections.<InstantSuggest>emptyList() : items;
    }

    public List<InstantSuggest> getItems() {
        return items;
    }

}
