/*
 * Builds, on every call, a new InitializerViewModelFactory holding exactly one initializer: it is
 * keyed by SheetViewModel's Kotlin class and runs a SheetViewModelInitializer over the held
 * fragment. The factory calls that initializer when it is asked to create the view model.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view model factory producer of BottomSheetFragment's SheetViewModel: a factory with the one
 * initializer that builds it from the fragment.
 */
public final class SheetFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final BottomSheetFragment fragment;

    public SheetFactoryProducer(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The map is created empty on each call, so the factory it yields holds only the entry
        // added below.
        LinkedHashMap initializers = new LinkedHashMap<>();
        SheetViewModelInitializer factoryLambda = new SheetViewModelInitializer(fragment);
        // The key is the Kotlin class of SheetViewModel; InitializerViewModelFactory matches
        // requested classes against these keys.
        KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetViewModel.class);
        if (!initializers.containsKey(viewModelClass)) {
            initializers.put(viewModelClass, new androidx.lifecycle.viewmodel.ViewModelInitializer(viewModelClass, factoryLambda));
            androidx.lifecycle.viewmodel.ViewModelInitializer[] entries = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) initializers.values().toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
            // The array passed as the factory's vararg has length 1 here.
            androidx.lifecycle.viewmodel.ViewModelInitializer[] entriesCopy = Arrays.copyOf(entries, entries.length);
            return new androidx.lifecycle.viewmodel.InitializerViewModelFactory(entriesCopy);
        }
        throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + viewModelClass.getQualifiedName() + ".");
    }
}
