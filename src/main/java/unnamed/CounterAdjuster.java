/*
 * Function1 that steps the position and length counters of every RequestState in the list, and of
 * the one held in the ObjectRef when it is set. Label 0 moves them forward and any other label
 * moves them back. The list and ref are shared with whoever built the lambda, so it sees the
 * changes.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class CounterAdjuster extends Lambda implements Function1 {
    public final byte label;
    public final ArrayList states;
    public final Ref.ObjectRef ref;

    @Override
    public final Object invoke(Object obj) {
        byte label = this.label;
        Ref.ObjectRef ref = this.ref;
        ArrayList states = this.states;
        switch (label) {
            // Every state gains 1 in both position and length, so 2/5 becomes 3/6, and the call
            // returns Boolean.TRUE.
            case 0: {
                BaseHolder2 holder = (BaseHolder2) obj;
                int size = states.size();
                int index = 0;
                while (index < size) {
                    Object item = states.get(index);
                    index++;
                    RequestState requestState = (RequestState) item;
                    requestState.position++;
                    requestState.length++;
                }
                RequestState current = (RequestState) ref.element;
                if (current != null) {
                    current.position++;
                    current.length++;
                }
                return Boolean.TRUE;
            }
            // A state past position 0 steps back and its length shrinks, so 2/5 becomes 1/4. At
            // position 0 it stays put and its length grows, so 0/5 becomes 0/6. The ref's state
            // follows the same rule, and the call returns Unit.
            default: {
                BaseHolder2 holder = (BaseHolder2) obj;
                int size = states.size();
                int index = 0;
                while (index < size) {
                    Object item = states.get(index);
                    index++;
                    RequestState requestState = (RequestState) item;
                    int position = requestState.position;
                    if (position > 0) {
                        requestState.position = position - 1;
                        requestState.length--;
                    } else {
                        requestState.length++;
                    }
                }
                RequestState current = (RequestState) ref.element;
                if (current != null) {
                    // decremented records whether the position moved, which chooses the length
                    // change below.
                    int decremented = 1;
                    int position = current.position;
                    if (position > 0) {
                        current.position = position - 1;
                    } else {
                        decremented = 0;
                    }
                    if (decremented != 0) {
                        current.length--;
                    } else {
                        current.length++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CounterAdjuster(ArrayList states, Ref.ObjectRef ref, byte label) {
        super(1);
        this.label = label;
        this.states = states;
        this.ref = ref;
    }
}
