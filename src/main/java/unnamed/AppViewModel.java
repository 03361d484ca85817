package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model ViewModelFactory2 makes for every class it is asked for (ControlPresenter holds
 * that factory). The translation fragment gets that factory as its cameraViewModel's (ActivityDependencyProvider
 * kind 6, the app component's tripleSwitchKind0) and reads the model as a StateModel (TranslationHeaderContent),
 * so it is one: its state is what the header's selector shows.
 */
public abstract class AppViewModel extends StateModel {
    public AppViewModel(kotlinx.coroutines.flow.StateFlow state) {
        super(state);
    }
}
