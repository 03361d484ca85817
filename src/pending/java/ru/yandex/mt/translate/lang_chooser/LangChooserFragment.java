/*
 * Base screen for picking a language pair. It owns the list adapter, a toolbar holding the left
 * and right languages, and a search input, and it acts as the presenter's view. Subclasses supply
 * the starting codes, the validator, the repository and the offline flag, and they handle the
 * chosen pair and closing the screen. After onCreateView the presenter fills the toolbar and the
 * list. Search text filters the adapter, a tapped row is set on the toolbar before the screen
 * closes, and confirm reports the codes of both toolbar languages.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import ru.yandex.mt.text.LocaleUtils;
import ru.yandex.mt.translate.lang_chooser.impl.R;
import ru.yandex.mt.ui.MtUiSearchInput;
import ru.yandex.mt.ui.MtUiTextInput;

public abstract class LangChooserFragment extends Fragment implements LangChooserView, LangChooserAdapterListener,
        LangChooserListener, MtUiTextInput.ITextInputListener {

    /**
     * The presenter is created with the fragment, outlives the view, and is destroyed only in
     * onDestroy.
     */
    private final LangChooserPresenter presenter = new LangChooserPresenterImpl(this);

    private LangChooserRecyclerAdapter adapter;

    private LangChooserToolbar toolbar;
    private RecyclerView recyclerView;

    protected MtUiSearchInput searchInput;

    /**
     * Receives the codes of the toolbar's left and right languages when confirm is clicked.
     */
    protected abstract void onLangsSelected(String sourceLang, String targetLang);

    protected abstract void closeScreen();

    protected abstract String getLeftLangCode();

    protected abstract String getRightLangCode();

    protected abstract boolean isOfflineAllowed();

    protected abstract LangChooserValidator createValidator();

    protected abstract LangChooserRepository createRepository();

    @Override
    public void setSearchVisible(boolean visible) {
        // do nothing
    }

    /**
     * Returns null whenever no view exists, that is, before onCreateView or after onDestroyView.
     */
    private LangChooserItem getLeftLangItem() {
        if (toolbar == null) {
            return null;
        }

        return toolbar.getLeftLang();
    }

    private LangChooserItem getRightLangItem() {
        if (toolbar == null) {
            return null;
        }

        return toolbar.getRightLang();
    }

    private void hideKeyboard() {
        if (searchInput != null) {
            searchInput.hideKeyboard();
        }
    }

    @Override
    public void setLoading(boolean load) {
        if (toolbar == null) {
            return;
        }
        if (load) {
            toolbar.showLoader();
        } else {
            toolbar.hideLoader();
        }
    }

    @Override
    public void onLangHighlighted(LangChooserItem item) {
        if (adapter == null) {
            return;
        }
        adapter.setSelectedLang(item);
    }

    @Override
    public void onLangSelected(LangChooserItem item) {
        if (toolbar != null) {
            toolbar.setLang(item);
        }

        hideKeyboard();
        closeScreen();
    }

    @Override
    public void onSearchCancelled() {
        hideKeyboard();
        closeScreen();
    }

    @Override
    public void onConfirmClick() {
        LangChooserItem left = getLeftLangItem();
        LangChooserItem right = getRightLangItem();
        // Both sides must be set, or the click does nothing.
        if (left == null || right == null) {
            return;
        }
        onLangsSelected(left.getCode(), right.getCode());
    }

    @Override
    public void setSelectedItem(LangChooserItem item) {
        if (toolbar == null) {
            return;
        }
        toolbar.setRightLang(item);
    }

    @Override
    public void showItems(List<LangChooserItem> items) {
        if (adapter == null) {
            return;
        }
        adapter.setAllItems(items);
    }

    @Override
    public void showItemDetails(LangChooserItem item) {
        if (toolbar == null) {
            return;
        }
        toolbar.setLeftLang(item);
    }

    @Nullable
    @Override
    public String getLangName(@StringRes int nameRes) {
        // Non-positive ids give null, and so does a fragment without a context. The presenter's
        // comparator treats a null name as equal.
        if (nameRes <= 0) {
            return null;
        }

        Context context = getContext();
        return context != null ? context.getString(nameRes) : null;
    }

    @Nullable
    @Override
    public Locale getLocale() {
        Context context = getContext();
        return context == null ? null : LocaleUtils.getLocale(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Without a container no view is created, initViews never runs, and every view field stays
        // null.
        if (container == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.mt_lang_chooser_langs_fragment, container, false);

        initViews(view, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        // Destroying the presenter clears the model's repository and validator.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Each view object is destroyed and its field cleared, so any later callback finds null
        // and returns early.
        if (searchInput != null) {
            searchInput.destroy();
            searchInput = null;
        }

        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }

        if (toolbar != null) {
            toolbar.destroy();
            toolbar = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }

        super.onDestroyView();
    }

    private void initViews(View view, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached. The filter keeps only the
        // application context.
        adapter = new LangChooserRecyclerAdapter(new LangChooserItemFilter(requireContext()));
        adapter.setListener(this);

        recyclerView = view.findViewById(R.id.langs_rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setListener(this);

        // The adapter and toolbar must exist before init, because init shows the starting
        // languages and fills the list right away. If they did not, those calls would return
        // early.
        presenter.init(getLeftLangCode(), getRightLangCode(), isOfflineAllowed(), createValidator(), createRepository());

        searchInput = view.findViewById(R.id.searchInput);
        searchInput.setInputListener(this);
    }

    @Override
    public void onSearchTextChanged(CharSequence text) {
        // An empty string still reaches the adapter and restores the full list. Null text is
        // ignored.
        if (text != null && adapter != null) {
            adapter.filterItems(text.toString());
        }
    }
}
