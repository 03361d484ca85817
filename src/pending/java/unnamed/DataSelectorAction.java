/*
 * Zero-argument action that reads the holder's current data on each call, hands that data's value
 * to the callback, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DataSelectorAction implements Function0 {
    public DataSelectorAction(Function1 function1, DataHolder dataHolder, byte kind) {
        this.kind = kind;
        callback = function1;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DataHolder holder = dataHolder;
        Function1 action = callback;
        // Only kind 0 reads a PrimaryState; every other kind falls through and treats the data as
        // SecondaryState. A mismatched data type throws ClassCastException.
        switch (kind) {
            case 0:
                Object data = holder.getData();
                Object data1 = ((PrimaryState) data).value;
                action.invoke(data1);
                return unit;
        }
        Object data = holder.getData();
        Object data1 = ((SecondaryState) data).value;
        action.invoke(data1);
        return unit;
    }

    public final Function1 callback;
    public final DataHolder dataHolder;
    public final byte kind;
}
