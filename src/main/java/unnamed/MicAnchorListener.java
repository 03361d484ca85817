package unnamed;

import android.graphics.Rect;

/** Follows the search source's mic button bounds: the overlay's rings are centred on them. */
public final class MicAnchorListener implements SearchEventListener {
    public final MicAnimationController controller;

    public MicAnchorListener(MicAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(Object value) {
        controller.getOverlayView().updateCenter((Rect) value);
    }
}
