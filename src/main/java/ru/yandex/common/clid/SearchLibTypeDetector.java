/*
 * Keeps a map from every package that ClidManager reports to the string value of that package's
 * "ru.yandex.searchlib.type" manifest metadata. updatePackageTypes is synchronized, and it clears
 * and rebuilds the whole map on each call.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

public final class SearchLibTypeDetector {
    @NonNull
    public final ClidManager clidManager;
    @NonNull
    public final Context context;
    /**
     * A value is null when the package lacks that metadata or its lookup failed.
     */
    public final HashMap<String, String> packageTypes = new HashMap<>();

    public SearchLibTypeDetector(@NonNull Context context, @NonNull ClidManager clidManager) {
        this.context = context;
        this.clidManager = clidManager;
    }

    public final synchronized void updatePackageTypes() {
        Set<String> packages;
        try {
            packages = this.clidManager.getPackages();
        } catch (InterruptedException ignored) {
            // Returning before clear() keeps the previous map when the package fetch is
            // interrupted.
            return;
        }
        PackageManager packageManager = this.context.getPackageManager();
        this.packageTypes.clear();
        for (String packageName : packages) {
            String type = null;
            try {
                // A missing package or absent metadata throws, and the catch below turns that into
                // a null type.
                type = packageManager.getApplicationInfo(packageName, 128).metaData.getString("ru.yandex.searchlib.type", null);
            } catch (Exception ignored) {
            }
            this.packageTypes.put(packageName, type);
        }
    }
}
