package unnamed.progressmerge;

/**
 * Named only by StateActorLambda kind 4, which only DispatchingLambda2 kind 15 builds and nothing
 * builds that: a transition between source and target, its duration and whether it finished; no
 * body known beyond the members that kind uses.
 */
public final class ProgressState {
    public final boolean finished;
    public final Object source;
    public final Object target;
    public final long duration;

    public ProgressState(boolean finished, Object source, Object target, long duration) {
        this.finished = finished;
        this.source = source;
        this.target = target;
        this.duration = duration;
    }
}
