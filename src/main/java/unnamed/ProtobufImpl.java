package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

/**
 * A @Protobuf annotation value made in code (the firebase encoders' AtProtobuf form): the field's
 * tag, with the default integer encoding. ProtoWriter2 keys its map entry fields with it.
 */
public final class ProtobufImpl implements Protobuf {
    private final int tag;
    private final Protobuf.IntEncoding intEncoding;

    public ProtobufImpl(int tag) {
        this.tag = tag;
        this.intEncoding = Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    /** Equal to any Protobuf annotation with the same members, as the Annotation contract asks. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Protobuf)) {
            return false;
        }
        Protobuf that = (Protobuf) other;
        return tag == that.tag() && intEncoding.equals(that.intEncoding());
    }

    /** The Annotation contract's hash: the sum of (127 * member name hash) ^ member value hash. */
    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ Integer.valueOf(tag).hashCode())
                + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
