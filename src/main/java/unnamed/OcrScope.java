package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * What the OCR result's feedback view reads from its screen: the store its promo view model lives
 * in, the dependencies the promo view model factory is built from, the analytics the promo is
 * reported to, and whether the feedback promo is on. How the promo flag is decided is not known
 * here, so it is left to the screen that supplies the scope.
 */
public abstract class OcrScope {
    public final ViewModelStore viewModelStore;
    /** Handed to PromoViewModelFactory as is (WidgetPromoHelper hands it a PromoDependencies). */
    public final Object dependencies;
    public final AnalyticsHolder analyticsHolder;

    public OcrScope(ViewModelStore viewModelStore, Object dependencies, AnalyticsHolder analyticsHolder) {
        this.viewModelStore = viewModelStore;
        this.dependencies = dependencies;
        this.analyticsHolder = analyticsHolder;
    }

    public abstract boolean isFeedbackPromoEnabled();
}
