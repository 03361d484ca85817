package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The factory of the translation fragment's activity-scoped view model that
 * ActivityDependencyProvider kind 6 hands out (the fragment's field, from the app component's
 * tripleSwitchKind0). Which view model it makes is not shown by its callers.
 */
public interface ScreenViewModelFactory extends ViewModelProvider.Factory {
}
