// Stand-in for the bundled player copy's media item (the counterpart of media3 MediaItem; EMPTY = MediaItem.EMPTY).
package unnamed;

public final class MediaSourceFactory2 {
    public static final MediaSourceFactory2 EMPTY = new MediaSourceFactory2();
}
