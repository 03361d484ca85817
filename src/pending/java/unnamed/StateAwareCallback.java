/*
 * Callback that works in one of two modes and shares a MutableState between them. In mode 0 it
 * stores the incoming NullMarker and then forwards it. In any other mode it maps an Offset through
 * the stored marker's matrix and forwards the mapped point. The mapping mode does nothing until a
 * marker has been stored, so the mode-0 callback must run first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateAwareCallback implements Function1 {
    public final byte mode;
    public final MutableState stateHolder;
    public final Function1 callback;

    public StateAwareCallback(MutableState holder, Function1 function1, byte b) {
        this.mode = b;
        this.stateHolder = holder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        MutableState holder = this.stateHolder;
        switch (i) {
            case 0:
                NullMarker marker = (NullMarker) obj;
                // The value is stored before the callback runs, so code reading the state inside
                // the callback sees the new marker.
                holder.setValue(marker);
                function1.invoke(marker);
                return unit;
            default:
                Offset offset = (Offset) obj;
                NullMarker marker2 = (NullMarker) holder.getValue();
                // With no stored marker, the callback is not invoked at all.
                if (marker2 != null) {
                    long j = offset.packedValue;
                    function1.invoke(marker2.matrix.mapPoint(j));
                }
                return unit;
        }
    }
}
