/*
 * Reads the selection source and the direction from the fragment's argument bundle. It then builds
 * a SheetViewModel from them and from fields of the fragment's viewModelFactory, with the
 * selection handler created from the source by the factory's selectionHandlerFactory. When either
 * argument is absent, it reports through ErrorReporter and returns null instead of a view model.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * The initializer of the language sheet's view model: builds SheetViewModel from the arguments of
 * BottomSheetFragment and the parts of its ViewModelFactory4.
 */
public final class SheetViewModelInitializer implements Function1<CreationExtras, SheetViewModel> {
    public final BottomSheetFragment fragment;

    public SheetViewModelInitializer(BottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final SheetViewModel invoke(CreationExtras extras) {
        BottomSheetFragment fragment = this.fragment;
        // Both the selection source and the direction must be present in the fragment
        // arguments. If either is missing, this fails with "Required value was null.".
        ru.yandex.mt.language.select.api.LangSelectSource selectionSource = androidx.core.os.BundleCompat.getSerializable(fragment.requireArguments(), "selection_source", ru.yandex.mt.language.select.api.LangSelectSource.class);
        if (selectionSource != null) {
            Direction direction;
            Bundle arguments = fragment.requireArguments();
            // API 33 added the typed getSerializable. On older versions the raw value is read and
            // kept only if it is a Direction, so a value of any other type counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                direction = arguments.getSerializable("from_to_selection", Direction.class);
            } else {
                Object serializable = arguments.getSerializable("from_to_selection");
                direction = (Direction) (serializable instanceof Direction ? serializable : null);
            }
            if (direction != null) {
                ViewModelFactory4 viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // The reporter passed to the view model comes from the factory's
                // directionValidator field.
                LangSelectReporter directionValidator = viewModelFactory.directionValidator;
                ViewModelFactory4 viewModelFactory2 = fragment.viewModelFactory;
                if (viewModelFactory2 == null) {
                    viewModelFactory2 = null;
                }
                // The source read above is used twice: as a constructor argument and to create the
                // selection handler.
                return new SheetViewModel(direction, viewModelFactory2.sheetRepository, viewModelFactory2.dispatcherProvider, directionValidator, selectionSource, viewModelFactory2.selectionHandlerFactory.create(selectionSource), true);
            } else {
                ErrorReporter.report("Required value was null.");
            }
            // Reached after a missing direction; the caller gets null rather than a
            // SheetViewModel.
            return null;
        } else {
            ErrorReporter.report("Required value was null.");
        }
        return null;
    }
}
