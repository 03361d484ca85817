/*
 * Switches Bluetooth SCO audio routing on and off through the system AudioManager.
 */
package ru.yandex.speechkit.internal;

import android.content.Context;
import android.media.AudioManager;

/**
 * Routes audio through a Bluetooth headset over SCO while started.
 */
public class Bluetooth {
    private final AudioManager audioManager;

    public Bluetooth(Context context) {
        // getSystemService may return null, so both methods check the manager first.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void startSco() {
        // SCO is started only when the device supports it outside a call.
        if (audioManager != null && audioManager.isBluetoothScoAvailableOffCall()) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        }
    }

    public void stopSco() {
        // SCO is stopped only when it is on.
        if (audioManager != null && audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }
}
