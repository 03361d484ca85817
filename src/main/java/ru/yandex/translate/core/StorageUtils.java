package ru.yandex.translate.core;

import ru.yandex.translate.core.offline.OfflineStorageUtils;

/**
 * Storage helpers that MediaMountedReceiver calls when external storage changes.
 */
public class StorageUtils {

    /**
     * GUESS: after a mount the app's external directories are asked for again, so the system
     * creates them on the new medium.
     */
    public static void refresh() {
        OfflineStorageUtils.prepareExternalDirs(TranslateApp.instance);
    }
}
