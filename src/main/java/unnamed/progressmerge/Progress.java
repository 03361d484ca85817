package unnamed.progressmerge;

/**
 * Named only by StateActorLambda kind 4 (see ProgressState): the progress it merges into the state;
 * the member it calls, no body known.
 */
public interface Progress {
    long getDuration();
}
