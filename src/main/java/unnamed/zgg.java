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

    /** The selection feature component of the app component; only DependencyFactory2Rest's kind, which nothing builds, asks for it. */
    public static SelectionFeatureComponent j(AppComponent component) {
        throw new UnsupportedOperationException("zgg.j: the selection feature component is not in the tree (DependencyFactory2Rest)");
    }
}
