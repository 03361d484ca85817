package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The completion callback of a Callbacks subscriber, run when the subscription completes.
 */
public interface CompletionSupplier extends Function0 {
}
