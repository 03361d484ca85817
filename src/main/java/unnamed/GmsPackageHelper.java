package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/** Reads version information of this app and of Google Play services. */
public final class GmsPackageHelper {

    public final Context context;
    public int gmsVersionCode;
    public String versionCodeString;
    public String versionName;

    /** Whether Google Play services accepts token requests: 0 = not known yet, 2 = yes. */
    public byte tokenRequestState = 0;

    public GmsPackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Resolve a usable sender id from either the sender id or, for an application id of the
     * form {@code "1:senderId:..."}, its second part.
     */
    public static String getSenderId(FirebaseApp info) {
        // A non-null token always wins. A version that does not start with "1:" is returned as it
        // is. "1:1234:x" gives "1234". "1:" splits to ["1"] and gives null, and "1::x" has an
        // empty second part and also gives null.
        FirebaseOptions appInfo = info.getOptions();
        if (appInfo.getGcmSenderId() != null) return appInfo.getGcmSenderId();
        String version = appInfo.getApplicationId();
        if (!version.startsWith("1:")) return version;
        String[] parts = version.split(":");
        if (parts.length < 2) return null;
        String senderId = parts[1];
        if (senderId.isEmpty()) return null;
        return senderId;
    }

    public final synchronized String getVersionCodeString() {
        // The value stays null while this app's package lookup fails, so every call retries the
        // lookup until it succeeds.
        if (versionCodeString == null) {
            loadPackageInfo();
        }
        return versionCodeString;
    }

    public final synchronized int getGmsVersionCode() {
        // Zero means "not loaded". If the package is missing, the value stays 0 and the lookup
        // runs again on every call.
        if (gmsVersionCode == 0) {
            PackageInfo pi = null;
            try {
                pi = context
                        .getPackageManager()
                        .getPackageInfo("com.google.android.gms", /*flags=*/ 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves pi null, so the cached fields stay unchanged.
                Object ignored = e;
                ignored.toString();
            }
            if (pi != null) {
                gmsVersionCode = pi.versionCode;
            }
        }
        return gmsVersionCode;
    }

    /**
     * Whether Google Play services holds the C2DM send permission. Once the permission was
     * found, the result is memoised in {@link #tokenRequestState}; a denied permission is
     * checked again on the next call.
     */
    public final boolean canReceiveTokenRequests() {
        synchronized (this) {
            if (tokenRequestState == 0) {
                PackageManager pm = context.getPackageManager();
                if (pm.checkPermission(
                                "com.google.android.c2dm.permission.SEND", "com.google.android.gms")
                        == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
                Intent tokenRequestIntent =
                        new Intent("com.google.iid.TOKEN_REQUEST");
                tokenRequestIntent.setPackage("com.google.android.gms");
                List<ResolveInfo> receivers =
                        pm.queryBroadcastReceivers(tokenRequestIntent, /*flags=*/ 0);
                if (receivers == null || receivers.size() <= 0) {
                    tokenRequestState = 2;
                } else {
                    tokenRequestState = 2;
                }
            }
        }
        // Reached when the permission is granted or tokenRequestState was already non-zero. After
        // that, the PackageManager is not queried again.
        return true;
    }

    public final synchronized void loadPackageInfo() {
        PackageInfo pi = null;
        String pkg = context.getPackageName();
        try {
            pi = context.getPackageManager().getPackageInfo(pkg, /*flags=*/ 0);
        } catch (PackageManager.NameNotFoundException e) {
            Object ignored = e;
            ignored.toString();
        }
        if (pi != null) {
            // The int version code is cached as decimal text, e.g. 42 becomes "42". versionName is
            // cached as given, and may be null.
            versionCodeString = Integer.toString(pi.versionCode);
            versionName = pi.versionName;
        }
    }
}
