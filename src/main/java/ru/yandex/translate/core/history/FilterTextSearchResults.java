/*
 * Filters history items by a search query, matching case-insensitively against both the source
 * text and the translation; an empty query returns a copy of all items.
 */
package ru.yandex.translate.core.history;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.HistoryItem;

public class FilterTextSearchResults implements SearchTextFilter {

    @Override
    public List<HistoryItem> filter(List<HistoryItem> values, String query) {
        List<HistoryItem> result;
        if (StringUtils.isEmpty(query)) {
            // A new list is returned even when nothing is filtered, so changes to the result do
            // not affect the input list.
            result = new ArrayList<HistoryItem>(values);
        } else {
            String original = query.toLowerCase().trim();
            // Both the trimmed lowercase query and its normalized form are tried, so an item
            // matches if either one appears in its text or its translation.
            query = DatabaseManagerNew.normalize(original);

            result = new ArrayList<HistoryItem>();
            for (HistoryItem entry : values) {
                String sourceText = entry.getText().toLowerCase();
                String destText = entry.getTranslation().toLowerCase();

                if (sourceText.contains(query)  || sourceText.contains(original) ||
                    destText.contains(query)    || destText.contains(original))
                {
                    result.add(entry);
                }
            }
            Log.debugFormat("VALUES are filtered %d", result.size());
        }
        return result;
    }
}
