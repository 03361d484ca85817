package unnamed;

import androidx.lifecycle.ViewModel;

public final class DependencyFactory implements ProviderFactory {

    public final ModelFactory component;

    public DependencyFactory(ModelFactory modelFactory) {
        this.component = modelFactory;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new FactoryViewModel(this.component);
    }
}
