/*
 * Immutable value holding a URL and a pixel size. Equality and hashing use both fields.
 */
package unnamed;

public final class QrCodeRequest {
    public final int sizeInPx;
    public final String url;

    public QrCodeRequest(int sizeInPx, String url) {
        this.url = url;
        this.sizeInPx = sizeInPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof QrCodeRequest ? this.url.equals(((QrCodeRequest) other).url) && this.sizeInPx == ((QrCodeRequest) other).sizeInPx : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, two requests with the same URL and size 256 get the same hash,
        // url.hashCode() * 31 + 256.
        return Integer.hashCode(this.sizeInPx) + this.url.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ClickQrcode(url=" + this.url + ", sizeInPx=" + this.sizeInPx + ")";
    }
}
