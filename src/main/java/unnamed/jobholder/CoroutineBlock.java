package unnamed.jobholder;

import kotlin.jvm.functions.Function2;

// Built only by CoroutineJobHolder (kind 3), which nothing in the tree builds; not the OCR hint's CoroutineBlock.
// The block's body is not in the tree.
public final class CoroutineBlock implements Function2 {
    public final byte kind;
    public final Object target;

    public CoroutineBlock(byte kind, kotlin.coroutines.Continuation completion, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("CoroutineBlock kind " + this.kind + " (CoroutineJobHolder): body not in the tree");
    }
}
