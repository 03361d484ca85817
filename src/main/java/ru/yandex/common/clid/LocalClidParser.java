/*
 * Turns a dash-separated clid string into ClidItem objects stamped with the source, this package,
 * a fixed version number and an install time. The install time is resolved once per parser: the
 * package's first install time if known, else a stored "key_install_time" value, else the current
 * time at each call.
 */
package ru.yandex.common.clid;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.yandex.searchlib.BackgroundLoggerWrapper;
import ru.yandex.searchlib.SearchLibCommon;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public final class LocalClidParser {

    @NonNull
    public final LocalPreferencesHelper preferencesHelper;

    @NonNull
    public final Context context;

    @NonNull
    public final InstallTimeCache installTimeCache;

    public boolean installTimeResolved = false;

    @Nullable
    public Long cachedInstallTime;

    public LocalClidParser(@NonNull Context context, @NonNull InstallTimeCache installTimeCache,
                           @NonNull LocalPreferencesHelper preferencesHelper) {
        this.context = context;
        this.installTimeCache = installTimeCache;
        this.preferencesHelper = preferencesHelper;
    }

    @NonNull
    public List<ClidItem> parseClids(@NonNull String source, @Nullable String clidsString) {
        // A null string gives an empty list; an empty string splits into one empty token, which
        // the loop skips.
        if (clidsString == null) {
            return Collections.emptyList();
        }
        String[] clids = clidsString.split("-");
        List<ClidItem> clidList = new ArrayList<>(clids.length);
        if (!installTimeResolved) {
            installTimeResolved = true;
            final long packageInstallTime = ClidUtils.getFirstInstallTime(
                    context.getPackageManager(), context.getPackageName(), installTimeCache);
            // Long.MAX_VALUE from either source means unknown; when both are unknown
            // cachedInstallTime stays null and each call stamps its items with the current time.
            if (packageInstallTime < Long.MAX_VALUE) {
                cachedInstallTime = packageInstallTime;
            } else {
                final long time = preferencesHelper.getLocalPreferences().sharedPreferences
                        .getLong("key_install_time", Long.MAX_VALUE);
                if (time < Long.MAX_VALUE) {
                    cachedInstallTime = time;
                }
            }
        }
        final long time = cachedInstallTime != null
                ? cachedInstallTime
                : System.currentTimeMillis();

        String client = context.getPackageName();
        BackgroundLoggerWrapper backgroundLogger = SearchLibInternalCommon.backgroundLogger;
        // Throws NullPointerException if SearchLibCommon has no instance yet.
        Objects.requireNonNull(SearchLibCommon.getInstance());
        int ver = 6030000;
        // When any colon appears in the string, tokens with a colon use the type:value form and
        // tokens without one still use the one-letter prefix form. For "x:12-y:34" the items are
        // type x with clid 12 and type y with clid 34; "x:1:2" splits into three parts and is
        // dropped.
        boolean hasColon = clidsString.contains(":");
        for (String rawClid : clids) {
            if (rawClid.isEmpty()) {
                continue;
            }
            if (hasColon && rawClid.contains(":")) {
                String[] split = rawClid.split(":");
                if (split.length == 2) {
                    clidList.add(new ClidItem(source, split[0], client, ver, time, split[1]));
                }
            } else {
                // The first character selects the type name and the rest of the token is the clid;
                // a character missing from CLID_TYPES drops the token.
                String clidTypeName = ClidManager.CLID_TYPES.getOrDefault(rawClid.charAt(0), null);
                if (clidTypeName != null) {
                    String clid = rawClid.substring(1, rawClid.length());
                    clidList.add(new ClidItem(source, clidTypeName, client, ver, time, clid));
                }
            }
        }
        return clidList;
    }

}
