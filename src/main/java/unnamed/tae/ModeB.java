package unnamed.tae;

/**
 * A constant TypeAdapterE.resolve compares. Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more.
 */
public final class ModeB {
    public static final ModeB INSTANCE = new ModeB();

    private ModeB() {
    }
}
