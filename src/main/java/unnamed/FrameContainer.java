package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout as the view builders make it (context, style attribute, style resource), with the
 * calls they use to add children.
 */
public class FrameContainer extends FrameLayout {
    public FrameContainer(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
    }

    public final Context getCtx() {
        return getContext();
    }

    /**
     * Layout params of this layout's kind with the given width and height.
     */
    public FrameLayout.LayoutParams createLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Adds the view with this layout's default params.
     */
    public final void add(View view) {
        addView(view);
    }

    public final void append(View view) {
        addView(view);
    }
}
