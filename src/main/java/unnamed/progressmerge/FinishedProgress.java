package unnamed.progressmerge;

/**
 * Named only by StateActorLambda kind 4 (see ProgressState): the progress that marks the state
 * finished; no body known.
 */
public interface FinishedProgress extends Progress {
}
