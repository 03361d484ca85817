package ru.yandex.searchlib.util;

/**
 * The device type, resolved once per process by its first reader: -1 not resolved yet, 0 phone,
 * 1 tablet.
 */
public final class DeviceType {

    public static int cachedDeviceType = -1;

    private DeviceType() {
    }
}
