package ru.yandex.common.clid;

import androidx.annotation.NonNull;

import params.ParamMap;

public final class InstallTimeCache {

    @NonNull
    public final ParamMap<String, Long> cache = new ParamMap<>();

}
