package unnamed;

import android.os.Handler;

/**
 * The progress callback of one realtime (grayscale) frame request of OcrRecognitionSession: which
 * client (index) and request the progress belongs to, the main-thread handler it is delivered on and
 * the holder of the session that receives it (DispatchTask3 kind 19 reads index, request and holder).
 */
public final class Pair3 {
    public final int index;
    public final ImageRequest3 request;
    public final Handler handler;
    public final Object holder;

    public Pair3(int index, ImageRequest3 request, Handler handler, Object holder) {
        this.index = index;
        this.request = request;
        this.handler = handler;
        this.holder = holder;
    }
}
