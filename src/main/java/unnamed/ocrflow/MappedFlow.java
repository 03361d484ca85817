package unnamed.ocrflow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The operator flow the photo OCR presenter puts over the interactor's save status (kind 15); its
 * values go to OcrSaveStatusMessages. The name stands for another class in unnamed. What kind 15
 * makes of a status is not shown by anything in the tree, so collecting it throws.
 */
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final byte kind;

    public MappedFlow(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        throw new IllegalStateException("MappedFlow kind " + kind + ": its mapping is not in the tree");
    }
}
