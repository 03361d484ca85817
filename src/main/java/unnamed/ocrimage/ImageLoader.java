package unnamed.ocrimage;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import unnamed.ImageLoadTask;

/**
 * The image download of OcrInteractor: the load in progress (task; the presenter cancels it before
 * starting the next), the HTTP client the image source uses, the callback that gets the result and
 * the executor the task runs on.
 */
public final class ImageLoader {
    /** Told the result of a load: the tag it was started with and the bytes, or the failure. */
    public interface Callback {
        void onLoaded(String tag, byte[] bytes);

        void onFailed(String tag, Throwable error);
    }

    public ImageLoadTask task;
    public final OkHttpClient client;
    public final Executor executor;
    public final Callback callback;

    public ImageLoader(OkHttpClient client, Executor executor, Callback callback) {
        this.client = client;
        this.executor = executor;
        this.callback = callback;
    }
}
