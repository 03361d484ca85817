package unnamed;

/**
 * The one request the OCR screen's image launchers take: pick an image from the gallery.
 */
public final class GalleryRequest {
    public static final GalleryRequest INSTANCE = new GalleryRequest();

    private GalleryRequest() {
    }
}
