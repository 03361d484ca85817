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
}
