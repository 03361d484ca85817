package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that a ViewModelLazy of an activity reads lazily: kind 3 gives the activity's
 * default ViewModelProvider.Factory, kind 4 its ViewModelStore, kind 5 its default CreationExtras.
 */
public final class ComponentActivityProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ComponentActivityProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("Unknown producer kind " + kind);
        }
    }
}
