package unnamed.dbclosed;

// Named by AndroidUtils.checkNotClosed, which nothing calls: the members it uses, no body known.
// unnamed.DatabaseConnection (SuspendTaskLambda.kt) may be another meaning.
public class DatabaseConnection {
    public State state;

    public static final class State {
        public Object closed;
    }
}
