package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector whose emit suspends (EmitContinuation3 and EmitContinuation24 resume it).
 */
public interface wk0 extends FlowCollector {
}
