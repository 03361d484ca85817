package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The promo view models' factory (WidgetPromoHelper's floating panel model, the OCR feedback promo
 * model): the models are made by the dependencies it is given.
 */
public final class PromoViewModelFactory implements ViewModelProvider.Factory {
    public final Object dependencies;

    public PromoViewModelFactory(Object dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return ((ViewModelProvider.Factory) dependencies).create(modelClass);
    }
}
