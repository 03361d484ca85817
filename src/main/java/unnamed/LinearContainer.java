package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * A LinearLayout as the view builders make it (context, style attribute, style resource), with the
 * calls they use to add children.
 */
public class LinearContainer extends LinearLayout {
    public LinearContainer(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
    }

    public final Context getCtx() {
        return getContext();
    }

    /**
     * Layout params of this layout's kind with the given width and height.
     */
    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Adds the view with wrap-content params that init sets up first.
     */
    public final void add(View view, Function1 init) {
        LinearLayout.LayoutParams params = createLayoutParams(-2, -2);
        init.invoke(params);
        addView(view, params);
    }

    public final void addChild(View view, Function1 init) {
        add(view, init);
    }

    /**
     * Adds the view with this layout's default params.
     */
    public final void append(View view) {
        addView(view);
    }
}
