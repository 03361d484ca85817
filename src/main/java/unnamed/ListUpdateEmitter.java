/*
 * Collects events into a shared list and mirrors whether that list is non-empty into a Compose
 * MutableState. mode selects which event types count: 0 adds ReferenceSource events and removes
 * the source carried by ReferenceHolder events. Any other value does the same with Source and
 * SourceWrapper3. Other events leave the list unchanged but still rewrite the state, and emit
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

public final class ListUpdateEmitter implements ValueEmitter {
    public final byte mode;
    public final ArrayList items;
    public final MutableState state;

    public ListUpdateEmitter(ArrayList arrayList, MutableState valueSetter, byte b) {
        this.mode = b;
        this.items = arrayList;
        this.state = valueSetter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                Event4 event = (Event4) obj;
                if (event instanceof ReferenceSource) {
                    items.add(event);
                } else if (event instanceof ReferenceHolder) {
                    // ArrayList.remove(Object) drops only the first equal element, so an event
                    // added twice needs two matching removals before the state turns false.
                    items.remove(((ReferenceHolder) event).source);
                }
                state.setValue(!items.isEmpty());
                return unit;
            }
            default: {
                Event4 event = (Event4) obj;
                if (event instanceof Source) {
                    items.add(event);
                } else if (event instanceof SourceWrapper3) {
                    items.remove(((SourceWrapper3) event).source);
                }
                state.setValue(!items.isEmpty());
                return unit;
            }
        }
    }
}
