/*
 * Supplies a view outline chosen by the byte kind. Kinds 0, 2 and 3 give a full-size rectangle
 * with alpha 0, and kind 4 copies a Compose ViewLayer's outline. Every other kind gives a
 * full-size round rect with zero radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final byte kind;
    public ShapeOutlineProvider(byte kind) {
        super();
        this.kind = kind;
    }
    /**
     * The owner argument is not stored, so only kind affects behaviour.
     */
    public ShapeOutlineProvider(Object owner, byte kind) {
        super();
        this.kind = kind;
    }
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // Alpha 0 makes the outline fully transparent, and Android uses that alpha for the
                // shadow the view casts.
                outline.setAlpha(0.0f);
                return;
            case 5:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0f);
                return;
            case 1:
            default:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0f);
                return;
            case 3:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 2:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 4:
                // A view that is not a ViewLayer, or whose layer outline is null, leaves the
                // outline as it was passed in.
                if (view instanceof androidx.compose.ui.graphics.layer.ViewLayer) {
                    Outline outlineToUse = androidx.compose.ui.graphics.layer.ViewLayerAccess.layerOutline((androidx.compose.ui.graphics.layer.ViewLayer) view);
                    if (outlineToUse != null) {
                        outline.set(outlineToUse);
                    }
                }
                return;
        }
    }
}
