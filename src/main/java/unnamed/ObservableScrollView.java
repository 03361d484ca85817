/*
 * ScrollView that hands attached child views to a ViewContainerHelper and exposes its own context
 * through ContextProvider2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ObservableScrollView extends ScrollView implements ContextProvider2 {
    public final ViewContainerHelper viewDelegate;

    public ObservableScrollView(Context context) {
        // Passes zero for both the default style attribute and the style resource.
        this(context, 0, 0);
    }

    public ObservableScrollView(Context context, int i, int i2) {
        super(context, null, i, i2);
        this.viewDelegate = new ViewContainerHelper(context, ViewDefaults.INSTANCE);
        // Points the helper back at this view as its container before any attach call can reach
        // it.
        this.viewDelegate.container = this;
    }

    @Override
    public final void attach(View view) {
        this.viewDelegate.add(view);
    }

    @Override
    public Context getCtx() {
        return getContext();
    }
}
