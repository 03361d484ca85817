/*
 * Filters language items by a search query as a Callable that a worker runs. Each item's name is
 * loaded from its string resource in the given context, trimmed and lower-cased with the given
 * locale, then matched by substring against the query normalized the same way.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import ru.yandex.mt.text.StringUtils;

public class LangChooserFilterTask implements Callable<List<LangChooserItem>> {
    private final List<LangChooserItem> items;
    private final String query;
    private final Context context;
    private final Locale locale;

    LangChooserFilterTask(List<LangChooserItem> items, String query, Context context,
            Locale locale) {
        this.items = items;
        this.query = query;
        this.locale = locale;
        this.context = context;
    }

    /**
     * Any string that is empty after trimming becomes "". Because of this, a whitespace-only query
     * counts as no query and returns every item.
     */
    private static String normalize(String query, Locale locale) {
        String normalized = StringUtils.trim(query);
        return StringUtils.isEmpty(normalized) ? "" : normalized.toLowerCase(locale);
    }

    @Override
    public List<LangChooserItem> call() throws Exception {
        List<LangChooserItem> filtered = new ArrayList<>();
        List<LangChooserItem> startLangItems = new ArrayList<>();

        String lowerQuery = normalize(query, locale);
        if (StringUtils.isEmpty(lowerQuery)) {
            filtered.addAll(items);
        } else {
            // names starting with the query go first, other matches follow
            for (LangChooserItem row : items) {
                // For example, query "en" against a name "english" gives 0, so the item goes into
                // the first group. Against "french" it gives 4, so the item goes into the second
                // group. A result of -1 means no match and the item is dropped.
                int position = getNormalizedName(row, context, locale).indexOf(lowerQuery);
                if (position == 0) {
                    filtered.add(row);
                } else if (position > 0) {
                    startLangItems.add(row);
                }
            }

            // The second group is appended after the loop, and both groups keep the input order.
            filtered.addAll(startLangItems);
        }
        return filtered;
    }

    private static String getNormalizedName(LangChooserItem item, Context context, Locale locale) {
        return normalize(context.getString(item.getNameRes()), locale);
    }


}
