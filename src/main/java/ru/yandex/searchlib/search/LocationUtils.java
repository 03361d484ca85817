/*
 * Builds search and homepage URIs and supplies a location fix. getLocation tries the last known
 * GPS, then network, then passive fix, and discards any older than a fixed age. buildSearchUri
 * adds that fix as an "ll" parameter when there is one. Otherwise it wraps the plain search URL
 * inside an LBS URL whose Base64 "geolocation" parameter lists cell, Wi-Fi and IP data, and it
 * falls back to the plain URL when none of these is available. Each piece of device data is
 * skipped when its manager is missing, a permission check fails, or the system throws a
 * SecurityException.
 */
package ru.yandex.searchlib.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.common.Config;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.route.LocationProvider;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.util.StringUtils;
import ru.yandex.searchlib.util.Uris;

public class LocationUtils implements LocationProvider {

    private static final String TAG = "SearchLib:LocationUtils";
    /**
     * Coarse accuracy and medium power, used for every requestSingleUpdate call.
     */
    private static final Criteria criteria;
    /**
     * Shared stand-by listener used when a caller passes no listener, because the location manager
     * needs a non-null one.
     */
    private static final LocationListener emptyListener = new EmptyLocationListener();

    private final Context context;
    private final LocationManager locationManager;
    private final WifiManager wifiManager;
    private final TelephonyManager telephonyManager;
    private final ClidManager clidManager;
    private final NotificationPreferences notificationPreferences;
    private final IdsProvider idsProvider;

