/*
 * Runs when the mic overlay's animation finishes: sets the controller's overlay view to zero width
 * and height, then returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mic overlay's finished-animation listener (DispatchThunk's kind 23): collapses the overlay
 * view to zero size.
 */
public final class OverlayCollapseAction implements Function0 {
    public final MicAnimationController controller;

    public OverlayCollapseAction(MicAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        ViewGroup.LayoutParams layoutParams = this.controller.getOverlayView().getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        // The params are set again so the view lays out at its new size, which editing the fields
        // alone does not trigger.
        this.controller.getOverlayView().setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
