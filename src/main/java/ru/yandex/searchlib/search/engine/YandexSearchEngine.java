/*
 * Builds search and homepage URIs by layering query parameters onto base URLs read from string
 * resources, using UrlDecorator chains. getSearchUri always starts from buildSearchUri, which adds
 * the query text, fixed app fields, bar_exp, clid, app_id and the caller's decorator. With a known
 * location it then appends location params and reqmethod straight onto that URI. Without one it
 * collects cell, wifi and IP data plus version, qvoice and reqmethod into a query string,
 * Base64-encodes it, and nests the whole search URL inside an lbs URL. Wherever a decorator
 * returns null, the URI built before it is kept.
 */
package ru.yandex.searchlib.search.engine;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

import androidx.collection.ArrayMap;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.deeplinking.CombinedUrlDecorator;
import ru.yandex.searchlib.deeplinking.FullLocationUrlDecorator;
import ru.yandex.searchlib.deeplinking.IdsUrlDecorator;
import ru.yandex.searchlib.deeplinking.RecencyCalculator;
import ru.yandex.searchlib.deeplinking.UrlDecorator;
import ru.yandex.searchlib.deeplinking.UrlDecoratorFactory;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.search.SearchUriHelper;
import ru.yandex.searchlib.route.LocationProvider;
import ru.yandex.searchlib.util.LocationProviderImpl;
import ru.yandex.translate.R;

final class YandexSearchEngine implements SearchEngine {
    public final LocationProvider locationProvider;
    public final ClidManager clidManager;
    public final NotificationPreferences notificationPreferences;
    /**
     * Built once in the constructor and reused for every lbs URI; it is not applied to plain
     * search or homepage URIs.
     */
    public final IdsUrlDecorator idsUrlDecorator;

    public YandexSearchEngine(IdsProvider idsProvider,
                       LocationProvider locationProvider,
                       ClidManager clidManager,
                       NotificationPreferences notificationPreferences) {
        this.locationProvider = locationProvider;
        this.clidManager = clidManager;
        this.notificationPreferences = notificationPreferences;

        idsUrlDecorator = new IdsUrlDecorator(idsProvider, true, false);
    }

