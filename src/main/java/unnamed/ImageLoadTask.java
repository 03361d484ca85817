package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import unnamed.ocrimage.ImageLoader;

/**
 * One image load of the OCR interactor's loader: runs its source and hands the bytes (or the
 * failure) to the callback under its tag. A cancelled load reports nothing.
 */
public final class ImageLoadTask extends FutureTask<byte[]> {
    public final String tag;
    /** The second slot the presenter passes (null there); not used by the load. */
    public final Object extra;
    public final ImageLoader.Callback callback;

    public ImageLoadTask(String tag, Object extra, Callable<byte[]> source, ImageLoader.Callback callback) {
        super(source);
        this.tag = tag;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            return;
        }
        try {
            callback.onLoaded(tag, get());
        } catch (ExecutionException e) {
            callback.onFailed(tag, e.getCause() != null ? e.getCause() : e);
        } catch (InterruptedException | CancellationException e) {
            callback.onFailed(tag, e);
        }
    }
}
