package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters given to a view added through a ViewContainerHelper when it has none of its own:
 * as wide as the container, as tall as its content.
 */
public final class ViewDefaults {
    public static final ViewDefaults INSTANCE = new ViewDefaults();

    private ViewDefaults() {
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
