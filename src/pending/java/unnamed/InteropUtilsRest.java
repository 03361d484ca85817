package unnamed;

import java.util.Collections;

/**
 * What InteropUtils held that nothing calls and the start need not reach (lines moved): a batch
 * call whose types the tree lacks.
 */
public final class InteropUtilsRest {
    /**
     * Sends a one-element batch and takes its only result.
     */
    public static BatchResult processSingle(BatchProcessor processor, BatchRequest request) {
        return (BatchResult) kotlin.collections.CollectionsKt.single(processor.process(Collections.singletonList(request)));
    }
}
