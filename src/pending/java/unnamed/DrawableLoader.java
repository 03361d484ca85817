/*
 * Loads images and returns a handle for each request. The URL path decides the route: paths ending
 * in .svg go through loadSvg, which first checks a weak in-memory cache of PictureDrawables and
 * otherwise fetches in a coroutine. For other images, loadAny fetches with OkHttp in a coroutine,
 * while load records a pending request and posts it to the main thread.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

public final class DrawableLoader implements ImageLoader {
    public final Context context;
    public final CoroutineScope scope;
    public final ValueProvider4 requestFactory;
    public final Handler mainHandler;
    /**
     * Adds to this catalog are made while holding its own lock.
     */
    public final ItemCatalog pendingRequests;
    public final OkHttpClient httpClient;
    /**
     * Keyed by URL string with weak keys, so an entry can vanish once its key string is no longer
     * reachable elsewhere. A cache hit is never guaranteed.
     */
    public final Map drawableCache;

    public DrawableLoader(Context context, ValueProvider4 valueProvider4, OkHttpClient okHttpClient, CoroutineScope scope) {
        this.context = context;
        this.requestFactory = valueProvider4;
        this.httpClient = okHttpClient;
        this.scope = scope;
        // Bound to the main looper, so posted tasks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingRequests = new ItemCatalog();
        this.drawableCache = Collections.synchronizedMap(new WeakHashMap());
    }

    @Override
    public final LoadHandle loadAny(String url, ImageDownloadCallback callback) {
        // The query string is cut off before the extension check, so "i.svg?v=2" counts as SVG but
        // "i.png?x=.svg" does not. The match is case-sensitive, so ".SVG" takes the other route.
        int n = StringsKt.indexOf(url, '?', 0, false);
        if (n < 0) {
            n = url.length();
        }
        String substring = url.substring(0, n);
        if (StringsKt.endsWith(substring, ".svg", false)) {
            return loadSvg(url, callback);
        }
        return loadNetwork(url, callback);
    }

    @Override
    public final LoadHandle load(String url, DomExceptionFactory callback) {
        int n = StringsKt.indexOf(url, '?', 0, false);
        if (n < 0) {
            n = url.length();
        }
        String substring = url.substring(0, n);
        if (StringsKt.endsWith(substring, ".svg", false)) {
            return loadSvg(url, callback);
        }
        // Unlike loadAny, non-SVG URLs are not fetched here; the request is queued and handed to
        // the main thread.
        Uri parse = Uri.parse(url);
        PendingImageRequest pendingRequest = new PendingImageRequest(this, parse, callback);
        // The request is recorded under the catalog's lock before the main-thread task is posted.
        synchronized (this.pendingRequests) {
            this.pendingRequests.items.add(pendingRequest);
        }
        this.mainHandler.post(new TaskDispatcher2(this, parse, pendingRequest, (byte) 5));
        return new CancellableLoad(this, pendingRequest, (byte) 1);
    }

    public final LoadHandle loadSvg(String url, DomExceptionFactory dispatcher) {
        PictureDrawable pictureDrawable;
        pictureDrawable = (PictureDrawable) this.drawableCache.get(url);
        if (pictureDrawable != null) {
            // A hit calls onSuccess synchronously on the caller's thread with source MEMORY and
            // makes no network call.
            dispatcher.onSuccess(new LoadedImage(pictureDrawable, ImageSource.MEMORY));
            return new CompletedLoad((byte) 0);
        }
        okhttp3.Call call;
        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            call = null;
        } else {
            okhttp3.Request.Builder newBuilder = new okhttp3.Request.Builder();
            newBuilder.url(url);
            okhttp3.Request request = newBuilder.build();
            OkHttpClient okHttpClient = this.httpClient;
            // Fails fast with a NullPointerException if no client was supplied.
            okHttpClient.getClass();
            call = okHttpClient.newCall(request);
        }
        SuspendLambdaHost host = new SuspendLambdaHost(call, this, url, dispatcher, null, (byte) 4);
        ibd launch = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, host);
        // The handle keeps both the call and the launched job.
        return new CancellableLoad(call, launch, (byte) 0);
    }

    @Override
    public final LoadHandle loadNetwork(String url, DomExceptionFactory callback) {
        // No cache lookup happens here, and the returned handle holds only the call.
        okhttp3.Request.Builder newBuilder = new okhttp3.Request.Builder();
        newBuilder.url(url);
        okhttp3.Request request = newBuilder.build();
        OkHttpClient okHttpClient = this.httpClient;
        okHttpClient.getClass();
        okhttp3.Call call = okHttpClient.newCall(request);
        SuspendBody suspendBody = new SuspendBody(callback, call, url, null, (byte) 21);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendBody);
        DownloadCanceller downloadCanceller = new DownloadCanceller(call, (byte) 0);
        return downloadCanceller;
    }

    @Override
    public final Boolean isCacheEnabled() {
        // Caching is always reported as on.
        return Boolean.TRUE;
    }
}
