/*
 * Coroutine body that runs one of two jobs, chosen by the kind byte each constructor fixes. Kind 0
 * stores a camera or gallery bitmap through an ImageUploader's cache, capped at 4000 pixels per
 * side, and queues the saved file for upload when possible. Kind 1 copies a native RGB image's
 * pixels into an ARGB_8888 bitmap and hands it to the OcrSession's callback. create clones the job
 * for a new completion, and invoke runs that clone at once. The rotation, params and both flags
 * pass through unchanged in either kind.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.util.Size;

import java.io.File;
import java.nio.ByteBuffer;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

public final class OcrImageSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds a Bitmap when kind is 0 and a NativeImage when kind is 1.
    */
   public final Object payload;
   /**
    * Set to 0 by the uploader constructor and to 1 by the session constructor; create and
    * invokeSuspend both branch on it, so the owner and payload casts depend on it.
    */
   public final byte kind;
   /**
    * An ImageUploader for kind 0 and an OcrSession for kind 1.
    */
   public final Object owner;
   public final ActionParams params;
   public final boolean fromCamera;
   public final boolean manual;
   public final int rotation;

   public OcrImageSaveJob(ImageUploader uploader, ActionParams params, Bitmap bitmap, boolean fromCamera, boolean manual, int rotation, Continuation completion) {
      super(2, completion);
      this.kind = (byte)0;
      this.owner = uploader;
      this.params = params;
      this.payload = bitmap;
      this.fromCamera = fromCamera;
      this.manual = manual;
      this.rotation = rotation;
   }

   public OcrImageSaveJob(OcrSession session, NativeImage image, int rotation, ActionParams params, boolean fromCamera, boolean manual, Continuation completion) {
      super(2, completion);
      this.kind = (byte)1;
      this.owner = session;
      this.payload = image;
      this.rotation = rotation;
      this.params = params;
      this.fromCamera = fromCamera;
      this.manual = manual;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte kind = this.kind;
      Object payload = this.payload;
      Object owner = this.owner;
      Object job;
      switch(kind) {
      case 0:
         job = new OcrImageSaveJob((ImageUploader)owner, this.params, (Bitmap)payload, this.fromCamera, this.manual, this.rotation, completion);
         break;
      default:
         job = new OcrImageSaveJob((OcrSession)owner, (NativeImage)payload, this.rotation, this.params, this.fromCamera, this.manual, completion);
      }

      return (Continuation)job;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Continuation completion = (Continuation)continuation;
      switch(kind) {
      case 0:
         ((OcrImageSaveJob)this.create(scope, completion)).invokeSuspend(unit);
         return unit;
      default:
         ((OcrImageSaveJob)this.create(scope, completion)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      Object payload = this.payload;
      Object owner = this.owner;
      switch(kind) {
      case 0: {
         // Rethrows when the coroutine was resumed with a failure.
         ResultKt.throwOnFailure(result);
         ImageUploader uploader = (ImageUploader)owner;
         ImageCache store = uploader.settings;
         String key = this.params.getKey();
         Bitmap bitmap = (Bitmap)payload;
         File file;
         // Over quota, the event is reported and nothing is written; file stays null, so the
         // enqueue step below is skipped.
         if(((ImageQuota)store.quota).isExceeded()) {
            AnalyticsReporter.report(AppMetricaReporter.INSTANCE, "ocr_collect_pending_images_limit_exceeded", "ocr_collect", "NETWORK", false, null, null, null, 120);
            file = null;
         } else {
            Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
            // The larger ratio decides, so the aspect ratio is kept: 8000x6000 gives scale 2.0 and
            // target 4000x3000, while 2000x1000 gives scale 0.5 and target 4000x2000.
            float scale = Math.max(size.getWidth() / 4000.0F, size.getHeight() / 4000.0F);
            Size target = new Size((int)((float)size.getWidth() / scale), (int)((float)size.getHeight() / scale));
            boolean scaled;
            // Set to true only when one side is larger than 4000, since only then is scale above
            // 1.
            if(scale > 1.0F) {
               scaled = true;
            } else {
               scaled = false;
            }

            file = store.collect(bitmap, scaled, target, key, this.fromCamera, true, this.manual, this.rotation);
         }

         // The upload is queued only when a file was saved and offline mode is off; in offline
         // mode the file stays in the cache.
         if(file != null && !((AppSettings2)uploader.connectivity).isOfflineMode()) {
            uploader.enqueueFile(file);
         }

         return unit;
      }
      default: {
         ResultKt.throwOnFailure(result);

         try {
            BitmapCallback callback = (BitmapCallback)((OcrSession)owner).callback;
            NativeImage image = (NativeImage)payload;
            int width = image.getWidth();
            // Four bytes per pixel match ARGB_8888; for example, a 100x50 image needs 20000 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(image.getHeight() * width * 4);
            TRGBImage rgbImage = image.image;
            byte[] bytes = buffer.array();
            // The native call fills the buffer's backing array directly, so the buffer position
            // stays at 0 and copyPixelsFromBuffer reads from the first byte.
            MTMobileNativeImageJNI.TRGBImage_GetColorRgbaData(rgbImage.nativePointer, rgbImage, bytes);
            Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            // Runs only when the allocations above succeed, since an OutOfMemoryError jumps
            // straight to the catch.
            callback.onBitmapReady(bitmap, this.rotation, this.params, this.fromCamera, this.manual);
         } catch (OutOfMemoryError error) {
            // the image is dropped when it does not fit in memory
         }

         return unit;
      }
      }
   }
}
