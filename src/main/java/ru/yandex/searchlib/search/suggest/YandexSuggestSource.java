/*
 * Builds suggest request URIs. The constructor fixes a base URI from a string resource plus
 * platform, package name and protocol version parameters. getSuggestUri then adds the per-request
 * query, locale, uuid and clid parameters to a copy of that base.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.startup.StartupHelper;

class YandexSuggestSource implements SuggestSource {
    private static final int VERSION = 2;

    private final Uri baseUri;
    private final StartupHelper startupHelper;
    private final ClidManager clidManager;

    YandexSuggestSource(Context context, StartupHelper startupHelper, ClidManager clidManager) {
        this.startupHelper = startupHelper;
        this.clidManager = clidManager;
        baseUri = Uri.parse(context.getString(R.string.searchlib_suggest_url)).buildUpon()
                .appendQueryParameter("app_platform", "android")
                .appendQueryParameter("app_id", context.getPackageName())
                .appendQueryParameter("version", String.valueOf(VERSION))
                .build();
    }

    @Override
    public Uri getSuggestUri(String query) {
        // buildUpon works on a copy, so the stored baseUri keeps only the constructor's parameters
        // between calls; Locale.toString gives a value such as "ru_RU".
        Uri.Builder builder = baseUri.buildUpon().appendQueryParameter("part", query)
                .appendQueryParameter("lang", Locale.getDefault().toString());

        String uuid = startupHelper.getUuid();
        // The uuid parameter is omitted while the startup helper has none.
        if (!TextUtils.isEmpty(uuid)) {
            builder.appendQueryParameter("uuid", uuid);
        }

        try {
            builder.appendQueryParameter("clid", clidManager.getClid());
        } catch (InterruptedException e) {
            // If waiting for the clid is interrupted, the URI is still built, without a clid
            // parameter, and the interrupt flag is restored.
            Thread.currentThread().interrupt();
        }

        return builder.build();
    }
}
