package ru.yandex.speechkit;

/**
 * Platform details handed to the native library.
 */
public interface PlatformInfo {
}
