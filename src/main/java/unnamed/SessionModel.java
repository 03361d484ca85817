package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The translator session as the translator state sees it (TranslatorState.source): a flow of its
 * current state, which TranslatorStateSyncLambda combines with the translator settings.
 */
public final class SessionModel implements FlowHolder {
    public final Flow state;

    public SessionModel(Flow state) {
        this.state = state;
    }
}
