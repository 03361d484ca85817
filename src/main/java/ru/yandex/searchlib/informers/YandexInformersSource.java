/*
 * Builds request URIs for informer cards and answers which informers are enabled by delegating to
 * the InformersConfig. Device and app parameters that do not change are appended once, in the
 * constructor. buildUri then adds per-request values each time: current locale, requested card
 * names, manufacturer, uuid, clid and location parameters from LocationUtils.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Locale;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.search.LocationUtils;
import ru.yandex.searchlib.startup.StartupHelper;

class YandexInformersSource implements InformersSource {

    /**
     * Base URI carrying the fixed device and app parameters; each buildUri call builds on it
     * through buildUpon.
     */
    private final Uri url;
    @NonNull
    private final StartupHelper startupHelper;
    @NonNull
    private final ClidManager clidManager;
    @NonNull
    private final LocationUtils locationUtils;
    private final InformersConfig config;

    YandexInformersSource(final Context context,
                          @NonNull final StartupHelper startupHelper,
                          @NonNull final ClidManager clidManager,
                          @NonNull final LocationUtils locationUtils,
                          final InformersConfig informersConfig) {
        this.startupHelper = startupHelper;
        this.clidManager = clidManager;
        this.locationUtils = locationUtils;
        this.config = informersConfig;

        // Display size is read once here, so a later change is not reflected until a new source is
        // created.
        url = Uri.parse(context.getString(R.string.searchlib_informers_url)).buildUpon()
                .appendQueryParameter("model", Build.MODEL)
                .appendQueryParameter("os_version", Build.VERSION.RELEASE)
                .appendQueryParameter("screen_w", String.valueOf(startupHelper.getDisplayWidth()))
                .appendQueryParameter("screen_h", String.valueOf(startupHelper.getDisplayHeight()))
                .appendQueryParameter("app_version", "514")
                .appendQueryParameter("app_platform", "android")
                .appendQueryParameter("app_id", context.getPackageName())
                .appendQueryParameter("apiv", String.valueOf(2)).build();
    }

    @Override
    public Uri buildUri(Collection<String> requestedInformers) {
        final Uri.Builder uri = url.buildUpon()
                .appendQueryParameter("lang", Locale.getDefault().toString())
                .appendQueryParameter("cards", TextUtils.join(",", requestedInformers));

        String manufacturer = startupHelper.getManufacturer();
        // Manufacturer and uuid are added only when non-empty.
        if (!TextUtils.isEmpty(manufacturer)) {
            uri.appendQueryParameter("manufacturer", manufacturer);
        }

        String uuid = startupHelper.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            uri.appendQueryParameter("uuid", uuid);
        }

        // If waiting for the clid is interrupted, the parameter is omitted and the interrupt
        // status restored, so the URI is still built.
        String clid;
        try {
            clid = clidManager.getClid();
            uri.appendQueryParameter("clid", clid);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // Location parameters are appended last, after the clid.
        locationUtils.appendCommonParams(uri);

        return uri.build();
    }

    @Override
    public boolean isRatesInformerEnabled() {
        return config.isRatesInformerEnabled();
    }

    @Override
    public boolean isSideInformerEnabled(String informer) {
        return config.isSideInformerEnabled(informer);
    }

    @Override
    public boolean isTrafficInformerEnabled() {
        return config.isTrafficInformerEnabled();
    }

    @Override
    public boolean isWeatherInformerEnabled() {
        return config.isWeatherInformerEnabled();
    }

    @Override
    public boolean showDescriptions() {
        return config.showDescriptions();
    }
}
