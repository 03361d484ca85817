// Stand-in for the ads SDK's merged internal holder (R8 gave several SDK classes this one name): the native-ad action-parser registry and the image loader's request state. Other meanings of the name (the player copy's period-queue tracker, path arcs, ...) are not served here.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class EntryIndex {
    /** The shared instance the SDK's helpers touch first. */
    public static final EntryIndex SHARED = new EntryIndex(0);
    public static final EntryIndex DEFAULT = SHARED;

    // Action-parser registry (NativeAdHelper kind 11): set by its builder, actionParsers built on first use.
    public Object appContext;
    public Object options;
    public Object parser;
    public Object nativeHolder;
    public Object controller;
    public Object actionParsers;

    // Image loader state, filled and drained by the SDK's request code (RequestHelper, BatchDeliveryTask): requests
    // waiting by id, batches ready for delivery, and the main-thread handler that posts the delivery.
    public final Object pending = new HashMap();
    public final Object ready = new HashMap();
    public final Object handler = new Handler(Looper.getMainLooper());
    /** The posted delivery of the ready batches, null while none is pending. */
    public Object flushTask;

    public EntryIndex(int unused) {
    }

    /**
     * Asks for the image at url for the listener, scaled within maxWidth x maxHeight. The stand-in
     * SDK loads no images: the listener is never called.
     */
    public void load(String url, Object listener, int maxWidth, int maxHeight) {
    }

    /**
     * The cache index copy's meaning of the name (ResourceHolder3.readFrom): reads an entry's stored
     * metadata, as ContentMetadataIO does.
     */
    public static androidx.media3.datasource.cache.DefaultContentMetadata readMetadata(java.io.DataInputStream stream) throws java.io.IOException {
        return ContentMetadataIO.readMetadata(stream);
    }
}
