package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * The dictionary result views of TranslationBottomDialog's layout, as its TabController takes
 * them: the result list (a NonInterceptedTouchRecyclerView; the dialog is its block listener).
 */
public final class TabViewHolder extends DictionaryTabsBinding {
    public TabViewHolder(View root) {
        // GUESS: the dialog's section tab strip and its buttons are not in the tree, so they stay
        // null; TabController skips a missing strip, group and buttons.
        super((RecyclerView) root.findViewById(R.id.tr_dialog_dict_list), null, null, null, null, null, null, null, false);
    }
}
