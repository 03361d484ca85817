/*
 * Supplies the suggest source implementation, creating a new YandexSuggestSource from the given
 * context, startup helper and clid manager on every call.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.startup.StartupHelper;

public class YandexSuggestSourceFactory implements SuggestSourceFactory {
    @Override
    public SuggestSource createSuggestSource(Context context,
                                       StartupHelper startupHelper, ClidManager clidManager) {
        return new YandexSuggestSource(context, startupHelper, clidManager);
    }
}
