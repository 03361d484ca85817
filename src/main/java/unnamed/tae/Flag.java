package unnamed.tae;

/**
 * A constant TypeAdapterE.resolve compares. Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more.
 */
public final class Flag {
    public static final Flag INSTANCE = new Flag();

    private Flag() {
    }
}
