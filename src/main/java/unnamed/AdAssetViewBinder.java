package unnamed;

import android.view.View;

/**
 * Base of the ad asset view binders: binds one asset's value to its view, binds the asset itself
 * with its click listener, tells whether a view already shows a value, and unbinds.
 */
public abstract class AdAssetViewBinder {
    public final View view;

    public AdAssetViewBinder(View view) {
        this.view = view;
    }

    public abstract void bind(View view, Object value);

    public abstract void unbind(View view);

    public abstract void bindAsset(Asset asset, ItemBinder2 clickListener, Object value);

    public abstract boolean isBoundTo(View view, Object value);
}
