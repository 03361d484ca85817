/*
 * Pairs an ImageData value with a byte tag, both fixed at construction, and hands the data out
 * unchanged through DataProvider.
 */
package unnamed;

public final class TypedData implements DataProvider {

    public final byte tag;

    public final ImageData data;

    public TypedData(ImageData imageData, byte b) {
        this.tag = b;
        this.data = imageData;
    }

    @Override
    public final ImageData getData() {
        byte b = this.tag;
        return this.data;
    }
}
