/*
 * Answers connectivity questions from the platform ConnectivityManager and WifiManager, and builds
 * the app's user-agent string. The Context overloads fetch the connectivity service and pass it to
 * private checks, and each check reads the active NetworkInfo once. When that system call throws,
 * the checks fall back differently: the online and mobile checks give true, the Wi-Fi and
 * fast-connection checks give false, and link speed gives -1. Small string helpers for host lookup
 * and URL prefixing sit alongside.
 */
package ru.yandex.translate.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import ru.yandex.mt.android.utils.StringUtils;

public final class NetworkUtils {
    /**
     * Built once, when the class loads, from a fixed version name and code plus the device's build
     * fields, then passed through StringUtils.sanitize.
     */
    public static final String USER_AGENT = StringUtils.sanitize(buildUserAgent("19.11.1", 11087, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE));

    /**
     * With versionName "19.11.1", versionCode 11087 and release "9", this gives
     * "ru.yandex.translate/19.11.1.11087 (<manufacturer> <model>; Android 9)". The version code
     * follows the name after a dot.
     */
    static String buildUserAgent(String versionName, int versionCode, String manufacturer, String model, String release) {
        return "ru.yandex.translate/" + versionName + "." + String.valueOf(versionCode) + " (" + manufacturer + " " + model + "; Android " + release + ")";
    }

    /**
     * GUESS: the value OCR translation requests send through TranslateData.Builder.setNetworkType,
     * which fills the slot where TranslateModel puts USER_AGENT; so it is the same text.
     */
    public static final String networkType = USER_AGENT;

    /**
     * Reports online while the active network is connected or still connecting. It also reports
     * online when the system query throws.
     */
    public static boolean isOnline(Context context) {
        return hasActiveConnection((ConnectivityManager)context.getSystemService("connectivity"));
    }

    /**
     * Same answer as isOnline(Context).
     */
    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isOnline(ConnectivityManager manager) {
        return hasActiveConnection(manager);
    }

    /**
     * Same answer as isOnline(ConnectivityManager).
     */
    public static boolean isConnected(ConnectivityManager manager) {
        return hasActiveConnection(manager);
    }

    public static boolean isWifiConnected(ConnectivityManager manager) {
        return isActiveWifi(manager);
    }

    /**
     * True when the host name resolves to an address. A host given as a URL is reduced to its
     * host part first.
     */
    public static boolean isHostAlive(String host) {
        String name = host.contains("://") ? android.net.Uri.parse(host).getHost() : host;
        try {
            // getByName blocks the calling thread while it resolves. An unknown host, or any other
            // exception from the lookup, is caught and yields false.
            return name != null && java.net.InetAddress.getByName(name) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The app's own user agent, appended after a WebView's default one.
     */
    public static String getUserAgentSuffix() {
        return USER_AGENT;
    }

    /**
     * Trims the text and prefixes "http://" when it names no scheme, e.g. "ya.ru" gives
     * "http://ya.ru".
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        return trimmed.contains("://") ? trimmed : "http://" + trimmed;
    }

    /**
     * Shared by isOnline and isConnected. result is never changed from true, so the outcome
     * depends only on the NetworkInfo read below.
     */
    private static boolean hasActiveConnection(ConnectivityManager manager) {
        boolean result = true;
        NetworkInfo info = null;

        try {
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            // A query that throws counts as online, so callers will try the network rather than
            // block on an unknown state.
            return true;
        }

        // A null NetworkInfo, meaning no active network, or a network that is neither connected
        // nor connecting gives false. Every other case gives true.
        return info == null || !info.isConnectedOrConnecting()?false:result;
    }

    public static boolean isWifiConnected(Context context) {
        return isActiveWifi((ConnectivityManager)context.getSystemService("connectivity"));
    }

    /**
     * Unlike hasActiveConnection, this needs a fully connected network, not one that is still
     * connecting. A query that throws counts as no Wi-Fi.
     */
    private static boolean isActiveWifi(ConnectivityManager manager) {
        boolean result = false;
        NetworkInfo info = null;

        try {
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return false;
        }

        // type 1 is ConnectivityManager.TYPE_WIFI
        return info != null && info.isConnected() && info.getType() == 1?true:result;
    }

    /**
     * True only for a connected network of type 0, the mobile type. It is also true when the
     * system query throws.
     */
    public static boolean isMobileConnected(Context context) {
        return isMobileNetworkActive((ConnectivityManager)context.getSystemService("connectivity"));
    }

    private static boolean isMobileNetworkActive(ConnectivityManager manager) {
        boolean result = true;
        NetworkInfo info = null;

        try {
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            // Same fallback as hasActiveConnection: a failed query is treated as having a mobile
            // connection.
            return true;
        }

        // type 0 is ConnectivityManager.TYPE_MOBILE
        return info != null && info.isConnected()?(info.getType() != 0?false:result):false;
    }

    /**
     * Uses the application context to get the Wi-Fi service. Returns the link speed from WifiInfo,
     * which the platform reports in Mbps, or -1 when the query throws or gives no info.
     */
    public static int getWifiLinkSpeed(Context context) {
        WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
        WifiInfo info = null;

        try {
            info = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            return -1;
        }

        return info != null?info.getLinkSpeed():-1;
    }

    /**
     * Needs a connected active network whose type and subtype count as fast. A failed query, no
     * network, or a network still connecting all give false.
     */
    public static boolean isFastConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo info;

        try {
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return false;
        }

        return info != null && info.isConnected() && isFastNetworkType(info.getType(), info.getSubtype())?true:false;
    }

    // For mobile networks the subtype is one of the TelephonyManager.NETWORK_TYPE_* values
    private static boolean isFastNetworkType(int type, int subtype) {
        // Wi-Fi counts as fast whatever its subtype.
        if(type == 1) {
            return true;
        } else if(type == 0) {
            // Mobile subtypes 3, 5, 6, 8, 9, 10, 12, 13, 14 and 15 count as fast. Subtypes 1, 2,
            // 4, 7 and 11 count as slow, as does any value not listed, such as 0 or 16.
            switch(subtype) {
                case 1:
                    return false;
                case 2:
                    return false;
                case 3:
                    return true;
                case 4:
                    return false;
                case 5:
                    return true;
                case 6:
                    return true;
                case 7:
                    return false;
                case 8:
                    return true;
                case 9:
                    return true;
                case 10:
                    return true;
                case 11:
                    return false;
                case 12:
                    return true;
                case 13:
                    return true;
                case 14:
                    return true;
                case 15:
                    return true;
                default:
                    return false;
            }
        } else {
            // Any network type other than Wi-Fi or mobile counts as slow.
            return false;
        }
    }
}
