package unnamed;

/**
 * A state TypeAdapterE.resolve normalizes to (resolve maps it to Outcome.THIRD). Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more. Its kind
 * number is not in the tree.
 */
public final class StateA extends ByteShapeBase {
    public static final StateA INSTANCE = new StateA((byte) 0);

    public StateA(byte kind) {
        super(kind);
    }
}
