/*
 * Network request that turns a response body into an ImageResult (a decoded Drawable plus a
 * detected image type) and hands it to the listener. It uses a backoff retry policy, with response
 * caching off. Decoding runs under one lock shared by every instance, so one response decodes at a
 * time, and failures become error results.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.monetization.ads.network.core.NetworkResponse;
import com.monetization.ads.network.core.Request;

public final class ImageRequest2 extends Request {
    public static final Object LOCK = new Object();
    public final NativeAdHelper imageLoader;
    public final ResponseListener listener;
    public final CreativeUtils sizeCalculator;

    public ImageRequest2(String url, NativeAdHelper imageLoader, ResponseListener listener, ErrorListener errorListener) {
        super(0, url, errorListener);
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.sizeCalculator = new CreativeUtils();
        setRetryPolicy(new BackoffRetryPolicy(1000, 2.0f, 2));
        setShouldCache(false);
    }

    @Override
    public final void deliverResponse(Object obj) {
        ImageResult imageResult = (ImageResult) obj;
        this.listener.invoke(imageResult);
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse httpResponse2) {
        ParsedResponse parsedResponse;
        synchronized (LOCK) {
            try {
                this.sizeCalculator.getClass();
                int imageType = CreativeUtils.detectImageType(httpResponse2.data);
                Drawable drawable = this.imageLoader.decodeDrawable(httpResponse2.data);
                parsedResponse = new ParsedResponse(new ImageResult(drawable, imageType), SharedHelpers.parseCacheEntry(httpResponse2));
            } catch (OutOfMemoryError e) {
                int length = httpResponse2.data.length;
                getUrl();
                boolean enabled = DebugFlags.enabled;
                parsedResponse = new ParsedResponse(new RequestError(e));
            } catch (Exception e2) {
                parsedResponse = new ParsedResponse(new RequestError(e2));
            }
        }
        return parsedResponse;
    }
}
