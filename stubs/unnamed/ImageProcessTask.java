// Stand-in for the OCR engine's native frame recognition (not in this build): it recognizes nothing, so the frame has no result.
package unnamed;

import kotlin.jvm.internal.Ref;

import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * Recognizes one frame (OcrFrameTask runs it under Sync's lock) in the request's language and puts
 * the result in result.element. The native OCR engine is not built, so result stays empty and
 * OcrFrameTask reports the frame as failed.
 */
public final class ImageProcessTask implements Runnable {
    public final Object progress;
    public final TRGBImage image;
    public final String language;
    public final Object params;
    public final Ref.ObjectRef result;
    public final byte kind;

    public ImageProcessTask(Object progress, TRGBImage image, String language, Object params, Ref.ObjectRef result, byte kind) {
        this.progress = progress;
        this.image = image;
        this.language = language;
        this.params = params;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
