package unnamed;

import androidx.fragment.app.FragmentActivity;

import ru.yandex.mt.language.select.api.LangSelectSource;

import unnamed.langsel.ByteShapeBase;

/**
 * Builds the language selection sheet (BottomSheetFragment) with the two arguments its view model
 * reads (SheetViewModelInitializer): "from_to_selection", which language of the pair is picked,
 * and "selection_source", the screen that opened it.
 */
public final class LanguageSelectDialogs {
    private LanguageSelectDialogs() {
    }

    /** The sheet for the source (FROM) or target (TO) language; the caller shows it on activity. */
    public static BaseBottomSheetFragment newInstance(FragmentActivity activity, LanguageFilter filter, LangSelectSource source) {
        return ByteShapeBase.newInstance(activity, filter == LanguageFilter.FROM ? Direction.FROM : Direction.TO, source);
    }
}
