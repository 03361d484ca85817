// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** An in-stream native ad ready to show: creative, ad, main media, its video sources and a process-unique id. */
public final class NativeAdItem {
    public final Object creative;
    public final Object ad;
    public final MediaFile mainMedia;
    public final VideoSourceRequest mainVideo;
    public final VideoSourceRequest secondaryVideo;
    public final String id;

    public NativeAdItem(Object creative, Object ad, MediaFile mainMedia, VideoSourceRequest mainVideo, VideoSourceRequest secondaryVideo, String id) {
        this.creative = creative;
        this.ad = ad;
        this.mainMedia = mainMedia;
        this.mainVideo = mainVideo;
        this.secondaryVideo = secondaryVideo;
        this.id = id;
    }

    /** A native (not in-stream) ad of a block: its response, image request, bitmap cache, event parser and ad holder. */
    public Object context;
    public Object imageRequest;
    public Object bitmapCache;
    public Object adHolder;

    public NativeAdItem(android.content.Context context, Object response, Object imageRequest, Object bitmapCache, Object parser, Object adHolder) {
        this(response, parser, null, null, null, null);
        this.context = context;
        this.imageRequest = imageRequest;
        this.bitmapCache = bitmapCache;
        this.adHolder = adHolder;
    }
}
