package unnamed;

/**
 * The DRM session event dispatcher (media3's drm event dispatcher shape) as PlayerComponent,
 * MediaSourceHolder and WebViewAdapter name it: handed to a DRM session when it is acquired and
 * released. None of its members are called by them.
 */
public interface LoadErrorHandler {
}
