package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * kotlinx debounce's block: the timeout selector and the flow it debounces (run by ub1 kind 2).
 */
public final class mp6 {
    public final kp6 timeout;
    public final Flow upstream;

    public mp6(kp6 timeout, Flow upstream, Continuation completion) {
        this.timeout = timeout;
        this.upstream = upstream;
    }
}
