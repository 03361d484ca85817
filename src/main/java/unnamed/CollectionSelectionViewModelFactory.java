package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The factory of CollectionSelectionViewModel that the component hands out (selectionViewModelFactory):
 * TranslationHistoryController gets its view model from a ViewModelProvider built over it. The class
 * that builds the model (PresenterFactory2 constructs CollectionSelectionViewModel from the
 * component's bindings and the saved state) is to implement it.
 */
public interface CollectionSelectionViewModelFactory extends ViewModelProvider.Factory {
}
