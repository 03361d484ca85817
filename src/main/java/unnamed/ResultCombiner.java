package unnamed;

/** Holds the request task that MultiSourceLambda's kind 1 executes. */
public final class ResultCombiner {
    public final Object task;

    public ResultCombiner(Object task) {
        this.task = task;
    }
}
