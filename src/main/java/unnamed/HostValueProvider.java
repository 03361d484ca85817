package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * A value of the host activity, for building a view model provider on the activity's store
 * (ActivityDependencyProvider kind 7): kind 6 the activity's ViewModelStore, kind 7 its default
 * view-model creation extras.
 */
public final class HostValueProvider implements Function0 {
    public final FragmentActivity activity;
    public final byte kind;

    public HostValueProvider(FragmentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return activity.getViewModelStore();
            case 7:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("HostValueProvider kind " + kind + " is not built");
        }
    }
}
