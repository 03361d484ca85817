/*
 * Hosts the language picker screen. It builds the list and the toolbar, hands its abstract
 * settings to a presenter, and relays toolbar and list events. Data comes from the presenter
 * through the LangsView methods into the toolbar and adapter, and clicks come back through the
 * adapter and toolbar listener methods. Views exist only between onCreateView and onDestroyView,
 * so every method that touches a view checks its field for null first. Subclasses supply the
 * starting pair and the language source and filter, and decide what finishing and a pair change
 * mean.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import ru.yandex.mt.text.LocaleUtils;
import ru.yandex.mt.tr_dialog_mode.R;

public abstract class LangsFragment extends Fragment implements LangsAdapterListener, LangsToolbarListener, LangsView  {

    /**
     * Created with the fragment and kept until onDestroy, so it outlives each view; it receives
     * this fragment as its LangsView.
     */
    private final LangsPresenter presenter = new LangsPresenterImpl(this);

    private RecyclerView recyclerView;
    private LangsRecyclerAdapter adapter;
    private LangsToolbar toolbar;

    @CallSuper
    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Drops the adapter's reference back to this fragment and clears the view fields, so later
        // presenter callbacks find null fields and return.
        if (adapter != null) {
            adapter.setListener(null);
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

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // With no container nothing is inflated, so setupViews, including presenter.init, is not
        // run.
        if (container == null) {
            return null;
        }
        View root = inflater.inflate(R.layout.mt_dialog_langs_fragment, container, false);
        setupViews(root, savedInstanceState);
        return root;
    }

    @Override
    public void onBack() {
        finishWithResult();
    }

    @Override
    public void onLangSelected(@Nullable LangItem lang) {
        if (toolbar != null) {
            toolbar.setLang(lang);
        }
        // The chosen row is written into the selected toolbar side, or swaps the pair, before the
        // screen closes.
        finishWithResult();
    }

    @Override
    public void onSelectedLangChanged(@Nullable LangItem lang) {
        if (adapter == null) {
            return;
        }
        adapter.setSelectedLang(lang);
    }

    @Override
    public void onLangPairChanged() {
        LangItem leftLang = currentLeftLang();
        LangItem rightLang = currentRightLang();
        // Subclasses are told only when both sides hold a language; a pair with a missing side is
        // not reported.
        if (leftLang != null && rightLang != null) {
            notifyLangPair(leftLang.getCode(), rightLang.getCode());
        }
    }

    @Override
    public void showLangs(@NonNull List<LangItem> langs) {
        if (adapter == null) {
            return;
        }
        adapter.setItems(langs);
    }

    @Override
    @Nullable
    public Locale getLocale() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return LocaleUtils.getLocale(context);
    }

    @Override
    @Nullable
    public String resolveString(@StringRes int langNameRes) {
        // Zero or negative ids mean no resource, as in the toolbar; a null name makes the
        // presenter's comparison treat the two items as equal.
        if (langNameRes <= 0) {
            return null;
        }
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getString(langNameRes);
    }

    protected abstract void notifyLangPair(@NonNull String leftLang, @NonNull String rightLang);

    protected abstract String getFromLang();

    protected abstract String getToLang();

    protected abstract boolean isAutoDetectEnabled();

    protected abstract void finishWithResult();

    @Nullable
    protected abstract LangValidator getValidator();

    @Nullable
    protected abstract LangsRepository getRepository();

    private void setupViews(View root, @Nullable Bundle state) {
        adapter = new LangsRecyclerAdapter();
        adapter.setListener(this);
        recyclerView = root.findViewById(R.id.langs_rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        toolbar = root.findViewById(R.id.toolbar);
        toolbar.setListener(this);
        // Runs last, after the adapter and toolbar listener exist, because init calls back into
        // setLeftLang, setRightLang, setLeftSelected and showLangs at once, and those would return
        // early on null fields and drop the data.
        presenter.init(getFromLang(), getToLang(), isAutoDetectEnabled(), getValidator(), getRepository());
    }

    @Nullable
    private LangItem currentLeftLang() {
        if (toolbar == null) {
            return null;
        }
        return toolbar.getLeftLang();
    }

    @Nullable
    private LangItem currentRightLang() {
        if (toolbar == null) {
            return null;
        }
        return toolbar.getRightLang();
    }

    @Override
    public void setLeftLang(@Nullable LangItem lang) {
        if (toolbar == null) {
            return;
        }
        toolbar.setLeftLang(lang);
    }

    @Override
    public void setRightLang(@Nullable LangItem lang) {
        if (toolbar == null) {
            return;
        }
        toolbar.setRightLang(lang);
    }

    @Override
    public void setLeftSelected(boolean isSelected) {
        if (toolbar == null) {
            return;
        }
        // true selects the left side and false the right; the presenter passes isAutoDetectEnabled
        // here.
        if (isSelected) {
            toolbar.selectLeft();
        } else {
            toolbar.selectRight();
        }
    }
}
