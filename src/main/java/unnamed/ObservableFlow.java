package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow that many collectors may observe at once (what NetworkStateProvider.states() returns).
 */
public interface ObservableFlow extends Flow {
}
