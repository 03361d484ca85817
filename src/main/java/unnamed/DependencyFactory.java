/*
 * Supplies view models to a ViewModelProvider from one shared ModelFactory component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import unnamed.examples.ModelFactory;

public final class DependencyFactory implements ViewModelProvider.Factory {

    public final ModelFactory component;

    public DependencyFactory(ModelFactory modelFactory) {
        this.component = modelFactory;
    }

    /**
     * Ignores the requested class and builds a new FactoryViewModel on each call, so every request
     * gets that type.
     */
    @Override
    public final ViewModel create(Class cls) {
        return new FactoryViewModel(this.component);
    }
}
