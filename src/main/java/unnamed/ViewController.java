package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * Controls one view (binding 16 of TypedProvider, 7 of ProviderSwitch). ScreenComponent2's
 * headerProvider (ProviderSwitch 7 over the translation screen's view) is read by DelegatingProvider
 * kind 3 as the DictionaryTabsBinding its TabController takes, so this is also the screen's
 * dictionary result views: the result list translation_dict_list under the view. GUESS: the screen's
 * section tab strip and its buttons are not in the tree, so they stay null (TabController skips a
 * missing strip, group and buttons), as the translation dialog's TabViewHolder does.
 */
public final class ViewController extends DictionaryTabsBinding {
    public final View view;

    public ViewController(View view) {
        super((RecyclerView) view.findViewById(R.id.translation_dict_list), null, null, null, null, null, null, null, false);
        this.view = view;
    }
}
