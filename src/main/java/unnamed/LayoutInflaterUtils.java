package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list item's layout for a parent, as the adapters call it under these names: the
 * parent's layout params apply, but the view is not attached (the list attaches it).
 */
public final class LayoutInflaterUtils {
    private LayoutInflaterUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Same as inflate.
     */
    public static View inflateLayout(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }
}
