package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * WordInflationContent's page callback (ActionDispatcher3's kind 27): selects the page with the
 * given index in the holder's inflection state.
 */
public final class InflectionPageSetter implements Function1 {
    public final WordInflationViewHolder holder;
    public final State pageState;

    public InflectionPageSetter(WordInflationViewHolder holder, State pageState) {
        this.holder = holder;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = (Integer) p0;
        MutableStateFlow actionView = (MutableStateFlow) this.holder.actionView;
        InflectionState current = (InflectionState) this.pageState.getValue();
        // Only the index is replaced, and the left and right page info are carried over from the
        // current state.
        actionView.setValue(new InflectionState(index, current.columns, current.rows));
        return Unit.INSTANCE;
    }
}
