package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class DefaultLayout implements LayoutState {
    public static final DefaultLayout INSTANCE = new DefaultLayout();

    private DefaultLayout() {
    }
}
