/*
 * Gives encodable messages value semantics and byte serialization through the primitive tree
 * returned by toPrimitive. Two messages are equal when their primitives compare equal, and the
 * hash comes from the same tree, so equals and hashCode stay consistent. Bytes come either from an
 * EncodingStream with encodeTo's flag set, or from a ReferenceVisitor walking the tree.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class BaseMessage implements Encodable {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encodable)) {
            return false;
        }
        // Any Encodable, not only a BaseMessage, compares equal if its primitive matches.
        return toPrimitive().primitiveEquals(((Encodable) obj).toPrimitive());
    }

    @Override
    public int hashCode() {
        return toPrimitive().hashCode();
    }

    public final byte[] serializeToBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Primitive primitive = this.toPrimitive();
        EncodingStream output = new EncodingStream(byteArrayOutputStream);
        primitive.encodeTo(output, true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] serializeToBytesCompact() throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        Primitive tree = this.toPrimitive();
        // Throws NullPointerException right away when toPrimitive returns null.
        tree.getClass();
        ReferenceVisitor visitor = new ReferenceVisitor(buffer);
        visitor.visit(tree);
        return buffer.toByteArray();
    }
}
