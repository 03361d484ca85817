/*
 * Adds the device's radio surroundings to a search url as query parameters: appendCellInfo writes
 * one parameter per usable cell, and appendWifiInfo writes one combined parameter for the
 * strongest access points. Each method returns false when its system service is missing, the data
 * is refused with a SecurityException or nothing usable is found, and returns true once it has
 * appended something. The two share only the application context and can be called in either order
 * on the same builder.
 */
package ru.yandex.searchlib.search;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Appends the radio environment (serving and neighbouring cells, visible wifi networks) to a
 * search url, for location by network when no location fix is known. Without the location and
 * wifi permissions nothing is appended.
 */
public class SearchUriHelper {
    /**
     * Cells past the first ten usable ones, in list order, are dropped.
     */
    private static final int MAX_CELLS = 10;
    /**
     * Results are sorted by signal first, so this cap drops the weakest networks.
     */
    private static final int MAX_WIFI_NETWORKS = 10;

    private final Context context;

    public SearchUriHelper(final Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Appends one "cellid" parameter per known cell, as "mcc,mnc,cid,lac,dbm".
     *
     * @return whether any cell was appended
     */
    // GUESS: parameter name and value layout.
    public boolean appendCellInfo(final Uri.Builder builder) {
        final TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return false;
        }
        final List<CellInfo> cells;
        try {
            // Throws SecurityException when the location permission is missing; that case returns
            // false, as an absent service does.
            cells = telephonyManager.getAllCellInfo();
        } catch (SecurityException e) {
            return false;
        }
        if (cells == null) {
            return false;
        }
        int count = 0;
        for (final CellInfo cell : cells) {
            // Only appended cells are counted, so skipped or unknown cells do not use up the
            // limit.
            if (count >= MAX_CELLS) {
                break;
            }
            final String value = formatCell(cell);
            if (value != null) {
                builder.appendQueryParameter("cellid", value);
                count++;
            }
        }
        // False when every cell was skipped, e.g. a list holding only cell types other than GSM,
        // WCDMA and LTE.
        return count > 0;
    }

    private static String formatCell(final CellInfo cell) {
        if (cell instanceof CellInfoGsm) {
            final CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
            return formatCell(id.getMcc(), id.getMnc(), id.getCid(), id.getLac(),
                    ((CellInfoGsm) cell).getCellSignalStrength().getDbm());
        }
        if (cell instanceof CellInfoWcdma) {
            final CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
            return formatCell(id.getMcc(), id.getMnc(), id.getCid(), id.getLac(),
                    ((CellInfoWcdma) cell).getCellSignalStrength().getDbm());
        }
        if (cell instanceof CellInfoLte) {
            final CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
            // LTE has no cid or lac; its cell identity and tracking area code fill those two
            // slots.
            return formatCell(id.getMcc(), id.getMnc(), id.getCi(), id.getTac(),
                    ((CellInfoLte) cell).getCellSignalStrength().getDbm());
        }
        return null;
    }

    private static String formatCell(final int mcc, final int mnc, final int cid, final int lac, final int dbm) {
        // Integer.MAX_VALUE marks an unknown field; such cells cannot be located.
        if (mcc == Integer.MAX_VALUE || mnc == Integer.MAX_VALUE
                || cid == Integer.MAX_VALUE || lac == Integer.MAX_VALUE) {
            return null;
        }
        // For example mcc 250, mnc 1, cid 12345, lac 678 and dbm -85 give "250,1,12345,678,-85";
        // dbm is not checked for the unknown marker.
        return mcc + "," + mnc + "," + cid + "," + lac + "," + dbm;
    }

    /**
     * Appends one "wifinetworks" parameter listing the strongest visible networks as
     * "BSSID:dbm" pairs, the BSSID without separators, upper case.
     *
     * @return whether any network was appended
     */
    // GUESS: parameter name and value layout.
    public boolean appendWifiInfo(final Uri.Builder builder) {
        final WifiManager wifiManager =
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        final List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return false;
        }
        if (results == null || results.isEmpty()) {
            return false;
        }
        // Sorting a copy leaves the list the manager returned in its own order.
        final List<ScanResult> sorted = new ArrayList<ScanResult>(results);
        Collections.sort(sorted, new Comparator<ScanResult>() {
            @Override
            public int compare(final ScanResult a, final ScanResult b) {
                // Strongest first: for a at -70 and b at -40 this returns 30, so a sorts after b;
                // levels are small negative numbers, so the subtraction cannot overflow.
                return b.level - a.level;
            }
        });
        final StringBuilder value = new StringBuilder();
        int count = 0;
        for (final ScanResult result : sorted) {
            if (count >= MAX_WIFI_NETWORKS) {
                break;
            }
            // A network without a BSSID is skipped and does not count toward the limit.
            if (result.BSSID == null) {
                continue;
            }
            if (value.length() > 0) {
                value.append(',');
            }
            // "aa:bb:cc:11:22:33" at -60 becomes "AABBCC112233:-60"; Locale.US keeps the
            // upper-casing the same whatever the device language.
            value.append(result.BSSID.replace(":", "").toUpperCase(java.util.Locale.US))
                    .append(':')
                    .append(result.level);
            count++;
        }
        if (count == 0) {
            return false;
        }
        // All pairs go into one parameter, comma separated, e.g.
        // "AABBCC112233:-60,DDEEFF445566:-72".
        builder.appendQueryParameter("wifinetworks", value.toString());
        return true;
    }
}
