/*
 * Single-method callback interface; implementers receive a notification that carries no arguments
 * and returns nothing.
 */
package ru.yandex.translate.receiver;

public interface TtsInstalledDataReceiverWrapper$ITtsDataInstalledListener {
    void onTtsDataInstalled();
}
