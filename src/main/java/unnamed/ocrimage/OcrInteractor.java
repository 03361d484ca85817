package unnamed.ocrimage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import unnamed.OcrFailedEvent;
import unnamed.OcrImageEvent;

/**
 * The translate screen's image source for photo translation (OcrTranslatePresenter observes it):
 * it downloads the image a deep link names (ocr_image_url; the presenter starts the load through
 * loader) and tells its observers on the main thread, with an OcrImageEvent carrying the bytes or
 * an OcrFailedEvent; fileProvider gives the content uri of the image the presenter saved. One per
 * process: init makes it, and the presenter refuses to be built before that.
 * The older version of the app had the same singleton (ru.yandex.translate.core.interactor.
 * OcrInteractor: init, Observable events, the ocr_image_url load, saveImage's FileProvider uri).
 * GUESS: nothing in the tree calls init (the app's start must, as the old version's did).
 */
public class OcrInteractor extends Observable {
    /** Set once by init. */
    public static OcrInteractor instance;

    public final ImageLoader loader;
    public final ImageFileProvider fileProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OcrInteractor(Context context, OkHttpClient client, Executor executor) {
        this.fileProvider = new ImageFileProvider(context.getApplicationContext());
        this.loader = new ImageLoader(client, executor, new ImageLoader.Callback() {
            @Override
            public void onLoaded(String tag, byte[] bytes) {
                post(bytes != null && bytes.length > 0 ? new OcrImageEvent(bytes) : new OcrFailedEvent());
            }

            @Override
            public void onFailed(String tag, Throwable error) {
                post(new OcrFailedEvent());
            }
        });
    }

    /** Only the first call makes the instance; later calls keep it. */
    public static synchronized void init(Context context, OkHttpClient client) {
        if (instance == null) {
            instance = new OcrInteractor(context, client, Executors.newSingleThreadExecutor());
        }
    }

    /** Observers run on the main thread; Observable delivers nothing without setChanged. */
    private void post(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setChanged();
                notifyObservers(event);
            }
        });
    }
}
