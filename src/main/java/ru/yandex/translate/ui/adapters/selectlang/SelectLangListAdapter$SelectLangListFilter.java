/*
 * Filters the language list by a typed query for the adapter's search. It works on a copy of the
 * items taken at construction, so the adapter clearing and refilling its own list in setItems
 * never shrinks what is searched. An empty query restores every item, headers included. A
 * non-empty query only looks at entries from startIndex on, and each group of matches keeps the
 * list order.
 */
package ru.yandex.translate.ui.adapters.selectlang;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Biggest priority - lang name starts with text
 */
class SelectLangListAdapter$SelectLangListFilter extends Filter {

    private final List<LangListItem> items;
    private final SelectLangListAdapter adapter;
    private final List<LangListItem> filtered;
    private final int startIndex;

    SelectLangListAdapter$SelectLangListFilter(SelectLangListAdapter adapter, List<LangListItem> items, int filterStart) {
        this.adapter = adapter;
        startIndex = filterStart;
        filtered = new ArrayList<>();
        this.items = new ArrayList<>(items);
    }

    /**
     * Null becomes an empty string, which performFiltering treats as a request for the whole list.
     */
    private static String normalize(CharSequence cs) {
        if (cs == null) {
            return "";
        }
        return cs.toString().toLowerCase().trim();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A new list is built on every call, and setItems copies its contents into the
        // adapter.
        final List<LangListItem> filtered = new ArrayList<>();
        FilterResults results = new FilterResults();

        String text = normalize(constraint);

        if (text.isEmpty()) {
            filtered.addAll(items);
        } else {
            List<LangListItem> startsWith = new ArrayList<>();
            // Entries before startIndex are never matched, and every later entry must carry a
            // language because its title is read.
            for (int i = startIndex, size = items.size(); i < size; i++) {
                final LangListItem item = items.get(i);
                int index = normalize(item.getLang().getTitle()).indexOf(text);
                // For the query "ger", a title such as "German" gives index 0 and goes into the
                // first group. A title with "ger" further in gives a positive index and is
                // appended after the first group. -1 (not found) drops the item.
                if (index == 0) { // starts with
                    filtered.add(item);
                } else if (index > 0) {
                    startsWith.add(item);
                }
            }
            filtered.addAll(startsWith);
        }

        results.values = filtered;
        results.count = filtered.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setItems((List<LangListItem>) results.values);
    }
}
