package unnamed;

/**
 * Freezes a filled set: the result is the same set, read-only, in the order it was filled.
 */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static <E> LinkedSet<E> build(LinkedSet<E> builder) {
        return builder.build();
    }
}
