// Stands in for the ads SDK's bundled media player's DRM session failure (the SDK's internals are not rebuilt).
package unnamed;

public class DrmSessionException extends java.io.IOException {
    public DrmSessionException(String message) {
        super(message);
    }
}
