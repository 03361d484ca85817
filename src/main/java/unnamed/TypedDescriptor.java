/*
 * Pairs a TypeDescriptorRef with int flags. CODEC is a shared ByteCodec selected with index 17.
 */
package unnamed;

public final class TypedDescriptor {
    public static final ByteCodec CODEC = new ByteCodec((byte) 17);

    public final TypeDescriptorRef descriptor;

    public final int flags;

    public TypedDescriptor(TypeDescriptorRef descriptor, int flags) {
        super();
        this.descriptor = descriptor;
        this.flags = flags;
    }
}
