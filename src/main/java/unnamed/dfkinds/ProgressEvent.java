package unnamed.dfkinds;

import androidx.compose.runtime.State;

/**
 * Named only by DispatchingFunction kind 16, which nothing builds: the source of the progress value
 * it reads (a number state; not unnamed.ProgressEvent, the offline package event); no more known.
 */
public final class ProgressEvent {
    public State progressState;
}
