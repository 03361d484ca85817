package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * What the promo view models are built from (WidgetPromoHelper hands it to PromoViewModelFactory):
 * the binding itself makes the promo view model asked for.
 */
public interface PromoDependencies extends ViewModelProvider.Factory {
}
