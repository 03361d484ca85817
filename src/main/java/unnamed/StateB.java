package unnamed;

/**
 * A state TypeAdapterE.resolve maps to Outcome.SECOND. Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more.
 */
public final class StateB extends ByteShapeBase {
    public StateB(byte kind) {
        super(kind);
    }
}
