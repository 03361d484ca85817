package unnamed;

import java.util.List;

/**
 * The blob record's data: the blob in the clear and the encrypted blob parts.
 */
public final class BlobPayload extends BlobData {
    public final byte[] clearBlob;
    public final List encryptedBlob;

    public BlobPayload(byte[] clearBlob, List encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
