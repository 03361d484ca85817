/*
 * Looks up views inside a host fragment's view and reports whether that view exists.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProvider extends ClipUtils {

    public final HostFragment fragment;

    public FragmentViewProvider(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        HostFragment fragment = this.fragment;
        View v = fragment.view;
        // When there is no view, an error is reported and null is returned instead of throwing.
        if (v == null) {
            ErrorReporter.report(CommonHelpers.concatObject("Fragment ", fragment, " does not have a view"));
            return null;
        }
        return v.findViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }
}
