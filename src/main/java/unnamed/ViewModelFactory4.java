package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import ru.yandex.mt.language.select.api.LangSelectSource;

/**
 * What the language sheet's view model is built from: the component hands one to
 * BottomSheetFragment in onAttach, and the sheet's initializer (SheetViewModelInitializer) reads its
 * fields.
 */
public final class ViewModelFactory4 {

    /** Builds the language filter of one selection source. */
    public interface SelectionHandlerFactory {
        BooleanFlagCheck create(LangSelectSource source);
    }

    public final LangSelectReporter directionValidator;
    public final ModelHolder3 sheetRepository;
    public final CoroutineDispatcher dispatcherProvider;
    public final SelectionHandlerFactory selectionHandlerFactory;
    /** Target of the sheet callback's second part (a Press of kind 4). */
    public final Object delegate;

    public ViewModelFactory4(LangSelectReporter directionValidator, ModelHolder3 sheetRepository,
                             CoroutineDispatcher dispatcherProvider, SelectionHandlerFactory selectionHandlerFactory,
                             Object delegate) {
        this.directionValidator = directionValidator;
        this.sheetRepository = sheetRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.selectionHandlerFactory = selectionHandlerFactory;
        this.delegate = delegate;
    }
}
