package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Named only by InsertionAdapter.fallbackHandwritingGesture and InsertionAdapterRest.deleteRange,
 * which nothing calls: the consumer they hand each edit command to.
 */
public interface EditCommandSink extends Function1<Object, Object> {
}
