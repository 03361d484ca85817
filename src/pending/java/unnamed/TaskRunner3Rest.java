package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Split off TaskRunner3: its kinds 3 (the playlist's selected index set to -1 while unset, built
 * only by TranslationMenuLambda), 15 (an animation's current value as a float) and 21 (the view
 * model factory of ComposeBottomSheetFragment's SheetViewModel), which nothing the start builds;
 * kind 21 pulled LambdaAdapter, SheetViewModel and what only they reach into the start.
 */
public final class TaskRunner3Rest implements Function0 {
    public final byte caseId;
    public final Object target;

    public TaskRunner3Rest(Object obj, byte b) {
        this.caseId = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (caseId) {
            case 3:
                MutableStateFlow mutableStateFlow = ((PlaylistState) target).selectedIndexState;
                mutableStateFlow.getClass();
                // Sets -1 only while the index is still null. An index that was already chosen is
                // kept.
                mutableStateFlow.compareAndSet(null, -1);
                return unit;
            case 15:
                // Unboxes the animation's current value to a float.
                return ((Number) ((AnimationController) target).getCurrentValue()).floatValue();
            case 21:
                ComposeBottomSheetFragment composeBottomSheetFragment = (ComposeBottomSheetFragment) target;
                // The map is built fresh on each call and holds only this single initializer.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LambdaAdapter lambdaAdapter = new LambdaAdapter(composeBottomSheetFragment, (byte) 7);
                KClass kClass3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetViewModel.class);
                if (!linkedHashMap.containsKey(kClass3)) {
                    linkedHashMap.put(kClass3, new ViewModelInitializer(kClass3, lambdaAdapter));
                    Collection collectionValues = linkedHashMap.values();
                    ViewModelInitializer[] initializers = (ViewModelInitializer[]) collectionValues.toArray(new ViewModelInitializer[0]);
                    return new ViewModelFactory(Arrays.copyOf(initializers, initializers.length));
                }
                Logger6.error(46, kClass3.getCanonicalName(), "A `initializer` with the same `clazz` has already been added: ");
                return null;
            default:
                throw new IllegalStateException("TaskRunner3Rest holds TaskRunner3 kinds 3, 15 and 21 only");
        }
    }
}
