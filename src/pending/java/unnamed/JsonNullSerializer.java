/*
 * Singleton kotlinx.serialization serializer for the JSON null value, described under the name
 * kotlinx.serialization.json.JsonNull. Decoding returns x58.INSTANCE and throws when decoder.w()
 * reports true; encoding ignores the value it is given.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final rqc DESCRIPTOR;

    static {
        SerialDescriptor[] typeParams = new SerialDescriptor[0];
        DESCRIPTOR = kt2.r("kotlinx.serialization.json.JsonNull", wqc.c, typeParams);
    }

    @Override
    public Object deserialize(ob3 decoder) {
        ep2.n(decoder);
        if (decoder.w()) {
            throw new i58("Expected 'null' literal");
        }
        return x58.INSTANCE;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(v26 encoder, Object value) {
        ep2.o(encoder);
        encoder.d();
    }
}
