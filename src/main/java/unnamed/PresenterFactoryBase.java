package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The base of the collection selection view model's factory (PresenterFactory2): a subclass builds
 * the model from the saved state of the screen that asks for it.
 */
public abstract class PresenterFactoryBase implements CollectionSelectionViewModelFactory {

    public abstract ViewModel createPresenter(SavedStateHandle savedStateHandle);

    /**
     * GUESS: the saved state comes from the creation extras the ViewModelProvider is given
     * (TranslationHistoryController passes the fragment's), whatever class is asked for.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) createPresenter(SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
