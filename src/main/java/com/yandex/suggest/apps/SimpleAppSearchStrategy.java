/*
 * Filters application suggests for app search: a suggest matches when its package is not excluded
 * and its lower-cased text contains the filter text, with the exclusions fixed at construction.
 */
package com.yandex.suggest.apps;

import android.text.TextUtils;

import com.yandex.suggest.model.ApplicationSuggest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SimpleAppSearchStrategy implements AppSearchStrategy {

    private final Set<String> excludedPackages;

    /**
     * Null or empty package names are ignored; if none remain, the shared empty set is used and no
     * HashSet is allocated.
     */
    public SimpleAppSearchStrategy(String... excludedPackages) {
        Set<String> excludedPackagesList = null;
        if (excludedPackages != null) {
            for (String pkg : excludedPackages) {
                if (!TextUtils.isEmpty(pkg)) {
                    if (excludedPackagesList == null) {
                        excludedPackagesList = new HashSet<>(excludedPackages.length);
                    }
                    excludedPackagesList.add(pkg);
                }
            }
        }
        this.excludedPackages = excludedPackagesList == null ? Collections.<String>emptySet() : excludedPackagesList;
    }

    public boolean matches(ApplicationSuggest applicationSuggest, String filterText) {
        // Only the suggest text is lower-cased, so filterText must already be lower case to match;
        // e.g. text "Maps" matches "map" but never "Map".
        return !excludedPackages.contains(applicationSuggest.packageName) && applicationSuggest.text.toLowerCase().contains(filterText);
    }
}
