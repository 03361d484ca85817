package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds the views built for a container to it. The container is set by its owner right after
 * construction; views without layout parameters get the defaults.
 */
public final class ViewContainerHelper {
    public final Context context;
    public final ViewDefaults defaults;
    public ViewGroup container;

    public ViewContainerHelper(Context context, ViewDefaults defaults) {
        this.context = context;
        this.defaults = defaults;
    }

    public void add(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        this.container.addView(view, params != null ? params : this.defaults.createLayoutParams());
    }
}
