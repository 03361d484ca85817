/*
 * Function0 that returns a fresh array filled with nulls, with length equal to items.length: kind
 * 0 gives a FlowValue array and any other kind gives a FlowState array. Only the length of items
 * is read.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final byte kind;
    public final Flow[] items;

    public ArrayFactory(Flow[] items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new FlowValue[items.length];
            case 1:
                return new FlowState[items.length];
            default:
                return new FlowState[items.length];
        }
    }
}
