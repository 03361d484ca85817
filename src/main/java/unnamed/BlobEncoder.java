/*
 * Encodes a BlobPayload into an EncoderContext by adding its clearBlob bytes and encryptedBlob
 * list under descriptors named clearBlob and encryptedBlob; one shared INSTANCE serves all calls.
 * Arguments of other types make the casts throw.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class BlobEncoder implements StatusListener {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override // unnamed.StatusListener
    public final void encode(Object obj, Object obj2) throws IOException {
        BlobData blobData = (BlobData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        byte[] clearBlob = ((BlobPayload) blobData).clearBlob;
        encoderContext.add(clearBlobKey, clearBlob);
        List encryptedBlob = ((BlobPayload) blobData).encryptedBlob;
        encoderContext.add(encryptedBlobKey, encryptedBlob);
    }
}
