// Stand-in for SpeechKit's BluetoothConnector (not in the tree): no Bluetooth headset wait, recording starts at once.
package ru.yandex.speechkit.internal;

public final class BluetoothConnector {
    private static final BluetoothConnector INSTANCE = new BluetoothConnector();

    public static BluetoothConnector getInstance() {
        return INSTANCE;
    }

    public void tryWaitBluetooth() {
    }
}
