package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

/**
 * RedesignedTranslateFragment's view-model producers (R8-merged fragment-ktx lambdas).
 * activityViewModels(): kinds 0, 2, 4, 7 give the activity's view-model store, 1, 3, 5, 8 its
 * default creation extras, 6 and 9 its default factory. Kinds 10-13 are viewModels()' owner
 * producers: the fragment itself (GUESS: the default, as for TranslationFragment's).
 */
public final class FragmentProducer implements Function0<Object> {
    private final Fragment fragment;
    private final int kind;

    public FragmentProducer(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 4:
            case 7:
                return activity().getViewModelStore();
            case 1:
            case 3:
            case 5:
            case 8:
                return activity().getDefaultViewModelCreationExtras();
            case 6:
            case 9:
                return activity().getDefaultViewModelProviderFactory();
            case 10:
            case 11:
            case 12:
            case 13:
                return fragment;
            default:
                throw new IllegalStateException("FragmentProducer kind " + kind);
        }
    }

    private FragmentActivity activity() {
        return fragment.requireActivity();
    }
}
