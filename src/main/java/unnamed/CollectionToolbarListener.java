package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Toolbar listener of the collections screen: the toolbar routes its more, share and create
 * buttons to the collection fragment held here.
 */
public final class CollectionToolbarListener implements ToolbarListener {
    public final Fragment fragment;

    public CollectionToolbarListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
