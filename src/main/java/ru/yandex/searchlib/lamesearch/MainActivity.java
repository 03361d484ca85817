package ru.yandex.searchlib.lamesearch;

import java.util.List;

import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.search.BaseSearchProvider;

/**
 * Main screen of the simple ("lame") search: a search line above one preview list per search
 * provider. Only the preview contract is defined here; a concrete screen supplies the rest.
 */
// GUESS: the screen itself is not among the known files; the search manager only needs the
// preview contract below, which it keys by provider.
public abstract class MainActivity extends BaseSearchActivity {

    /**
     * Shows the items of one search provider. The search manager registers one adapter per
     * provider key and pushes each new result list to it.
     */
    public interface PreviewAdapter {

        /** The provider whose results this adapter shows. */
        BaseSearchProvider getSearchProvider();

        /** Replaces the shown items. */
        void setItems(List<? extends BaseSearchItem> items);

        /** Redraws the shown items after their data changed. */
        void notifyItemsChanged();
    }
}
