/*
 * Takes the overlay view held by the receiver, sets a new OverlayCollapseAction bound to the
 * controller as its finish listener, and returns that same view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

/**
 * Builds the mic animation overlay view on first use (MicAnimationController's lazy overlay) and
 * hands the animation's end to the controller. UiCallback kind 8.
 */
public final class MicOverlayViewFactory implements Function0 {
    /**
     * invoke casts receiver to IndexedHolder and argument to MicAnimationController, so values of
     * other types fail there with a ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public MicOverlayViewFactory(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object receiver = this.receiver;
                IndexedHolder viewHolder = (IndexedHolder) receiver;
                MicAnimationController inspector = (MicAnimationController) argument;

                MicAnimationOverlayView view = (MicAnimationOverlayView) viewHolder.getValue();
                MicAnimationOverlayView overlayView = view;
                OverlayCollapseAction finishedAnimation = new OverlayCollapseAction(inspector);
                // A fresh OverlayCollapseAction is made on every invoke, always bound to the
                // controller given as argument.
                overlayView.setOnFinishedListener(finishedAnimation);
                return overlayView;
    }
}
