package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation screen's view model (FactoryAdapter kind 1, over the app's dispatcher): the overlay
 * mode that TranslationUiEffectsHandler's last kind renders (NONE hides the half-transparent
 * overlays) and the job of the work in flight, which cancelTranslation cancels before it resets the
 * mode to NONE.
 */
public final class OverlayViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow overlayMode = StateFlowKt.MutableStateFlow(OverlayMode.NONE);
    /** Read-only view of overlayMode for the fragment. */
    public final StateFlow overlayModeState = FlowKt.asStateFlow(overlayMode);
    /** The job in flight, or null. */
    public Job job;

    public OverlayViewModel(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
