/*
 * Binds and unbinds one screenshot callback on an owner's Activity, and kind picks the mechanism.
 * Kind 0 treats the callback as a ScreenshotObserver and registers it as a ContentObserver on the
 * external images URI, descendants included. Any other kind treats it as a ScreenCaptureHandler
 * and registers it as an Activity screen-capture callback on the main executor. The same instance
 * serves both calls, so unbind always removes exactly what bind added.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.provider.MediaStore;

public final class ObserverRegistration implements ScreenshotBinding {
    public final byte kind;
    public final Object callback;
    public final ActivityOwner owner;

    public ObserverRegistration(ActivityOwner owner, Object callback, byte kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // unnamed.ScreenshotBinding
    public final void unbind()
    {
        byte kind = this.kind;
        Object callback = this.callback;
        ActivityOwner owner = this.owner;
        switch (kind)
        {
            case 0:
                owner.activity.getContentResolver().unregisterContentObserver((ScreenshotObserver) callback);
                return;
            default:
                Activity activity = owner.activity;
                ScreenCaptureHandler screenCaptureHandler = (ScreenCaptureHandler) callback;
                try {
                    // Exceptions thrown during unregistration are caught and dropped, so unbinding
                    // a handler that was never registered returns quietly instead of failing.
                    activity.unregisterScreenCaptureCallback(screenCaptureHandler);
                } catch (Exception unused) {
                }
                return;
        }
    }

    @Override // unnamed.ScreenshotBinding
    public final void bind(LifecycleOwner scope)
    {
        byte kind = this.kind;
        Object callback = this.callback;
        ActivityOwner owner = this.owner;
        switch (kind)
        {
            case 0:
                ScreenshotObserver screenshotObserver = (ScreenshotObserver) callback;
                owner.activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver);
                return;
            default:
                Activity activity = owner.activity;
                ScreenCaptureHandler screenCaptureHandler = (ScreenCaptureHandler) callback;
                activity.registerScreenCaptureCallback(activity.getMainExecutor(), screenCaptureHandler);
                return;
        }
    }
}
