package unnamed;

/**
 * Shared base of small value kinds told apart by one byte (the kind number each subclass passes
 * up). Only the kind is kept here; each subclass adds its own fields and behaviour.
 */
public abstract class ByteShapeBase {
    public final byte kind;

    public ByteShapeBase(byte kind) {
        this.kind = kind;
    }
}
