/*
 * Zero-argument function that returns a view-model component of the owning fragment's host
 * activity, chosen by kind. Kinds 0 and 3 return the activity's ViewModelStore, and kinds 1 and 4
 * return its default creation extras. Kind 2 and any other value return its default provider
 * factory. View models resolved through it are therefore scoped to the activity, not the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelAccessor extends Lambda implements Function0 {
    public final byte kind;
    public final CollectionFragment owner;

    public ViewModelAccessor(CollectionFragment owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Fragment owner = this.owner;
        switch (kind) {
            case 0:
                // requireActivity throws when the fragment is not attached, so invoke only
                // succeeds while the owner is attached.
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return owner.requireActivity().getViewModelStore();
            case 4:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
