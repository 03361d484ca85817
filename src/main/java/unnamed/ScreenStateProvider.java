package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import javax.inject.Provider;

/**
 * The screen graph's provider of its shared result state (ScreenComponent's item model): the
 * state lives in a ViewModel of the screen's activity, made by the graph's factory, so the views
 * and presenters that ResultStore reaches share one: the DataViewModel, the one class the graph's
 * factory makes (TypedProvider kind 3). GUESS: its OcrState is the state (PatchOwner reads its
 * selectedResult and results).
 */
public final class ScreenStateProvider implements Provider {
    public final ViewModelStoreOwner owner;
    public final ViewModelProvider.Factory factory;

    public ScreenStateProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public Object get() {
        DataViewModel model = new ViewModelProvider(this.owner, this.factory).get(DataViewModel.class);
        return model.state;
    }
}
