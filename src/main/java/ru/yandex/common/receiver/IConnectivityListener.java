/*
 * Callback interface that receives a boolean connectivity state on each change.
 */
package ru.yandex.common.receiver;

public interface IConnectivityListener {

    void onConnectivityChanged(boolean connected);
}
