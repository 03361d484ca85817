/*
 * Single-method callback that listener hosts invoke through onOfflineUpdated.
 */
package ru.yandex.mt.translate.common.listeners;

public interface TranslateOfflineListener {
    void onOfflineUpdated();
}
