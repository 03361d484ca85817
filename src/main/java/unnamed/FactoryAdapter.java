package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The translation screen's view-model factory over one dependency (ActivityDependencyProvider kinds
 * 1, 4 and 8): kind 1 makes the OverlayViewModel over the dispatcher, kind 3 the DisplayState over
 * the text source repository. Kind 2 (over ActivityHolder) makes the activity-scoped save and
 * feedback state (FilterState, the fragment's historyViewModel) over a flag read from ActivityHolder.
 */
public final class FactoryAdapter implements ViewModelProvider.Factory {
    public final Object dependency;
    public final byte kind;

    public FactoryAdapter(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    public FactoryAdapter(Object dependency, int kind) {
        this(dependency, (byte) kind);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (kind) {
            case 1:
                return modelClass.cast(new OverlayViewModel((CoroutineDispatcher) dependency));
            case 2:
                // GUESS: which flag FilterState's constructor takes is not shown; the save icon is an entry point
                // to the collections, so the collections' "new entry points" flag (off: the icon starts hidden
                // until OcrTranslatePresenter shows the first translation's save state).
                return modelClass.cast(new FilterState(TypeDescriptorField.isNewEntryPointEnabled((ActivityHolder) dependency)));
            case 3:
                return modelClass.cast(new DisplayState((TextSourceRepository) dependency));
            default:
                throw new IllegalStateException("No view model known for factory kind " + kind);
        }
    }
}
