/*
 * A ViewModelProvider.Factory that returns a new StateFlowViewModel built from the stored
 * AuthViewModel and AppRuntime, whatever modelClass is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateFlowViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final AuthViewModel context;
    public final AppRuntime runtime;

    public StateFlowViewModelFactory(AuthViewModel context, AppRuntime runtime) {
        this.context = context;
        this.runtime = runtime;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new StateFlowViewModel(this.context, this.runtime);
    }
}
