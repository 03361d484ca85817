/*
 * Supplies download engines; each call returns a new OfflineEngineUrlConnection.
 */
package ru.yandex.translate.core.offline.downloader;

class OfflineEngineFactory {

    static OfflineDownloadEngine createEngine() {
        return new OfflineEngineUrlConnection();
    }

}
