package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constructor it calls, no body known. */
public final class OverrideFoldable implements ModeState {
    public final ContextProvider contextProvider;

    public OverrideFoldable(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
