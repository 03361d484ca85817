package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle helpers; only the members the built code calls are here.
 */
public final class zgg {
    private zgg() {
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope x(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The selection feature component of the app component (the TranslateComponent, ProviderAdapter kind 5):
     * TranslationHistoryController and the selection sheet read its view model factory. GUESS: the tree holds no
     * such component; SelectionFeatureComponent.of builds it over the app component's bindings.
     */
    public static SelectionFeatureComponent j(AppComponent component) {
        return SelectionFeatureComponent.of((TranslateComponent) component);
    }
}
