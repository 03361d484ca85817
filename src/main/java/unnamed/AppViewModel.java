package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model ViewModelFactory2 makes for every class it is asked for (ControlPresenter holds
 * that factory). Its members are not shown.
 */
public abstract class AppViewModel extends ViewModel {
}
