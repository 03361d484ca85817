/*
 * Keeps a list of active items from a flow of wy7 events and publishes whether any remain into a
 * Compose MutableState. The mode byte selects which event types add items and which remove them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;

public final class ListSizeCollector implements FlowCollector {

    public final byte mode;
    public final ArrayList items;
    public final MutableState state;

    public ListSizeCollector(ArrayList items, MutableState state, byte mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                wy7 interaction = (wy7) obj;
                // In mode 0, an rj7 adds itself and an sj7 removes the item returned by its a().
                // Other types change nothing but still rewrite the state.
                if (interaction instanceof rj7) {
                    items.add(interaction);
                } else if (interaction instanceof sj7) {
                    items.remove(((sj7) interaction).a());
                }
                state.setValue(!items.isEmpty());
                break;
            default:
                wy7 event = (wy7) obj;
                // In other modes, a ubb adds itself while a vbb or tbb removes its a() item. After
                // adding A, adding B and removing A, the list holds B and the state is true.
                if (event instanceof ubb) {
                    items.add(event);
                } else if (event instanceof vbb) {
                    items.remove(((vbb) event).a());
                } else if (event instanceof tbb) {
                    items.remove(((tbb) event).a());
                }
                state.setValue(!items.isEmpty());
                break;
        }
        return unit;
    }
}
