package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ru.yandex.mt.language.select.api.LangSelectSource;

/**
 * Builds the language selection sheet (BottomSheetFragment) with the two arguments its view model
 * reads (SheetViewModelInitializer): "from_to_selection", which language of the pair is picked,
 * and "selection_source", the screen that opened it.
 */
public final class LanguageSelectDialogs {
    private LanguageSelectDialogs() {
    }

    /** The sheet for the source (FROM) or target (TO) language; the caller shows it on activity. */
    public static BottomSheetFragment newInstance(FragmentActivity activity, LanguageFilter filter, LangSelectSource source) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("from_to_selection", filter == LanguageFilter.FROM ? Direction.FROM : Direction.TO);
        arguments.putSerializable("selection_source", source);
        BottomSheetFragment fragment = new BottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
