/*
 * Callable that runs one of three jobs, chosen by mode. Mode 0 builds a CollectionEntity from a
 * JSONObject, and mode 1 rotates the image of an ImageRequest3 in native memory. Any other mode
 * runs a BackgroundTask that starts sign-ins on a background-priority thread. payload holds the
 * input for the chosen job and is cast to match it, so mode and payload type must agree.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

public final class RotateOrParseTask implements Callable {

    public final byte mode;
    public final Object payload;

    public RotateOrParseTask(Object object, byte b) {
        this.mode = b;
        this.payload = object;
    }

    /**
     * Always builds a mode-1 rotation task for the given request.
     */
    public RotateOrParseTask(ImageRequest3 imageRequest, ImageConverter converter) {
        this.mode = 1;
        this.payload = imageRequest;
    }

    @Override
    public final Object call() throws InterruptedException, JSONException {
        byte mode = this.mode;
        RotatedImage rotated = null;
        Object payload = this.payload;
        switch(mode) {
            case 0: {
                return CollectionEntity.fromJson((JSONObject) payload).build();
            }
            case 1: {
                ImageRequest3 imageRequest = (ImageRequest3) payload;
                Bitmap bitmap = imageRequest.bitmap;
                NativeImage image;
                // A Bitmap is preferred and converted; otherwise the request's dataSource is used,
                // and with neither the task logs and returns null.
                if(bitmap != null) {
                    image = ImageConverter.fromBitmap(bitmap);
                }
                else {
                    image = imageRequest.dataSource;
                    if(image == null) {
                        Logger2.log("no image provided");
                        return rotated;
                    }
                }

                ThreadGuard.check();
                int rotation = imageRequest.sequence;
                TRGBImage nativeImage = image.image;
                // Rotates in place by the request's sequence value, so the returned RotatedImage
                // wraps the same image object.
                MTMobileNativeImageJNI.TRGBImage_Rotate(nativeImage.nativePointer, nativeImage, rotation);
                ThreadGuard.check();
                rotated = new RotatedImage(image);
                return rotated;
            }
            default: {
                BackgroundTask task = (BackgroundTask) payload;
                task.started.set(true);
                try {
                    // 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(10);
                    SignInService service = task.service;
                    Iterator iterator = service.managers.iterator();
                    int count = 0;
                    while(iterator.hasNext()) {
                        // Only managers whose trySignIn returns true are counted; for example,
                        // three started out of five leads to a wait for three permits.
                        if(((ManagedClient) iterator.next()).trySignIn(service)) {
                            ++count;
                        }
                    }

                    // Waits up to five seconds for the started sign-ins to finish.
                    try {
                        service.permits.tryAcquire(count, 5L, TimeUnit.SECONDS);
                    }
                    catch(InterruptedException interrupted) {
                        // Restores the interrupt flag and carries on, so an interrupted or
                        // timed-out wait still ends the task normally.
                        Thread.currentThread().interrupt();
                    }

                    Binder.flushPendingCommands();
                }
                catch(Throwable error) {
                    // Any failure marks the task failed and still calls finish before the error
                    // propagates.
                    try {
                        task.failed.set(true);
                        throw error;
                    }
                    finally {
                        task.finish(null);
                    }
                }

                task.finish(null);
                return null;
            }
        }
    }
}