    static {
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_COARSE);
    }

    @SuppressLint("WifiManagerPotentialLeak")
    public LocationUtils(Context context, ClidManager clidManager, NotificationPreferences notificationPreferences,
                         IdsProvider idsProvider) {
        // Keeps the application context so this long-lived helper does not hold on to an activity
        // passed in as context.
        this.context = context.getApplicationContext();
        this.clidManager = clidManager;
        this.notificationPreferences = notificationPreferences;
        this.idsProvider = idsProvider;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns the provider's last known fix only if it is at most maxAge ms old. Returns null when
     * the manager is missing, PermissionUtils.hasPermission returns false, the lookup throws, or the fix is
     * stale.
     */
    private Location getLocationByProvider(String providerName, String requiredPermission, long maxAge) {
        Location location;
        // Without a manager or the required permission the lookup is skipped and the method
        // reports a null fix.
        if (locationManager != null && PermissionUtils.hasPermission(context, requiredPermission)) {
            try {
                location = locationManager.getLastKnownLocation(providerName);
            } catch (Exception e) {
                Log.a(TAG, "Location@" + providerName + " : error", e);
                return null;
            }
        } else {
            location = null;
        }
        if (location == null) {
            Log.b(TAG, "Location@" + providerName + " : null");
        } else {
            // Age is the wall-clock time minus the fix time; a fix exactly maxAge old still counts
            // as valid.
            boolean locationValid = System.currentTimeMillis() - location.getTime() <= maxAge;
            Log.b(TAG, "Location@" + providerName + " : " + location);
            Log.b(TAG, "Location@" + providerName + " valid: " + locationValid);
            if (!locationValid) {
                location = null;
            }
        }
        return location;
    }

    private Uri.Builder buildSearchUrlWithLocation(String query, boolean voiceSearch, int type,
                                                   String clid, Location location,
                                                   Map<String, String> counterParams) {
        Uri.Builder uriBuilder = buildSearchUrl(query, voiceSearch, clid, counterParams);
        appendLl(uriBuilder, location);
        appendRequestMethod(uriBuilder, type);
        return uriBuilder;
    }

    private Uri.Builder buildSearchUrlWithLbs(String query, boolean voiceSearch, int type,
                                              String clid, Map<String, String> counterParams) {
        // Null here means no cell, Wi-Fi or IP data was found, so the plain search URL is used
        // without the LBS wrapper.
        String geolocationParams = buildGeolocationParam(voiceSearch, type);
        if (geolocationParams == null) {
            return buildSearchUrl(query, voiceSearch, clid, counterParams);
        } else {
            final String geolocation;
            try {
                geolocation = Base64.encodeToString(geolocationParams.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                Log.a(TAG, "", e);
                return buildSearchUrl(query, voiceSearch, clid, counterParams);
            }
            String baseUrl = context.getString(R.string.searchlib_search_url_lbs);
            // The query is URL-encoded before building the inner URL, and the whole inner URL is
            // then encoded again as the "url" parameter of the outer one.
            String url = buildSearchUrl(encode(query), voiceSearch, clid, counterParams).build().toString();
            Uri.Builder builder = Uri.parse(baseUrl).buildUpon()
                    .appendQueryParameter("geolocation", geolocation)
                    .appendQueryParameter("url", url);
            // The outer URL gets the uuid and informers state again, but no did or clid; those
            // travel only inside the wrapped URL.
            appendUuid(builder);
            appendInformersState(builder);
            return builder;
        }
    }

    private Uri.Builder buildSearchUrl(String query, boolean voiceSearch, String clid, Map<String, String> counterParams) {
        String baseUrl = context.getString(R.string.searchlib_search_url);
        // Every search URL carries text, app and app_version; uuid, did, qvoice and clid are added
        // only when present, and counterParams are appended last.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("text", query)
                .appendQueryParameter("app", "lib")
                .appendQueryParameter("app_version", "514");
        appendUuid(builder);
        appendDid(builder);
        appendInformersState(builder);
        appendVoice(builder, voiceSearch);
        appendClid(builder, clid);
        Uris.appendQueryParameters(builder, counterParams);
        return builder;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }


    /**
     * Produces a bare query string such as
     * "version=1&cellid=...&ip=...&usedb=cellid,ip&reqmethod=input", listing in usedb only the
     * sources actually appended.
     */
    private String buildGeolocationParam(boolean voiceSearch, int type) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("version", "1");

        boolean appendCell = appendCell(builder);
        boolean appendWifi = appendWifi(builder);
        boolean appendIp = appendIp(builder);
        if (!appendCell && !appendWifi && !appendIp) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        if (appendCell) {
            sb.append("cellid,");
        }
        if (appendWifi) {
            sb.append("wifi,");
        }
        if (appendIp) {
            sb.append("ip,");
        }
        // Drops the trailing comma; at least one source was appended here, so the string is never
        // empty.
        sb.setLength(sb.length() - 1);

        builder.appendQueryParameter("usedb", sb.toString());
        appendVoice(builder, voiceSearch);
        appendRequestMethod(builder, type);
        // A builder with only query parameters renders as "?..." and substring(1) strips the
        // leading "?".
        return builder.build().toString().substring(1);
    }

    /**
     * 0 maps to "history", 1 to "input", and any other value, including negatives, to "suggest".
     */
    private void appendRequestMethod(Uri.Builder uriBuilder, int type) {
        switch (type) {
            case 0:
                uriBuilder.appendQueryParameter("reqmethod", "history");
                break;
            case 1:
                uriBuilder.appendQueryParameter("reqmethod", "input");
                break;
            default:
                uriBuilder.appendQueryParameter("reqmethod", "suggest");
        }
    }

    private void appendLocation(Uri.Builder uriBuilder, Location location) {
        if (location != null) {
            // Locale.US forces a dot decimal separator whatever the device locale, with six
            // decimals, e.g. 55.7558 becomes "55.755800".
            uriBuilder
                    .appendQueryParameter("lat", String.format(Locale.US, "%.6f", location.getLatitude()))
                    .appendQueryParameter("lon", String.format(Locale.US, "%.6f", location.getLongitude()));
        }
    }

    private void appendClid(Uri.Builder uriBuilder, String clid) {
        if (!TextUtils.isEmpty(clid)) {
            uriBuilder.appendQueryParameter("clid", clid);
        }
    }

    private void appendVoice(Uri.Builder uriBuilder, boolean voiceSearch) {
        if (voiceSearch) {
            uriBuilder.appendQueryParameter("qvoice", "1");
        }
    }

    private void appendLl(Uri.Builder uriBuilder, Location location) {
        // Uses Java's default double formatting, so 55.75 and 37.62 give "ll=55.75,37.62" with no
        // fixed precision.
        uriBuilder.appendQueryParameter("ll", location.getLatitude() + "," + location.getLongitude());
    }

    private boolean appendWifi(Uri.Builder uriBuilder) {
        if (wifiManager != null && PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                // Scan results are only read while Wi-Fi is on; an empty or null list counts as
                // nothing appended.
                if (wifiManager.isWifiEnabled()) {
                    List<ScanResult> wifiResults = wifiManager.getScanResults();
                    if (wifiResults != null && wifiResults.size() > 0) {
                        StringBuilder text = new StringBuilder();
                        for (ScanResult scanResult : wifiResults) {
                            text.append(scanResult.BSSID);
                            text.append(",");
                            text.append(scanResult.level);
                            text.append(";");
                        }
                        // Removes the final ";" so entries read "bssid,level;bssid,level".
                        text.setLength(text.length() - 1);
                        uriBuilder.appendQueryParameter("wifi", text.toString());
                        return true;
                    }
                }
            } catch (SecurityException e) {
                Log.a(TAG, "", e);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * @return true if cell was appended, false otherwise
     */
    private boolean appendCell(Uri.Builder uriBuilder) {
        if (telephonyManager != null
                && PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
                && PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                // Only GSM phones are handled, since the cell id and LAC come from
                // GsmCellLocation.
                if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_GSM) {
                    return false;
                }
                String plmn = telephonyManager.getNetworkOperator();
                // The operator string starts with a three-digit country code followed by the
                // network code, e.g. "25001" gives mcc "250" and mnc "01"; three or fewer
                // characters are rejected.
                if (plmn != null && plmn.length() > 3) {
                    String mcc = encode(plmn.substring(0, 3));
                    String mnc = encode(plmn.substring(3));
                    CellLocation cellLocation = telephonyManager.getCellLocation();
                    if (cellLocation == null || !(cellLocation instanceof GsmCellLocation)) {
                        return false;
                    }
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    int cid = gsmCellLocation.getCid();
                    int lac = gsmCellLocation.getLac();
                    // A -1 cid or lac means the value is unknown, so the whole cell parameter is
                    // skipped.
                    if (cid == -1 || lac == -1) {
                        return false;
                    }
                    // Sent as "mcc,mnc,cid,lac" in that order.
                    uriBuilder.appendQueryParameter("cellid", StringUtils.join(",", mcc, mnc, cid, lac));
                    return true;
                }
            } catch (SecurityException e) {
                Log.a(TAG, "", e);
            }
        }
        return false;
    }

    /**
     * @return true if ip was appended, false otherwise
     */
    private boolean appendIp(Uri.Builder uriBuilder) {
        // Uses the first non-loopback address from getLocalIp, which may be IPv4 or IPv6.
        String ip = getLocalIp();
        if (ip != null) {
            uriBuilder.appendQueryParameter("ip", ip);
            return true;
        } else {
            return false;
        }
    }

    private void appendUuid(Uri.Builder uriBuilder) {
        final String uuid = idsProvider.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            uriBuilder.appendQueryParameter("uuid", uuid);
        }
    }

    private void appendDid(Uri.Builder uriBuilder) {
        final String did = idsProvider.getDeviceId();
        if (!TextUtils.isEmpty(did)) {
            uriBuilder.appendQueryParameter("did", did);
        }
    }

    private void appendInformersState(Uri.Builder uriBuilder) {
        // Always appended, with whatever state string the notification preferences return.
        uriBuilder.appendQueryParameter("bar_exp", notificationPreferences.getInformersStateString());
    }

    @Override
    public Location getLocation() {
        Location location;
        try {
            // GPS is tried first under the fine permission; network and passive fixes follow under
            // the coarse one, all with the same age limit.
            location = getLocationByProvider(LocationManager.GPS_PROVIDER,
                    Manifest.permission.ACCESS_FINE_LOCATION, Config.a);
            if (location == null) {
                location = getLocationByProvider(LocationManager.NETWORK_PROVIDER,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Config.a);
            }
            if (location == null) {
                location = getLocationByProvider(LocationManager.PASSIVE_PROVIDER,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Config.a);
            }
        } catch (Exception e) {
            Log.a(TAG, "", e);
            location = null;
        }
        return location;
    }

    public Uri buildSearchUri(String query, boolean voiceSearch, int type,
                              Map<String, String> counterParams) {
        String clid;
        // If clidManager.getClid is interrupted, clid stays null and appendClid adds nothing.
        try {
            // Blocks while clidManager.getClid runs and can be interrupted.
            clid = clidManager.getClid(clidManager.entryPoint);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack can still see that the
            // thread was interrupted.
            Thread.currentThread().interrupt();
            clid = null;
        }
        Uri.Builder uriBuilder;
        Location location = getLocation();
        // A fresh-enough fix goes straight into the URL; only without one is the heavier
        // cell/Wi-Fi/IP collection done.
        if (location != null) {
            uriBuilder = buildSearchUrlWithLocation(query, voiceSearch, type, clid, location, counterParams);
        } else {
            uriBuilder = buildSearchUrlWithLbs(query, voiceSearch, type, clid, counterParams);
        }
        return uriBuilder.build();
    }

    public void appendCommonParams(Uri.Builder uriBuilder) {
        // Each part adds nothing when its data is unavailable, so the builder may come back
        // unchanged; the IP is not added here.
        appendLocation(uriBuilder, getLocation());
        appendCell(uriBuilder);
        appendWifi(uriBuilder);
    }

    public boolean requestSingleUpdate(LocationListener locationListener, Looper looper) {
        // Either location permission is enough to ask for an update under the coarse criteria.
        if (locationManager != null
                && (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))) {
            try {
                if (locationListener == null) {
                    locationListener = emptyListener;
                }
                locationManager.requestSingleUpdate(criteria, locationListener, looper);
                // True only means the request was registered; the fix arrives later through the
                // listener.
                return true;
            } catch (Exception e) {
                Log.a(TAG, "Could not request single location update", e);
            }
        }
        // Also false when the manager is missing or both PermissionUtils.hasPermission checks return false.
        return false;
    }

    public Uri getHomepageUrl() {
        String clid;
        try {
            clid = clidManager.getClid(clidManager.entryPoint);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            clid = null;
        }
        String baseUrl = context.getString(R.string.searchlib_homepage_url);
        // The homepage URL carries only app=lib and, when non-empty, the clid.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("app", "lib");
        appendClid(builder, clid);
        return builder.build();
    }

    public void requestLocation() {
        // Fires a one-off update with the stand-by listener and no looper, so the result is only
        // logged.
        requestSingleUpdate((LocationListener) null, null);
    }

    String getLocalIp() {
        try {
            // Walks interfaces and their addresses in enumeration order and returns the first
            // non-loopback one; null when there is none or enumeration fails.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                for (Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.a(TAG, "", e);
        }

        return null;
    }

    /**
     * Listener for one-off updates nobody waits for: it logs the new coordinates and ignores
     * status and provider changes.
     */
    public static class EmptyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.b(TAG, location.getLatitude() + "," + location.getLongitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
