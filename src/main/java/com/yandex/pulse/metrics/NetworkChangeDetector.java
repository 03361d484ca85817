/*
 * Turns the device's active network, as ConnectivityManager reports it, into one of the integer
 * codes declared below. Each getConnectionType call queries the system service again, and the
 * class keeps no state besides the application context. For a mobile network it hands the radio
 * subtype to mobileConnectionType, which groups it by generation. If the service or the network
 * information cannot be read, the result is the unknown code; a missing or disconnected network
 * gives the none code.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Tells the current connection type: 0 unknown, 1 ethernet, 2 wifi, 3 2G, 4 3G, 5 4G, 6 none,
 * 7 bluetooth.
 */
public class NetworkChangeDetector {
    static final int CONNECTION_UNKNOWN = 0;
    static final int CONNECTION_ETHERNET = 1;
    static final int CONNECTION_WIFI = 2;
    static final int CONNECTION_2G = 3;
    static final int CONNECTION_3G = 4;
    static final int CONNECTION_4G = 5;
    static final int CONNECTION_NONE = 6;
    static final int CONNECTION_BLUETOOTH = 7;

    private final Context context;

    public NetworkChangeDetector(Context context) {
        // The application context is kept instead of the one passed in, so the detector holds no
        // reference to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    public int getConnectionType() {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return CONNECTION_UNKNOWN;
        }
        final NetworkInfo info;
        // getActiveNetworkInfo needs the network-state permission; without it the call throws
        // SecurityException, and that is reported as unknown rather than none.
        try {
            info = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return CONNECTION_UNKNOWN;
        }
        // A null info means there is no active network; an info that exists but is not connected,
        // for example one still connecting, is also reported as no connection.
        if (info == null || !info.isConnected()) {
            return CONNECTION_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return CONNECTION_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return CONNECTION_WIFI;
            // WiMAX has no code of its own and is counted as 4G, the same code that LTE gets from
            // mobileConnectionType.
            case ConnectivityManager.TYPE_WIMAX:
                return CONNECTION_4G;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return CONNECTION_BLUETOOTH;
            case ConnectivityManager.TYPE_MOBILE:
                return mobileConnectionType(info.getSubtype());
            default:
                return CONNECTION_UNKNOWN;
        }
    }

    /**
     * Example: a mobile subtype of NETWORK_TYPE_HSPAP falls in the 3G group and yields 4, while a
     * subtype not listed here yields the unknown code 0.
     */
    private static int mobileConnectionType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CONNECTION_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return CONNECTION_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CONNECTION_4G;
            default:
                return CONNECTION_UNKNOWN;
        }
    }
}
