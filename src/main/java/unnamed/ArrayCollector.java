package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose collect suspends in its own continuation frame (ArrayContinuation re-enters collect
 * with that frame when it resumes).
 */
public abstract class ArrayCollector implements Flow {
}
