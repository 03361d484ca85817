package unnamed;

import ru.yandex.mt.ui.dict.MtUiDictView;

/** Holds the translation dialog's dictionary view once the dialog has found it. */
public final class DictViewHolder {
    public MtUiDictView dictView;
}
