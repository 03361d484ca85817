package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import javax.inject.Provider;

/**
 * The screen graph's provider of its shared result state (ScreenComponent's item model): the
 * state lives in a ViewModel of the screen's activity, made by the graph's factory, so the views
 * and presenters that ResultStore reaches share one. Which ViewModel class holds that state is not
 * shown (PatchOwner reads its selectedResult and results), so get() fails.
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
        throw new IllegalStateException("ScreenStateProvider: the screen's state ViewModel class is not known");
    }
}
