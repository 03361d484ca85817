package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.examples.ModelFactory;

/**
 * The translation screen's examples view model (DependencyFactory makes it): the examples
 * contexts it is asked to show go out on examplesEvents, which the fragment opens as the
 * examples sheet.
 */
public final class FactoryViewModel extends ViewModel {
    public final ModelFactory component;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow examplesEvents = FlowKt.asSharedFlow(events);

    public FactoryViewModel(ModelFactory component) {
        this.component = component;
    }
}
