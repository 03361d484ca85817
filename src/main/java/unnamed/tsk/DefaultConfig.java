package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
