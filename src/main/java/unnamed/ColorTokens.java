package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The empty step: it leaves a folded value unchanged, matches no predicate, and chaining another
 * step onto it yields that step. INSTANCE, DEFAULT, IDENTITY and BASE are the same object.
 */
public final class ColorTokens implements ChainableStep {
    public static final ColorTokens INSTANCE = new ColorTokens();
    public static final ColorTokens DEFAULT = INSTANCE;
    public static final ColorTokens IDENTITY = INSTANCE;
    public static final ColorTokens BASE = INSTANCE;

    private ColorTokens() {
    }

    @Override
    public final Object apply(Object value, BinaryFunction operation) {
        return value;
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ChainableStep andThen(ChainableStep next) {
        return next;
    }

    public final String toString() {
        return "Modifier";
    }
}
