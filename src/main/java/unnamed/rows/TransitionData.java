package unnamed.rows;

/**
 * A segment of a TransitionState as TextRowHelper.ToggleTrack reads it, which nothing builds: the
 * members it calls, no body known.
 */
public interface TransitionData {
    Object getCurrentState();

    Object getTargetState();
}
