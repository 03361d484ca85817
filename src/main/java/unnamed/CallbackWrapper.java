package unnamed;

/**
 * Modifier flags of a callable function.
 */
public interface CallbackWrapper extends CallableMember, kotlin.Function {
    /**
     * Each flag is queried on its own; no combination is excluded here.
     */
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
