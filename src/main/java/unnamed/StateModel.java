package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The translation fragment's activity-scoped view model (its cameraViewModel, made by the factory
 * ActivityDependencyProvider kind 6 hands out) as its readers see it: state is the flow the
 * header's language selector shows (a LanguageOption), collected while the header is composed.
 * What publishes to the flow is not shown by the readers, so it is given at construction.
 */
public class StateModel extends ViewModel {
    public final StateFlow state;

    public StateModel(StateFlow state) {
        this.state = state;
    }
}
