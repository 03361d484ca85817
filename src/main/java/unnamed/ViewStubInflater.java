package unnamed;

import android.view.View;

/**
 * Looks views up under one root view, given at construction.
 */
public final class ViewStubInflater {
    public final View root;

    public ViewStubInflater(View root) {
        this.root = root;
    }

    public final View findView(int id) {
        return this.root.findViewById(id);
    }
}
