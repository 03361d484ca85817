/*
 * Holds the three identifiers from one startup service reply as an immutable value that can be
 * handed on as a network Response. The constructor stores the strings without checks, so keeping
 * them non-null is up to the caller.
 */
package ru.yandex.searchlib.startup;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.network.Response;

/**
 * The identifiers the startup service hands out: uuid, device id and the country.
 */
public class StartupResponse implements Response {
    @NonNull
    private final String uuid;
    @NonNull
    private final String deviceId;
    @NonNull
    private final String country;

    public StartupResponse(@NonNull final String uuid, @NonNull final String deviceId, @NonNull final String country) {
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.country = country;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public String getCountry() {
        return country;
    }
}
