package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the translate home screen: its state, the content mode (home or input) and
 * the promo, and the screen's events. GUESS: written from the screen's calls only.
 */
public final class TranslateHomeViewModel extends ViewModel {
    public final MutableStateFlow mutableHomeState = StateFlowKt.MutableStateFlow(new HomeState());
    public final StateFlow homeState = FlowKt.asStateFlow(this.mutableHomeState);
    public final MutableStateFlow mutableContentMode = StateFlowKt.MutableStateFlow(ContentMode.HOME);
    public final StateFlow contentMode = FlowKt.asStateFlow(this.mutableContentMode);
    public final MutableStateFlow mutablePromoState = StateFlowKt.MutableStateFlow(PromoNone.INSTANCE);
    public final StateFlow promoState = FlowKt.asStateFlow(this.mutablePromoState);

    /** The user touched the screen. GUESS: changes no state here. */
    public final void onUserInteraction() {
    }

    /** The next button was shown. GUESS: changes no state here. */
    public final void onNextButtonShown() {
    }

    /** The promo became visible or hidden. GUESS: a promo that was shown and is hidden counts as dismissed. */
    public final void onPromoVisibilityChanged(boolean visible) {
        if (visible) {
            this.mutablePromoState.setValue(new PromoShown());
        } else if (this.mutablePromoState.getValue() instanceof PromoShown) {
            this.mutablePromoState.setValue(new PromoDismissed());
        }
    }

    /** An intent of the home screen. GUESS: none changes the state known here. */
    public final void onIntent(Object intent) {
    }

    public final void onContentModeChanged(ContentMode mode) {
        this.mutableContentMode.setValue(mode);
    }
}
