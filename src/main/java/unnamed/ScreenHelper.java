package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The translation fragment's factory of its activity-scoped suggestions view model (SuggestStore):
 * ActivityDependencyProvider kind 5 hands it to the fragment's view-model lazy. The fragment builds
 * it in onAttach over the app's request logger and the analytics binding it takes beside it.
 */
public final class ScreenHelper implements ViewModelProvider.Factory {
    public final RequestLogger requestLogger;
    public final Object analytics;

    public ScreenHelper(RequestLogger requestLogger, Object analytics) {
        this.requestLogger = requestLogger;
        this.analytics = analytics;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SuggestStore();
    }
}