    @Override
    public final Uri getSearchUri(Context context, String query, boolean byVoice,
                            int method, UrlDecorator urlDecorator) {
        // May be null if the wait for the clid is interrupted, in which case putClid leaves clid
        // out.
        final String clid = getClid();
        RecencyCalculator.calculate();
        // A null location sends the request down the network-info branch below.
        final Location location = ((LocationProviderImpl) locationProvider).getLocation(Long.MAX_VALUE);
        Uri uri;
        if (location != null) {
            uri = buildSearchUri(context, query, byVoice, clid, urlDecorator);
            RecencyCalculator.calculate();
            final FullLocationUrlDecorator locationDecorator = new FullLocationUrlDecorator(locationProvider);

            // Here the location and reqmethod params go directly onto the search URI's query, with
            // no lbs wrapping.
            final ArrayMap<String, String> paramMap = new ArrayMap<>(5);
            locationDecorator.putLocationParams(location, paramMap);
            String reqMethod = "suggest";
            // Method 0 maps to history, 1 to input, and any other value keeps the initial suggest.
            switch (method) {
                case 0:
                    reqMethod = "history";
                    break;
                case 1:
                    reqMethod = "input";
                    break;
            }
            paramMap.put("reqmethod", reqMethod);

            final UrlDecorator decorator = UrlDecoratorFactory.create(paramMap);
            // A null result keeps the undecorated search URI.
            final Uri decoratedUri = decorator.decorate(uri);
            if (decoratedUri != null) {
                uri = decoratedUri;
            }

        } else {
            uri = buildSearchUri(context, query, byVoice, clid, urlDecorator);

            // first non-loopback address of any network interface
            String ip = null;
            try {
                // The labelled break exits both loops at the first non-loopback address, in the
                // order the interfaces and addresses are enumerated.
                search:
                for (Enumeration<NetworkInterface> enNis = NetworkInterface.getNetworkInterfaces(); enNis.hasMoreElements(); ) {
                    NetworkInterface networkInteface = enNis.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = networkInteface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        final InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            ip = inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException ex) {
                // no address is sent then
            }

            // Holds up to three entries: version, qvoice when spoken, and reqmethod.
            final ArrayMap<String, String> paramMap = new ArrayMap<>(3);
            paramMap.put("version", "1");
            if (byVoice) {
                paramMap.put("qvoice", "1");
            }
            String reqMethod;
            // Same mapping as the location branch: 0 is history, 1 is input, anything else is
            // suggest.
            switch (method) {
                case 0:
                    reqMethod = "history";
                    break;
                case 1:
                    reqMethod = "input";
                    break;
                default:
                    reqMethod = "suggest";
                    break;
            }
            paramMap.put("reqmethod", reqMethod);

            // Network info is appended before version, qvoice and reqmethod, so it comes first in
            // the encoded query.
            final CombinedUrlDecorator.Builder builder = new CombinedUrlDecorator.Builder();
            builder.add(new NetworkInfoDecorator(context, ip));
            builder.add(UrlDecoratorFactory.create(paramMap));
            final UrlDecorator decorator = builder.build();

            // Decorating an empty Uri leaves only the query part, which serves as the raw
            // parameter string to encode; if the result is null or has no query, params is null
            // and uri stays the plain search URI.
            final Uri decorated = decorator.decorate(new Uri.Builder().build());
            final String params = decorated != null ? decorated.getEncodedQuery() : null;
            if (params != null) {
                final String encoded;
                try {
                    // NO_WRAP keeps the Base64 text on one line so it fits in a single parameter
                    // value.
                    encoded = Base64.encodeToString(params.getBytes("UTF-8"), Base64.NO_WRAP);
                } catch (UnsupportedEncodingException ex) {
                    // If encoding fails, the plain search URI is returned.
                    return uri;
                }
                final String searchUrl = uri.toString();

                // The full search URL becomes the url parameter of the lbs URL, next to the
                // encoded geolocation data.
                final Uri lbs = Uri.parse(context.getString(R.string.searchlib_search_url_lbs));
                final ArrayMap<String, String> lbsParamMap = new ArrayMap<>(5);
                lbsParamMap.put("geolocation", encoded);
                lbsParamMap.put("url", searchUrl);
                lbsParamMap.put("saneurl", "1");
                // The clid is resolved a second time here rather than reusing the one fetched
                // above.
                putClid(lbsParamMap, getClid());
                putBarExp(lbsParamMap, notificationPreferences);

                final CombinedUrlDecorator.Builder lbsBuilder = new CombinedUrlDecorator.Builder();
                lbsBuilder.add(UrlDecoratorFactory.create(lbsParamMap));
                // The ids decorator runs after the lbs params.
                lbsBuilder.add(idsUrlDecorator);
                final UrlDecorator lbsDecorator = lbsBuilder.build();

                final Uri decorated2 = lbsDecorator.decorate(lbs);
                if (decorated2 != null) {
                    uri = decorated2;
                } else {
                    // If lbs decoration yields null, the plain search URI is built again and
                    // returned.
                    uri = buildSearchUri(context, query, byVoice, clid, urlDecorator);
                }
            }
        }

        return uri;
    }

    @Override
    public final Uri getHomepageUri(Context context) {
        final String clid = getClid();
        Uri uri = Uri.parse(context.getString(R.string.searchlib_homepage_url));

        final ArrayMap<String, String> paramMap = new ArrayMap<>(3);
        paramMap.put("app", "lib");
        putClid(paramMap, clid);
        // Only the bar and widget entry points add an app_id; see putAppId.
        putAppId(paramMap, clidManager.entryPoint);

        final UrlDecorator decorator = UrlDecoratorFactory.create(paramMap);
        final Uri decoratedUri = decorator.decorate(uri);
        if (decoratedUri != null) {
            uri = decoratedUri;
        }

        return uri;
    }

    public final String getClid() {
        try {
            // Blocks while ClidManager resolves the clid for this app's entry point; on
            // interruption it restores the thread's interrupt flag and returns null so callers
            // just omit clid.
            return clidManager.resolveEntryPointClid(clidManager.entryPoint, 2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public final Uri buildSearchUri(Context context, String query, boolean byVoice,
                               String clid, UrlDecorator urlDecorator) {
        // The base URL comes from a string resource; every parameter below is added through
        // decorators.
        final Uri simpleSearch = Uri.parse(context.getString(R.string.searchlib_search_url));

        final ArrayMap<String, String> paramMap = new ArrayMap<>(7);
        paramMap.put("text", query);
        paramMap.put("app", "lib");
        // The app version is a fixed string, not read from the package.
        paramMap.put("app_version", "6030000");
        putBarExp(paramMap, notificationPreferences);
        if (byVoice) {
            paramMap.put("qvoice", "1");
        }
        putClid(paramMap, clid);
        putAppId(paramMap, clidManager.entryPoint);

        final CombinedUrlDecorator.Builder builder = new CombinedUrlDecorator.Builder();
        builder.add(UrlDecoratorFactory.create(paramMap));

        // The caller's decorator runs after the built-in parameters have been applied.
        builder.add(urlDecorator);

        final UrlDecorator decorator = builder.build();

        final Uri uri = decorator.decorate(simpleSearch);
        // If the combined decorator yields null, the bare base URL is returned without any
        // parameters.
        if (uri != null) {
            return uri;
        }
        return simpleSearch;
    }

    public static void putClid(Map<String, String> params, String clid) {
        // A null or empty clid leaves the map unchanged.
        if (!TextUtils.isEmpty(clid)) {
            params.put("clid", clid);
        }
    }

    public static void putAppId(Map<String, String> params, AppEntryPoint entryPoint) {
        final String appId;

        // Dispatches on the string type of the entry point, comparing with equals.
        switch (entryPoint.type) {

            case "bar":
                appId = "ru.yandex.searchlib";
                break;

            case "widget":
                appId = "ru.yandex.widget";
                break;

            // Any other type yields no app_id.
            default:
                appId = null;

        }
        if (!TextUtils.isEmpty(appId)) {
            params.put("app_id", appId);
        }
    }

    // 10 when notifications are off, plus 1 for weather, 2 for traffic, 3 for both informers
    public static void putBarExp(Map<String, String> params, NotificationPreferences preferences) {
        params.put("bar_exp", preferences.getInformersStateString());
    }

    /**
     * Appends cell, wifi and ip parameters plus a usedb list naming which of them were found; it
     * returns null when none were found, so callers can treat null as no network data.
     */
    public static class NetworkInfoDecorator implements UrlDecorator {
        public final SearchUriHelper uriHelper;
        public final String ip;

        public NetworkInfoDecorator(Context context, String ip) {
            uriHelper = new SearchUriHelper(context);
            this.ip = ip;
        }

        @Override
        public final Uri decorate(Uri uri) {
            if (uri == null) {
                return null;
            }

            final Uri.Builder builder = uri.buildUpon();

            // Each helper appends its parameters to the builder and reports whether it added
            // anything.
            final boolean hasCell = uriHelper.appendCellInfo(builder);
            final boolean hasWifi = uriHelper.appendWifiInfo(builder);
            final boolean hasIp;
            if (!TextUtils.isEmpty(ip)) {
                builder.appendQueryParameter("ip", ip);
                hasIp = true;
            } else {
                hasIp = false;
            }

            // Returning null here tells the caller there is no network data, rather than returning
            // an unchanged URI.
            if (!hasCell && !hasWifi && !hasIp) {
                return null;
            }

            // Example: with cell and ip present the builder holds "cellid,ip," and the trim below
            // gives "cellid,ip"; the check above guarantees at least one entry, so the trim never
            // runs on an empty builder.
            final StringBuilder usedb = new StringBuilder();
            if (hasCell) {
                usedb.append("cellid,");
            }
            if (hasWifi) {
                usedb.append("wifi,");
            }
            if (hasIp) {
                usedb.append("ip,");
            }
            //trim last comma
            usedb.setLength(usedb.length() - 1);

            builder.appendQueryParameter("usedb", usedb.toString());
            return builder.build();
        }

        @Override
        public final Uri.Builder decorateBuilder(Uri.Builder builder) {
            // Only the Uri form is supported; calling the builder form always throws.
            throw new UnsupportedOperationException();
        }
    }
}
