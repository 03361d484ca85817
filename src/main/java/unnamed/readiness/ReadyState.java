package unnamed.readiness;

/**
 * Named only by StateActorLambda kind 3, which nothing builds: it is true only when this and a
 * LoadState are both READY. Constants other than READY are not known.
 */
public enum ReadyState {
    READY
}
