/*
 * Builds the HTTP GET request for trend queries. The constructor parses the base URL and keeps the
 * package name. Each getUri call then appends query parameters read fresh from the config, the ids
 * provider and the optional location provider. The parser it returns turns the response body into
 * a TrendResponse through the injected JSON adapter.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Locale;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Request;
import ru.yandex.searchlib.route.LocationProvider;

public class TrendRequest implements Request<TrendResponse> {

    /**
     * Base URL, parsed once. getUri builds on it through buildUpon, so repeated calls do not pile
     * up parameters on this field.
     */
    private final Uri uri;
    @NonNull
    private final JsonAdapter<TrendResponse> responseAdapter;
    @NonNull
    private final String packageName;
    @NonNull
    private final TrendConfig config;
    @NonNull
    private final IdsProvider idsProvider;
    /**
     * May be null, in which case no coordinates are sent.
     */
    @Nullable
    private final LocationProvider locationProvider;

    TrendRequest(Context context, String url,
                 @NonNull JsonAdapter<TrendResponse> responseAdapter,
                 @NonNull TrendConfig config,
                 @NonNull IdsProvider idsProvider,
                 @Nullable LocationProvider locationProvider) {
        uri = Uri.parse(url);
        this.responseAdapter = responseAdapter;
        packageName = context.getPackageName();
        this.config = config;
        this.idsProvider = idsProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public Uri getUri() {
        // Values are read on every call, so a shuffle or uuid that changes after construction
        // appears in the next request.
        Uri.Builder builder = uri.buildUpon()
            .appendQueryParameter("service", "searchlib-android-" + packageName);

        String shuffle = config.getShuffle();
        // Null or empty values are skipped rather than sent as empty parameters; the uuid below
        // follows the same rule.
        if (!TextUtils.isEmpty(shuffle)) {
            builder.appendQueryParameter("shuffle", shuffle);
        }

        String uuid = idsProvider.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            builder.appendQueryParameter("uuid", uuid);
        }

        // Coordinates are added only when a provider exists and it currently returns a location.
        if (locationProvider != null) {
            Location location = locationProvider.getLocation();
            if (location != null) {
                // Six decimals with Locale.US keep a dot as the separator whatever the device
                // locale, so latitude 55.75 becomes 55.750000.
                final String mask = "%.6f";
                builder
                    .appendQueryParameter("lat", String.format(Locale.US, mask, location.getLatitude()))
                    .appendQueryParameter("lon", String.format(Locale.US, mask, location.getLongitude()));
            }
        }

        return builder.build();
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Parser<TrendResponse> getParser() {
        return new TrendResponseParser(responseAdapter);
    }
}
