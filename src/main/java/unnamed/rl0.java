package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel's provider implementation under its R8 name: the view model of a class under
 * a key in the store, made by the factory with the extras when the store has none.
 */
public final class rl0 {
    private final ViewModelProvider provider;

    public rl0(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** The model of modelClass stored under key (made on first request). */
    public <T extends ViewModel> T e(KClass<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
