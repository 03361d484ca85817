package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A collector whose suspending emit resumes through EmitContinuation28. */
public interface BatchEmitter extends FlowCollector {
}
