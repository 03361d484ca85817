/*
 * Pairs metadata with image data; as a DataProvider it hands out only the metadata.
 */
package unnamed;

public final class MediaHolder implements DataProvider {
    public final Metadata metadata;
    public final ImageData imageData;

    public MediaHolder(Metadata metadata, ImageData imageData) {
        this.metadata = metadata;
        this.imageData = imageData;
    }

    @Override
    public final Metadata getData() {
        return this.metadata;
    }
}
