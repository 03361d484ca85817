/*
 * Loads PictureDrawable images by URL. A hit in the in-memory cache completes the callback at once
 * with a MEMORY source and returns a CaseDisposable. Otherwise the loader, URL, callback and an
 * HTTP call (created only for http and https URLs) go to a SuspendLambdaHost started through
 * ComposableCache.I on the loader's own coroutine scope, and the returned DownloadCanceller holds
 * that same call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import okhttp3.OkHttpClient;

public final class SvgImageLoader implements ImageLoader {
    public final OkHttpClient httpClient;
    public final KeyedStore memoryCache;
    public final CoroutineScope scope;
    public final Context context;

    public SvgImageLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        this.httpClient = new OkHttpClient(clientBuilder);
        ParentJob parentJob = ComposerUpdater.a();
        CoroutineRunner defaultRunner = DispatcherRegistry.a;
        CoroutineContext scopedContext = RectangleShape.J(parentJob, MainDispatcher.a);
        // The scope is built from a ParentJob from ComposerUpdater.a combined through
        // RectangleShape.J with MainDispatcher.a.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopedContext);
        this.memoryCache = new KeyedStore((byte) 1);
    }

    @Override
    public final LoadHandle a(String url, DomExceptionFactory callback) {
        okhttp3.Call call;
        PictureDrawable pictureDrawable = (PictureDrawable) this.memoryCache.a.get(url);
        if (pictureDrawable != null) {
            callback.U(new ImageLoadResult(pictureDrawable, ImageSource.MEMORY));
            return new CaseDisposable((byte) 1);
        }
        // Other schemes leave call null; the work is still handed to the coroutine, and the
        // returned handle then holds null.
        if (TextChecks.Z(url, "http://", false) || TextChecks.Z(url, "https://", false)) {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(url);
            okhttp3.Request request = requestBuilder.build();
            call = this.httpClient.newCall(request);
        } else {
            call = null;
        }
        ComposableCache.I(this.scope, null, 0, new SuspendLambdaHost(call, this, url, callback, null, (byte) 10), 3);
        // Returns before the coroutine's work finishes, so the callback for a non-cached URL
        // arrives later.
        return new DownloadCanceller(call, (byte) 1);
    }

    @Override
    public final Boolean b() {
        return true;
    }
}
