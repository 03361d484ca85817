/*
 * Writes objects to an output stream in the protobuf wire format. encodeObject routes each value
 * by type to a writer for strings, bytes, numbers, booleans, collections, maps or nested messages.
 * Each key written here is the tag from the field's Protobuf annotation shifted left three bits
 * and ORed with the wire type. Nested messages are encoded twice, first into a counting stream to
 * learn their length and then for real, so the out field is swapped while measuring and restored
 * afterwards.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter2 implements EncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Built in the static block below with Protobuf annotation instances constructed from 1 and 2
     * respectively.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;

    /**
     * Applied to each entry of a Map value, which encodeObject writes as one nested message per
     * entry.
     */
    public static final MapEntryEncoder DEFAULT_CONTEXT;
    /**
     * One shared context for every value encoder; encodeObject resets its fields before each use,
     * so it only reflects the latest value-encoder call.
     */
    public final SingleValueEncoderContext context = new SingleValueEncoderContext(this);
    /**
     * Not final, because encodeNested points it at a counting stream while measuring and then puts
     * the previous stream back.
     */
    public OutputStream out;
    /**
     * Both maps are looked up by the exact runtime class of a value, so a subclass does not match
     * an entry registered for its parent.
     */
    public final HashMap encoders;
    public final HashMap valueEncoders;

    public ProtoWriter2(ByteArrayOutputStream outputStream, HashMap encoders, HashMap valueEncoders) {
        super();
        this.out = outputStream;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
    }

    static {
        FieldDescriptor keyField = new FieldDescriptor("key", ToStringUtils.unmodifiableMap(ToStringUtils.createMap(Protobuf.class, new ProtobufImpl(1))));
        KEY_FIELD = keyField;
        FieldDescriptor valueField = new FieldDescriptor("value", ToStringUtils.unmodifiableMap(ToStringUtils.createMap(Protobuf.class, new ProtobufImpl(2))));
        VALUE_FIELD = valueField;
        DEFAULT_CONTEXT = new MapEntryEncoder(((byte)1));
    }

    /**
     * A field without a Protobuf annotation throws EncodingException rather than being skipped.
     */
    public static int tagOf(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class);
        if(protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf.tag();
    }

    @Override  // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor field, Object value) throws IOException {
        this.encodeObject(field, value, true);
        return this;
    }

    /**
     * The annotation is read only when something will be written, so a skipped zero never throws
     * for a missing config. Its intEncoding ordinal selects plain varint, zigzag varint or four
     * little-endian bytes; any other ordinal writes nothing.
     */
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if(!skipDefault || value != 0) {
            Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class);
            if(protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch(protobuf.intEncoding().ordinal()) {
                case 0: {
                    // Wire type 0. A negative int takes five bytes: for -1, writeVarint32 emits
                    // 0xFF four times and then 0x0F.
                    this.writeVarint32(protobuf.tag() << 3);
                    this.writeVarint32(value);
                    return;
                }
                case 1: {
                    // zigzag encoding
                    this.writeVarint32(protobuf.tag() << 3);
                    // Small magnitudes stay small: -1 gives (-2) ^ (-1) = 1 and 1 gives 2 ^ 0 = 2,
                    // so each fits in one byte.
                    this.writeVarint32(value << 1 ^ value >> 31);
                    return;
                }
                case 2: {
                    this.writeVarint32(protobuf.tag() << 3 | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    return;
                }
                default: {
                }
            }
        }
    }

    /**
     * Same scheme as encodeInt, but the value goes through writeVarint64 and the fixed form uses
     * wire type 1 with eight little-endian bytes.
     */
    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if(!skipDefault || value != 0L) {
            Protobuf protobuf = (Protobuf) (Annotation) field.properties.get(Protobuf.class);
            if(protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch(protobuf.intEncoding().ordinal()) {
                case 0: {
                    this.writeVarint32(protobuf.tag() << 3);
                    this.writeVarint64(value);
                    return;
                }
                case 1: {
                    // zigzag encoding
                    this.writeVarint32(protobuf.tag() << 3);
                    this.writeVarint64(value << 1 ^ value >> 63);
                    return;
                }
                case 2: {
                    this.writeVarint32(protobuf.tag() << 3 | 1);
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    return;
                }
                default: {
                }
            }
        }
    }

    @Override  // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor field, int value) throws IOException {
        this.encodeInt(field, value, true);
        return this;
    }

    @Override  // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor field, long value) throws IOException {
        this.encodeLong(field, value, true);
        return this;
    }

    /**
     * A null value writes nothing. The checks run in order, so Double and Float are caught before
     * the general Number branch, which sends Integer, Long, Short and Byte through the 64-bit
     * path.
     */
    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if(value != null) {
            if(value instanceof CharSequence) {
                CharSequence sequence = (CharSequence) value;
                if(!skipDefault || sequence.length() != 0) {
                    // Wire type 2, length-delimited: for tag 3 the key is (3 << 3) | 2 = 26,
                    // followed by the UTF-8 byte count and the bytes.
                    this.writeVarint32(ProtoWriter2.tagOf(field) << 3 | 2);
                    byte[] bytes = sequence.toString().getBytes(ProtoWriter2.UTF8);
                    this.writeVarint32(bytes.length);
                    this.out.write(bytes);
                }
                return;
            }
            if(value instanceof Collection) {
                // Each element is written under the same tag with skipDefault false, so empty
                // strings and zeros inside a collection are kept, while null elements are dropped
                // by the null check.
                for(Object item: ((Collection)value)) {
                    this.encodeObject(field, item, false);
                }
                return;
            }
            if(value instanceof Map) {
                for(Map.Entry entry: (Set<Map.Entry>) ((Map)value).entrySet()) {
                    this.encodeNested(ProtoWriter2.DEFAULT_CONTEXT, field, entry, false);
                }
                return;
            }
            if(value instanceof Double) {
                double doubleValue = (Double) value;
                if(!skipDefault || doubleValue != 0.0) {
                    this.writeVarint32(ProtoWriter2.tagOf(field) << 3 | 1);
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                }
                return;
            }
            if(value instanceof Float) {
                float floatValue = (Float) value;
                if(skipDefault && floatValue == 0.0f) {
                    return;
                }
                this.writeVarint32(ProtoWriter2.tagOf(field) << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            if(value instanceof Number) {
                this.encodeLong(field, ((Number)value).longValue(), skipDefault);
                return;
            }
            if(value instanceof Boolean) {
                this.encodeInt(field, ((Boolean)value).booleanValue() ? 1 : 0, skipDefault);
                return;
            }
            if(value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                if(skipDefault && bytes.length == 0) {
                    return;
                }
                this.writeVarint32(ProtoWriter2.tagOf(field) << 3 | 2);
                this.writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            else {
                // Registered encoders are tried first, then value encoders, then Indexed, then
                // Enum; anything else falls to the default format as a nested message.
                StatusListener encoder = (StatusListener)this.encoders.get(value.getClass());
                if(encoder != null) {
                    this.encodeNested(encoder, field, value, skipDefault);
                    return;
                }
                ValueEncoderBase valueEncoder = (ValueEncoderBase)this.valueEncoders.get(value.getClass());
                if(valueEncoder != null) {
                    SingleValueEncoderContext valueEncoderContext = this.context;
                    valueEncoderContext.hasValue = false;
                    valueEncoderContext.fieldName = field;
                    valueEncoderContext.nested = skipDefault;
                    valueEncoder.encode(value, valueEncoderContext);
                    return;
                }
                // skipDefault is forced to true here and for enums, so an index or ordinal of 0 is
                // never written, whatever the caller passed.
                if(value instanceof Indexed) {
                    this.encodeInt(field, ((Indexed)value).index(), true);
                    return;
                }
                if(value instanceof Enum) {
                    this.encodeInt(field, ((Enum)value).ordinal(), true);
                    return;
                }
                this.encodeNested(AbstractEncoder.defaultFormat, field, value, skipDefault);
                return;
            }
        }
    }

    // Measures the nested message first so that its length can be written before its bytes.
    public final void encodeNested(StatusListener encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Counting pass: bytes go only to the counting stream, so nothing reaches the real output
        // until the length is known.
        CountingOutputStream countingStream = new CountingOutputStream();
        countingStream.count = 0L;
        try {
            OutputStream previousOut = this.out;
            this.out = countingStream;
            try {
                encoder.encode(value, this);
            }
            finally {
                // Restores the real stream even when the encoder fails, so later writes do not
                // land in the counter.
                this.out = previousOut;
            }
        }
        catch(Throwable error) {
            try {
                countingStream.close();
            }
            catch(Throwable closeError) {
                // A failure while closing is attached to the original error, which is the one
                // rethrown.
                error.addSuppressed(closeError);
            }
            throw error;
        }
        countingStream.close();
        long length = countingStream.count;
        // An empty nested message is dropped only when defaults are skipped; map entries and
        // nested collection items pass false and are always written.
        if(skipDefault && length == 0L) {
            return;
        }
        this.writeVarint32(ProtoWriter2.tagOf(field) << 3 | 2);
        this.writeVarint64(length);
        // Second pass into the real stream: the encoder must produce the same bytes both times, or
        // the length written above will not match.
        encoder.encode(value, this);
    }

    /**
     * Emits seven bits at a time, lowest group first, with the high bit set on every byte but the
     * last. For 300, 300 & 0x7F = 44 is written as 0xAC, the value becomes 2, and 0x02 ends it.
     * The unsigned shift ends a negative value after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while(true) {
            if((value & ~0x7F) == 0) {
                break;
            }
            this.out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        this.out.write(value & 0x7F);
    }

    /**
     * -128L is the same mask as ~0x7F; a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while(true) {
            if((value & -128L) == 0L) {
                break;
            }
            this.out.write(((int)value) & 0x7F | 0x80);
            value >>>= 7;
        }
        this.out.write(((int)value) & 0x7F);
    }
}
