package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose collect suspends in its own continuation frame (CollectContinuation11 re-enters collect
 * with that frame when it resumes).
 */
public abstract class SwitchingFlowCollector implements Flow {
}
