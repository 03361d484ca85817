package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class EmptyLayout implements LayoutState {
    public static final EmptyLayout INSTANCE = new EmptyLayout();

    private EmptyLayout() {
    }
}
