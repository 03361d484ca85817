/*
 * Supplies one piece of view-model wiring per kind byte. Kind 0 gives the host activity's
 * ViewModelStore, 1 its default creation extras, 2 its default factory, and any other value the
 * fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final byte kind;
    public final Fragment owner;

    public ViewModelSupplier(Fragment dialogFragment, byte b) {
        super(0);
        this.kind = b;
        this.owner = dialogFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Fragment fragment = this.owner;
        switch (b) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
