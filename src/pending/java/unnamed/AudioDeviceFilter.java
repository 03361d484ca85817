/*
 * Checks whether audio can reach a device of an allowed type. It tests the one routed device if
 * given, otherwise every device getDevices(2) returns, against a type set rebuilt on each call.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class AudioDeviceFilter {
    private static nr7 createAllowedDeviceTypes() {
        lr7 lr = new lr7(4);
        // Codes 8 and 7 are always allowed. lr.b tracks the fill position, so each copy advances
        // it by the count copied.
        Integer[] numArr = {8, 7};
        fp2.r(2, numArr);
        lr.d(2);
        System.arraycopy(numArr, 0, lr.a, lr.b, 2);
        lr.b += 2;
        // Codes 26 and 27 are added when cof.a is at least 31, and 30 is added when it is at least
        // 33.
        if (cof.a >= 31) {
            Integer[] numArr2 = {26, 27};
            fp2.r(2, numArr2);
            lr.d(2);
            System.arraycopy(numArr2, 0, lr.a, lr.b, 2);
            lr.b += 2;
        }
        if (cof.a >= 33) {
            lr.a(30);
        }
        return lr.f();
    }

    public static boolean isAllowedDevice(AudioManager audioManager, qh0 routedDevice) {
        AudioDeviceInfo[] outputDevices;
        if (routedDevice == null) {
            audioManager.getClass();
            outputDevices = audioManager.getDevices(2);
        } else {
            outputDevices = new AudioDeviceInfo[]{routedDevice.a};
        }
        yq7 allowedTypes = createAllowedDeviceTypes();
        for (AudioDeviceInfo audioDeviceInfo : outputDevices) {
            if (allowedTypes.contains(Integer.valueOf(audioDeviceInfo.getType()))) {
                return true;
            }
        }
        return false;
    }
}
