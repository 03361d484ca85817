/*
 * Holds one string-keyed map of install times, which LocalClidParser passes to
 * ClidUtils.getFirstInstallTime.
 */
package ru.yandex.common.clid;

import androidx.annotation.NonNull;

import androidx.collection.ArrayMap;

public final class InstallTimeCache {

    @NonNull
    public final ArrayMap<String, Long> installTimes = new ArrayMap<>();

}
