/*
 * Encoder context that takes one value and writes it to the ProtoWriter2 under fieldName with the
 * nested flag; fieldName and nested are read at write time, so they must be set before b or c is
 * called.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;

public final class SingleValueEncoderContext implements vof {
    public FieldDescriptor fieldName;
    public boolean hasValue = false;
    public boolean nested = false;
    public final ProtoWriter2 writer;

    public SingleValueEncoderContext(ProtoWriter2 protoWriter2) {
        this.writer = protoWriter2;
    }

    @Override // unnamed.vof
    public final vof b(String str) throws IOException {
        // Once either method has set hasValue, every later call of b or c throws while it stays
        // set.
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.writer.encodeObject(this.fieldName, str, this.nested);
        return this;
    }

    @Override // unnamed.vof
    public final vof c(boolean z) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // A boolean is written as the int 1 for true and 0 for false.
        this.writer.encodeInt(this.fieldName, z ? 1 : 0, this.nested);
        return this;
    }
}
