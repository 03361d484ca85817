package unnamed.langsel;

import android.content.Context;
import android.os.Bundle;

import ru.yandex.mt.language.select.api.LangSelectSource;

import unnamed.BaseBottomSheetFragment;
import unnamed.Direction;

/**
 * The language sheet's factory as TranslateClickHandler calls it (not unnamed.ByteShapeBase): a
 * BottomSheetFragment whose arguments hold the direction ("from_to_selection") and where it was
 * opened from ("selection_source"), the two values its SheetViewModelInitializer requires.
 */
public final class ByteShapeBase {
    private ByteShapeBase() {
    }

    public static BaseBottomSheetFragment newInstance(Context context, Direction direction, LangSelectSource source) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("from_to_selection", direction);
        arguments.putSerializable("selection_source", source);
        BaseBottomSheetFragment fragment = new unnamed.BottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
