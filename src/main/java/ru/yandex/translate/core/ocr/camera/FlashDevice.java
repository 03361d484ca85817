/*
 * Controls the flash of one Camera by keeping a flag for the wanted state and writing the matching
 * flash mode into the camera parameters. toggle and turnOff update the flag, then apply it, and
 * return true only when the flash ended up on. forceOff writes the off mode directly, without
 * touching the flag or checking availability.
 */
package ru.yandex.translate.core.ocr.camera;

import android.content.Context;
import android.hardware.Camera;

import ru.yandex.translate.utils.CameraUtils;
import ru.yandex.translate.utils.Device;

final class FlashDevice implements IFlashDevice {
    private final Context context;
    private final Camera camera;
    /**
     * Wanted state, not confirmed state: it flips even when applying fails.
     */
    private boolean flashOn = false;

    FlashDevice(Context context, Camera camera) {
        this.context = context;
        this.camera = camera;
    }

    /**
     * Example: from off, toggle sets the flag on; if flash is unavailable it returns false while
     * the flag stays on, so the next toggle turns it off.
     */
    @Override
    public boolean toggle() {
        flashOn = !flashOn;
        return applyFlash(flashOn);
    }

    @Override
    public boolean turnOff() {
        flashOn = false;
        return applyFlash(false);
    }

    /**
     * Returns false whenever flash is unavailable, the camera is null or setting parameters
     * throws; otherwise it returns the requested state.
     */
    private boolean applyFlash(boolean state) {
        boolean result = false;
        if (isAvailable()) {
            if (camera != null) {
                try {
                    Camera.Parameters p = camera.getParameters();
                    p.setFlashMode(CameraUtils.getFlashMode(state, p));
                    CameraUtils.setCameraParameters(camera, p);

                    if (state) camera.startPreview();
                    result = state;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Skips the availability check so the flash mode is set to off even where hasFlash would say
     * no.
     */
    @Override
    public void forceOff() {
        if (camera != null) {
            try {
                final Camera.Parameters params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return Device.hasFlash(context, camera);
    }
}
