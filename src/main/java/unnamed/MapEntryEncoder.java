/*
 * Encoder whose behavior depends on a variant byte: variant 1 writes a Map.Entry's key and value
 * as two fields through the encoder context, and every other variant rejects the value.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements StatusListener {

    public final byte variant;

    public MapEntryEncoder(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.variant) {
            // Variant 0 and any unlisted variant fail with EncodingException naming the value's
            // type. A null value makes getClass throw NullPointerException instead.
            case 0:
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            // The value must be a Map.Entry and the context an EncoderContext, otherwise a
            // ClassCastException is thrown. The key field is added before the value field.
            case 1:
                Map.Entry entry = (Map.Entry) value;
                EncoderContext encoderContext = (EncoderContext) context;
                encoderContext.add(ProtoWriter2.KEY_FIELD, entry.getKey());
                encoderContext.add(ProtoWriter2.VALUE_FIELD, entry.getValue());
                return;
        }
    }
}
