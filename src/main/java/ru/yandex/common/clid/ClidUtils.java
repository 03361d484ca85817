/*
 * Finds installed packages that declare CLID components by asking PackageManager for services
 * answering ru.yandex.searchlib.CLIDABLE and for broadcast receivers answering
 * ru.yandex.common.clid.intent.CLIDABLE. Each query returns a new set of package names, which
 * getAllClids merges and getReceiversOnly subtracts. Any exception inside a query is rethrown as
 * IncompatibleAppException, and hasClids turns that into true. getFirstInstallTime looks up
 * install times and can memoise them in an InstallTimeCache.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClidUtils {

    public static Set<String> getAllClids(Context context) throws IncompatibleAppException {
        Set<String> clids =  getClidableServices(context);
        // getClidableServices returns a new HashSet, so adding the receivers changes only this
        // local result.
        clids.addAll(getClidableReceivers(context));
        return clids;
    }

    public static Set<String> getClidableServices(Context context)
            throws IncompatibleAppException {
        try {
            final PackageManager pm = context.getPackageManager();
            Intent intent = new Intent("ru.yandex.searchlib.CLIDABLE");
            // Disabled components are included in the query, but the next check drops services
            // whose application is disabled. A service with null applicationInfo is kept.
            List<ResolveInfo> resInfoList = pm.queryIntentServices(intent, PackageManager.GET_DISABLED_COMPONENTS);
            HashSet<String> result = new HashSet<String>(resInfoList.size());
            for (ResolveInfo resolveInfo : resInfoList) {
                final ApplicationInfo applicationInfo = resolveInfo.serviceInfo.applicationInfo;
                if (applicationInfo != null && !applicationInfo.enabled) continue;
                result.add(resolveInfo.serviceInfo.packageName);
            }
            return result;
        } catch (Exception e) {
            throw new IncompatibleAppException(e);
        }
    }

    public static long getFirstInstallTime(PackageManager manager, String pkg,
                                           InstallTimeCache installTimeCache) {
        Long firstInstallTime = null;
        if (installTimeCache != null) {
            // A null default makes a missing entry fall through to the PackageManager lookup.
            firstInstallTime = installTimeCache.installTimes.getOrDefault(pkg, null);
        }

        if (firstInstallTime != null) {
            return firstInstallTime;
        } else {
            try {
                final PackageInfo packageInfo = manager.getPackageInfo(pkg, 0);
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (Exception e) {
                // A failed lookup, such as an uninstalled package, yields Long.MAX_VALUE. That
                // value is cached too, so later calls sharing the cache return it without asking
                // again.
                firstInstallTime = Long.MAX_VALUE;
            }
        }

        if (installTimeCache != null) {
            installTimeCache.installTimes.put(pkg, firstInstallTime);
        }
        return firstInstallTime;
    }

    /**
     * @return packages that have CLID receivers but no CLID services.
     */
    public static Set<String> getReceiversOnly(Context context) throws IncompatibleAppException {
        Set<String> only = getClidableReceivers(context);
        // For example, receivers {a, b} and services {b} give {a}. The receiver set is new on each
        // call, so removing from it is local.
        only.removeAll(getClidableServices(context));
        return only;
    }

    /**
     * @return true if any package has CLID receivers only, or if the check itself failed.
     */
    public static boolean hasClids(Context context) {
        try {
            return !getReceiversOnly(context).isEmpty();
        } catch (final IncompatibleAppException e) {
            // A failed query counts as having CLIDs, so callers take the same path as when
            // receiver-only packages exist.
            return true;
        }
    }

    public static Set<String> getClidableReceivers(Context context) throws IncompatibleAppException {
        try {
            final Intent intent = new Intent("ru.yandex.common.clid.intent.CLIDABLE");
            final List<ResolveInfo> infos
                    = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            final Set<String> result = new HashSet<String>(infos.size());
            for (final ResolveInfo info : infos) {
                // Packages are added to a set, so a package with several matching receivers
                // appears once.
                result.add(info.activityInfo.packageName);
            }
            return result;
        } catch (Exception e) {
            throw new IncompatibleAppException(e);
        }
    }
}
