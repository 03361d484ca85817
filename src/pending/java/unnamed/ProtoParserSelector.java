/*
 * DataStore serializer that covers two proto message types with one class. Kind 0 defaults, reads
 * and writes InitializerCallback, and any other kind uses ImageOptions. One store must use one
 * kind throughout, because each branch casts or parses to its own type.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import kotlin.Unit;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public final class ProtoParserSelector implements Serializer {
    public final byte kind;

    public ProtoParserSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getDefaultValue() {
        switch (kind) {
            case 0:
                return InitializerCallback.getDefaultInstance();
            default:
                return ImageOptions.getDefaultInstance();
        }
    }

    @Override
    public final Object writeTo(Object input, OutputStream stream, Continuation options) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        // The input must match the kind; a message of the other type makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((InitializerCallback) input).writeTo(stream);
                break;
            default:
                ((ImageOptions) input).writeTo(stream);
                break;
        }
        return result;
    }

    @Override
    public final Object readFrom(InputStream stream, Continuation options) throws ParseFailure {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return InitializerCallback.parseFrom(stream);
            default:
                return ImageOptions.parseFrom(stream);
        }
    }
}
