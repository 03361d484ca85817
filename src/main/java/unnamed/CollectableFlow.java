package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose collect suspends in its own continuation frame (CollectContinuation2 and CollectContinuation6 re-enter collect
 * with that frame when they resume).
 */
public abstract class CollectableFlow implements Flow {
}
