package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The lifecycle ViewModel, as the app's view models extend it.
 */
public abstract class kwf extends ViewModel {
}
