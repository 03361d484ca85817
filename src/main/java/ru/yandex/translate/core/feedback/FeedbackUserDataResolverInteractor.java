/*
 * Builds a flat map of text values for a feedback report: app build, device and OS, account login,
 * uuid, locale, speech languages from config, screen size, install location, offline storage size,
 * connection, offline mode, and installed offline components and packages. Each non-trivial value
 * comes from a private helper that reads shared singletons at call time. Several helpers write the
 * literal text "null" when there is nothing to report. The account login and the offline component
 * list give an empty string instead.
 */
package ru.yandex.translate.core.feedback;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.favsync.auth.am.AccountManager;
import ru.yandex.translate.core.favsync.auth.am.AccountModel;
import ru.yandex.translate.core.interactor.MetricaUuidProvider;
import ru.yandex.translate.core.interactor.UuidProvider;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.utils.IntentUtils;
import ru.yandex.translate.utils.NetworkUtils;
import ru.yandex.translate.utils.Utils;

public class FeedbackUserDataResolverInteractor implements IFeedbackUserDataResolverInteractor {
    private final Context context;

    /**
     * The provider is created in the constructor rather than passed in.
     */
    private final UuidProvider uuidProvider;

    public FeedbackUserDataResolverInteractor(Context context) {
        this.context = context;
        this.uuidProvider = new MetricaUuidProvider();
    }

    /**
     * A blank uuid becomes the literal text "null", which matches the placeholder the other fields
     * use.
     */
    private String resolveUuid(Context context) {
        String uuid = uuidProvider.getUuid(context);

        if (StringUtils.isBlank(uuid)) {
            uuid = "null";
        }

        return uuid;
    }

    @Override
    public Map<String, String> collectUserData() {
        String version = String.valueOf(11087);
        String uuid = resolveUuid(context);
        // Manufacturer and model are joined with a space.
        String device = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
        String os = String.format("Android %s, %s", Build.VERSION.RELEASE, Build.DISPLAY);

        final String resolution = CommonUtils.getScreenSize(context);

        final String installType = IntentUtils.isSystemApp(context.getPackageName(), context)
                ? "external" : "internal";
        String sourceDir = context.getApplicationInfo().sourceDir;
        // The install type label and the APK path are joined with a space.
        String installLocation = installType + " " + sourceDir;

        boolean isOfflineMode = AppPreferences.getInstance().isOfflineMode();
        // "0" on a first install, otherwise "1".
        String updatedStatus = Utils.isFirstInstall(context) ? "0" : "1";

        Map<String, String> data = new HashMap<>();
        data.put("platform", "android");
        // The version name and the build number above are joined with a space.
        data.put("appv", String.format("%s %s", "19.11.1", version));
        data.put("updated", updatedStatus);
        data.put("device", device);
        data.put("osv", os);
        data.put("am login", getAccountLogin());
        data.put("ucid", uuid);
        data.put("locale", Locale.getDefault().toString());
        data.put("asr languages", getAsrLanguages());
        data.put("tts locales", getTtsLocales());
        data.put("resolution", resolution);
        data.put("install location", installLocation);
        data.put("storage", getStorageInfo(context));
        data.put("connection", getConnectionInfo(context));
        data.put("offline", isOfflineMode ? "1" : "0");
        data.put("offline components", getOfflineComponents());
        data.put("offline packages", getOfflinePackages());

        return data;
    }

    private String getAccountLogin() {
        AccountModel account = AccountManager.getInstance().getAccount();

        // With no signed-in account the login is an empty string, not "null".
        return account == null ? "" : account.getLogin();
    }

    private String getStorageInfo(Context context) {
        String basePath = OfflineStorageUtils.getStoragePath(context);
        long size = IOUtils.getDirectorySize(basePath);
        // The storage path, " : ", then the human-readable size of that directory.
        return String.format("%s : %s", basePath, StringUtils.formatFileSize(size, true));
    }

    private String getAsrLanguages() {
        List<String> asrNativeLangs = ConfigRepository.getInstance().getConfig()
                .getAsrNativeLangs();
        // An empty list gives "null", otherwise the languages are comma-joined without spaces.
        return ArrUtils.isEmpty(asrNativeLangs) ? "null" : TextUtils.join(",", asrNativeLangs);
    }

    private String getTtsLocales() {
        List<Locale> ttsNativeLocales = ConfigRepository.getInstance().getConfig()
                .getTtsNativeLocales();
        return ArrUtils.isEmpty(ttsNativeLocales) ? "null" : TextUtils.join(",",
                ttsNativeLocales);
    }

    private String getOfflinePackages() {
        List<LangPair> installedPacks = OfflinePackageCache.getInstance().getInstalledLangPairs();
        StringBuilder result = new StringBuilder();

        // Pairs are separated by ", ", and with no installed pairs the result is "null".
        for (LangPair langPair : installedPacks) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(langPair.toString());
        }
        return result.length() == 0 ? "null" : result.toString();
    }

    private String getConnectionInfo(Context context) {
        String result;
        // The speed label comes from isFastConnection whatever the network type.
        String connectionSpeed = NetworkUtils.isFastConnection(context) ? "fast" : "slow";

        // Wi-Fi is checked before mobile. For example, a fast Wi-Fi link at 72 gives "wifi, fast,
        // 72". Locale.US keeps the number in ASCII digits.
        if (NetworkUtils.isWifiConnected(context)) {
            int wifiLinkSpeed = NetworkUtils.getWifiLinkSpeed(context);

            result = String.format(Locale.US, "wifi, %s, %d", connectionSpeed, wifiLinkSpeed);
        } else if (NetworkUtils.isMobileConnected(context)) {
            result = String.format("mobile, %s", connectionSpeed);
        } else {
            result = "null";
        }
        return result;
    }

    private String getOfflineComponents() {
        // Components are checked for installation against the default storage path, which is not
        // the context-based path that getStorageInfo measures.
        String baseStoragePath = OfflineStorageUtils.getDefaultStoragePath();
        StringBuilder result = new StringBuilder();
        OfflinePackageCache packageCache = OfflinePackageCache.getInstance();
        // Each type with installed components adds its lowercased name, a colon, and its installed
        // directories separated by commas. Groups are separated by "; " and appear in the map's
        // iteration order. For example, two installed components in type X and one in type Y give
        // "x: d1,d2; y: d3".
        for (Map.Entry<OfflineComponentTypeEnum, Set<Component>> e : packageCache
                .getComponentsByType().entrySet()) {
            boolean first = true;
            for (Component c : e.getValue()) {
                if (c.isInstalled(baseStoragePath)) {
                    // The type header is written only at that type's first installed component, so
                    // a type with none installed leaves no trace, and nothing installed gives an
                    // empty string.
                    if (first) {
                        if (result.length() > 0) {
                            result.append("; ");
                        }
                        result.append(e.getKey().name().toLowerCase()).append(": ");
                    }
                    if (!first) {
                        result.append(",");
                    }
                    first = false;
                    result.append(c.getDirectory());
                }
            }
        }
        return result.toString();
    }
}
