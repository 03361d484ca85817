/*
 * Lists what a search manager offers: lifecycle callbacks, running queries, reaching providers by
 * position alongside getCount, enabling search, installing preview adapters per service key, and
 * opening or handling clicked items.
 */
package ru.yandex.searchlib.search;

import android.content.Context;

import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.lamesearch.MainActivity;

public interface ISearchManager {

    void onStart();

    int getCount();

    void refresh();

    boolean isVoiceSearch();

    void updatePackageEntries(Context context, String packageName, String version);

    void doSearch(String query);

    void setPreviewAdapter(String serviceKey, MainActivity.PreviewAdapter previewAdapter);

    void openItem(final BaseSearchItem searchItem);

    void onPause();

    void onResume();

    void onDestroy();

    void clearProviders();

    void setSearchEnabled(boolean enabledState);

    BaseSearchProvider getProvider(int position);

    void handleItemClick(final BaseSearchItem item, final boolean fromPreview, final boolean forceClose);
}
