package unnamed.translatorevent;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Named only by SuspendActionLambda kind 20, which nothing builds: the translator session's
 * filters, read through their state (a FilterSpec). No other member known.
 */
public final class TranslatorFilters {
    public final StateFlow<FilterSpec> state;

    public TranslatorFilters(StateFlow<FilterSpec> state) {
        this.state = state;
    }
}
