/*
 * Start/stop contract; ConnectivityReceiverWrapper implements it by delegating to a
 * BroadcastReceiverWrapper.
 */
package ru.yandex.translate.receiver;

public interface IReceiver {

    void register();
    void unregister();

}
