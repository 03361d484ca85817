package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import ru.yandex.mt.ui.dict.RoundedCornersFrameLayout;

/**
 * Rounded outline chosen by kind: 0 rounds only the top corners by the given radius (the outline
 * reaches one radius below the view, so the bottom corners stay square), any other kind rounds all
 * four corners by the cornerRadius of its RoundedCornersFrameLayout.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    /** Radius used when none is given. */
    public static final int DEFAULT_CORNERS = 0;

    public final byte kind;
    public final int radius;
    public final Object owner;

    public CornerOutlineProvider(byte kind, int radius) {
        this.kind = kind;
        this.radius = radius;
        this.owner = null;
    }

    public CornerOutlineProvider(Object owner, byte kind) {
        this.kind = kind;
        this.radius = DEFAULT_CORNERS;
        this.owner = owner;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
                return;
            default:
                RoundedCornersFrameLayout layout = (RoundedCornersFrameLayout) owner;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), layout.getCornerRadius());
        }
    }
}
