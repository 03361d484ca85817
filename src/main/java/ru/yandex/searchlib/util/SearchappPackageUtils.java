package ru.yandex.searchlib.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.yandex.common.clid.ClidManager;

public final class SearchappPackageUtils {

    private SearchappPackageUtils() {
    }

    /**
     * The search application packages of the clid manager (its ':'-separated searchPackages) that
     * are among the given packages, in the manager's order.
     */
    @NonNull
    public static List<String> getSearchappPackages(@NonNull ClidManager clidManager,
                                                    @NonNull Collection<String> packages) {
        final String[] searchPackages = clidManager.searchPackages.split(":");
        final List<String> result = new ArrayList<>(searchPackages.length);
        for (final String searchPackage : searchPackages) {
            if (packages.contains(searchPackage)) {
                result.add(searchPackage);
            }
        }
        return result;
    }
}
