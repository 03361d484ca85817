// Stands in for the ads SDK's cache key maker of image requests (keyed by the preload request); the stand-in loader asks it for nothing.
package unnamed;

public final class RequestKeyer {
    public final PreloadRequest preloadRequest;

    public RequestKeyer(PreloadRequest preloadRequest) {
        this.preloadRequest = preloadRequest;
    }
}
