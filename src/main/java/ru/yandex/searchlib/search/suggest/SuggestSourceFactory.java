package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.startup.StartupHelper;

/**
 * Makes the suggest source of the library.
 */
public interface SuggestSourceFactory {

    SuggestSource createSuggestSource(Context context, StartupHelper startupHelper, ClidManager clidManager);
}
