package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * Recognizes one image frame for OcrRecognitionSession (CallableTask's mode 0): the processing runs
 * under the native engines' class lock (Sync), and an empty result is reported and returned as
 * null. The thread's interruption is checked before and after (GUESS: m89.y() is ThreadGuard.check,
 * as for RotateOrParseTask).
 */
public final class OcrFrameTask implements Callable {
    public final NativeImage frame;
    public final String path;
    public final Object params;
    public final Object processor;

    public OcrFrameTask(NativeImage frame, String path, Object params, Object processor) {
        this.frame = frame;
        this.path = path;
        this.params = params;
        this.processor = processor;
    }

    @Override
    public final Object call() throws InterruptedException {
        ThreadGuard.check();
        // OcrRecognitionSession passes its callbacks and, for grayscale frames, a Pair3 progress callback (else null).
        Object source = this.params;
        Object contextHolder = this.processor;
        TRGBImage image = this.frame.image;
        Ref.ObjectRef result = new Ref.ObjectRef();
        ImageProcessTask task = new ImageProcessTask(contextHolder, image, this.path, source, result, (byte) 1);
        int lockId = Sync.lockId;
        // the processing runs one at a time across all callers
        synchronized (Sync.class) {
            task.run();
        }
        // The task fills the holder. An empty result is reported as a failure and returned as
        // null.
        ImageResult ocrData = (ImageResult) result.element;
        if (ocrData != null) {
            ThreadGuard.check();
        } else {
            ErrorReporter.report();
            ocrData = null;
        }
        return ocrData;
    }
}
