package ru.yandex.searchlib.search;

import android.content.Context;
import android.os.Bundle;

import ru.yandex.common.clid.AppEntryPoint;

/**
 * The search screen the library opens from the bar, the widget and deep links: text search or
 * voice search, with the entry point it was opened from.
 */
public interface SearchUi {
    void startSearch(Context context, AppEntryPoint entryPoint, String query, Bundle extras);

    void startVoiceSearch(Context context, AppEntryPoint entryPoint, String query, Bundle extras);
}
