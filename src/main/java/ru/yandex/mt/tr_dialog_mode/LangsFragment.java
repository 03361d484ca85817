/*
 * Fragment for picking a language pair. A toolbar holds the left and right languages and marks one
 * side as active, and below it a list shows every language allowed by the host's provider. The
 * fragment acts as the presenter's view and as the listener for both the adapter and the toolbar.
 * When a row is tapped, the language goes to the active toolbar side, and both languages are then
 * reported at once to the host through onLangsResult. Back does the same report. The host activity
 * must implement both LangsFragment$OnBackClickListener and LangsProvider, because both are cast
 * from getActivity().
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import ru.yandex.common.handlers.OnBackPressedHandler;
import ru.yandex.mt.text.LocaleUtils;

public class LangsFragment extends Fragment
        implements OnBackPressedHandler, LangsAdapterListener, LangsToolbarListener, LangsView {

    private static final String BUNDLE_KEY_LEFT_LANG = "BUNDLE_KEY_LEFT_LANG";
    private static final String BUNDLE_KEY_RIGHT_LANG = "BUNDLE_KEY_RIGHT_LANG";
    private static final String BUNDLE_KEY_IS_LEFT_SELECTED = "BUNDLE_KEY_IS_LEFT_SELECTED";

    /**
     * Created together with the fragment, so it outlives view recreation. The presenter builds its
     * own model, and its only link back to the fragment is the LangsView interface.
     */
    private final LangsPresenter langsPresenter = new LangsPresenterImpl(this);
    private LangsFragment$OnBackClickListener backClickListener;

    private LangsToolbar toolbar;
    private RecyclerView recyclerView;
    private LangsRecyclerAdapter adapter;

    /**
     * Both languages must be non-null, since saveArgs calls toBundle on them. The same keys are
     * later read by restoreState, so arguments and saved state share one format.
     */
    public static Fragment newInstance(LangItem left, LangItem right, boolean isLeftSelected) {
        Bundle arguments = new Bundle();
        LangsFragment fragment = new LangsFragment();
        saveArgs(arguments, left, right, isLeftSelected);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement the callback. The field is
        // never cleared, so results keep going to the activity this fragment was last attached to.
        backClickListener = (LangsFragment$OnBackClickListener) getActivity();
    }

    @Override
    public void showLangs(List<LangItem> items) {
        // The adapter exists only between onCreateView and onDestroyView. A list delivered outside
        // that window is dropped, and the next attachProvider reloads it.
        if (adapter == null) {
            return;
        }
        adapter.setItems(items);
    }

    @Override
    public Locale getLocale() {
        Context context = getContext();
        // Null when detached. The presenter then skips sorting and shows the catalogue order.
        if (context == null) {
            return null;
        }
        return LocaleUtils.getLocale(context);
    }

    @Override
    public String resolveString(int resId) {
        // Valid resource ids are positive, so 0 or less means no name. A null result makes
        // compareByName treat the pair as equal.
        if (resId <= 0) {
            return null;
        }
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return context.getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no view is built, so setupViews never runs and the presenter never
        // loads a list.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.langs_fragment, container, false);
        setupViews(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the validator. The next setupViews installs a fresh one from the current provider
        // before loading again.
        langsPresenter.clearFilter();

        if (adapter != null) {
            // Detaching the listeners and the adapter keeps the destroyed views from calling back
            // into this fragment or holding onto it.
            adapter.setListener(null);
            adapter = null;
        }

        if (toolbar != null) {
            toolbar.release();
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
    public void onLangSelected2(LangItem lang) {
        // For a tapped row, toolbar.setLang fills the active side, or swaps both sides if the tap
        // picks the language already on the other side. The pair is then reported straight away.
        if (toolbar != null) {
            toolbar.setLang(lang);
        }
        onBackClicked();
    }

    @Override
    public void onLangSelected(LangItem lang) {
        // Called by the toolbar whenever the active side's language changes or the active side
        // switches, so the matching row is highlighted.
        if (adapter == null) {
            return;
        }
        adapter.setSelectedLang(lang);
    }

    @Override
    public void onBackClicked() {
        if (backClickListener == null) {
            return;
        }
        // If the view has already been torn down, both languages are reported as null.
        backClickListener.onLangsResult(getLeftLang(), getRightLang());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // While the view exists, the live toolbar state is saved. Once the view is gone, the last
        // arguments are copied instead, so a save made after onDestroyView does not lose the pair.
        if (toolbar != null) {
            saveArgs(outState, getLeftLang(), getRightLang(), isLeftSelected());
        } else if (getArguments() != null) {
            outState.putAll(getArguments());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean handleBackPressed() {
        onBackClicked();
        // Always reports the current pair and returns true in every case.
        return true;
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // The adapter and toolbar must exist before restoreState and attachProvider run. Both of
        // those push data into them synchronously, and the null guards would otherwise discard it.
        adapter = new LangsRecyclerAdapter();
        adapter.setListener(this);

        recyclerView = view.findViewById(R.id.langs_rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setListener(this);

        // Saved state takes priority, so after recreation the user's last pair and active side win
        // over the original arguments.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        restoreState(bundle);

        // Setting the validator triggers loadLangs at once, which ends in showLangs on the adapter
        // created above.
        langsPresenter.attachProvider((LangsProvider) getActivity());
    }

    private LangItem getLeftLang() {
        if (toolbar == null) {
            return null;
        }
        return toolbar.getLeftLang();
    }

    private LangItem getRightLang() {
        if (toolbar == null) {
            return null;
        }
        return toolbar.getRightLang();
    }

    private boolean isLeftSelected() {
        if (toolbar == null) {
            return false;
        }
        return toolbar.isLeftSelected();
    }

    private void setLeftLang(LangItem lang) {
        if (toolbar == null) {
            return;
        }
        toolbar.setLeftLang(lang);
    }

    private void setRightLang(LangItem lang) {
        if (toolbar == null) {
            return;
        }
        toolbar.setRightLang(lang);
    }

    private void applySelection(boolean isLeftSelected) {
        if (toolbar == null) {
            return;
        }

        if (isLeftSelected) {
            toolbar.selectLeft();
        } else {
            toolbar.selectRight();
        }
    }

    /**
     * The languages are set before the active side is chosen. That way, selectLeft or selectRight
     * reports an already restored language, and the adapter highlights it. A missing boolean reads
     * as false, which makes the right side active. If that side is already selected, the select
     * call returns early and sends no report.
     */
    private void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Bundle leftLangBundle = bundle.getBundle(BUNDLE_KEY_LEFT_LANG);
        if (leftLangBundle != null) {
            setLeftLang(LangItem.fromBundle(leftLangBundle));
        }
        Bundle rightLangBundle = bundle.getBundle(BUNDLE_KEY_RIGHT_LANG);
        if (rightLangBundle != null) {
            setRightLang(LangItem.fromBundle(rightLangBundle));
        }
        applySelection(bundle.getBoolean(BUNDLE_KEY_IS_LEFT_SELECTED));
    }

    /**
     * Each language is stored as a nested Bundle from toBundle and rebuilt with
     * LangItem.fromBundle.
     */
    private static void saveArgs(Bundle bundle, LangItem left, LangItem right, boolean isLeftSelected) {
        bundle.putBundle(BUNDLE_KEY_LEFT_LANG, left.toBundle());
        bundle.putBundle(BUNDLE_KEY_RIGHT_LANG, right.toBundle());
        bundle.putBoolean(BUNDLE_KEY_IS_LEFT_SELECTED, isLeftSelected);
    }
}
