/*
 * Hosts a language chooser in a FrameLayout whose presenter drives the UI through the setter
 * methods below. On attach it builds a presenter from the repository, language store and settings,
 * then inflates the themed layout. Next it wires the list, title, search input and toolbar back to
 * this view as listeners, and only then initializes the presenter with the initial languages and
 * direction. User input is forwarded to the presenter as searches, or triggers a reload through
 * the subclass's loadLangs. On detach every child is destroyed and nulled, so the setters become
 * no-ops while getPresenter throws.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.yandex.mt.ui.MtUiSearchInput;
import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.mt.views.InsetsHolder;
import unnamed.ViewUtils;

import unnamed.LangChooserIds;
import unnamed.LangChooserLayouts;

public abstract class LangChooserViewAbs extends FrameLayout implements LangChooserView, LangListView, SearchView, ToolbarListener, TitleListener, MtUiTextInput.InputListener {
    /**
     * Set in onAttachedToWindow and cleared at the end of onDetachedFromWindow; read it through
     * getPresenter so use outside that span fails loudly.
     */
    private LangChooserPresenter presenter;

    private LangAdapter langAdapter;

    private RecyclerView langList;

    private MtUiSearchInput searchInput;

    private LangChooserTitle title;

    private LangChooserToolbar toolbar;

    public LangChooserViewAbs(Context context) {
        this(context, null);
    }

    public LangChooserViewAbs(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Called after the search keyboard is hidden, both by refresh and by onLangChanged.
     */
    protected abstract void loadLangs();

    /**
     * Receives the left and right language codes from onLangsReady, which calls it only when both
     * toolbar languages are non-null.
     */
    protected abstract void onLangsSelected(String str, String str2);

    /**
     * Must run after the layout is inflated, because it looks every child up by id; until then the
     * view fields are null, which is why the setters null-check them.
     */
    private void initViews() {
        this.langAdapter = new LangAdapter();
        this.langAdapter.setItemLayout(getLangListTitle());
        this.langAdapter.setClickListener(this);
        this.langList = (RecyclerView) findViewById(LangChooserIds.mt_lang_chooser_layout_lang_list);
        this.langList.setAdapter(this.langAdapter);
        // Disables item animations so list content changes apply without animating.
        this.langList.setItemAnimator(null);
        this.langList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.title = (LangChooserTitle) findViewById(LangChooserIds.mt_lang_chooser_layout_title);
        this.title.setListener(this);
        this.searchInput = (MtUiSearchInput) findViewById(LangChooserIds.mt_lang_chooser_layout_search);
        this.searchInput.setInputListener(this);
        this.toolbar = (LangChooserToolbar) findViewById(LangChooserIds.mt_lang_chooser_layout_toolbar);
        this.toolbar.setListener(this);
    }

    /**
     * Throws instead of returning null, so any presenter call before attach or after detach fails
     * with a clear message.
     */
    private LangChooserPresenter getPresenter() {
        LangChooserPresenter langChooserPresenter = this.presenter;
        if (langChooserPresenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }
        return langChooserPresenter;
    }

    @Override
    public void setTitle(String str) {
        LangChooserTitle langChooserTitle = this.title;
        if (langChooserTitle != null) {
            langChooserTitle.setTitle(str);
        }
    }

    @Override
    public void setLeftLang(Lang lang) {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar == null) {
            return;
        }
        langChooserToolbar.setLeftLang(lang);
    }

    @Override
    public void setRightLang(Lang lang) {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar == null) {
            return;
        }
        langChooserToolbar.setRightLang(lang);
    }

    @Override
    public void setLeftSelected(boolean z) {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar == null) {
            return;
        }
        if (z) {
            langChooserToolbar.selectLeft();
        } else {
            langChooserToolbar.deselect();
        }
    }

    @Override
    public void setRecentLangs(Lang lang) {
        LangAdapter langAdapter = this.langAdapter;
        if (langAdapter == null) {
            return;
        }
        langAdapter.selectRecentLang(lang);
    }

    @Override
    public void setSectionLangs(String str, List<Lang> list) {
        LangAdapter langAdapter = this.langAdapter;
        if (langAdapter != null) {
            // Always writes section index 0, so each call replaces the first section's title and
            // list rather than adding a section.
            langAdapter.setSection(0, str, list);
        }
    }

    @Override
    public void onSearchTextChanged(CharSequence charSequence) {
        // A null text is passed on as null rather than converted to the string "null".
        getPresenter().search(charSequence == null ? null : charSequence.toString());
    }

    @Override
    public void clearSearch() {
        MtUiSearchInput mtUiSearchInput = this.searchInput;
        if (mtUiSearchInput != null) {
            mtUiSearchInput.clear();
        }
    }

    @Override
    public void setSearchMode(boolean z) {
        // The title and the toolbar always get opposite visibility: search mode shows the toolbar,
        // and normal mode shows the title.
        ViewUtils.setVisible(this.title, !z);
        ViewUtils.setVisible(this.toolbar, z);
    }

    @Override
    public void scrollToTop() {
        RecyclerView recyclerView = this.langList;
        if (recyclerView != null) {
            recyclerView.Z4(0);
        }
    }

    private void hideSearchKeyboard() {
        MtUiSearchInput mtUiSearchInput = this.searchInput;
        if (mtUiSearchInput != null) {
            mtUiSearchInput.hideKeyboard();
        }
    }

    @Override
    public void refresh() {
        hideSearchKeyboard();
        loadLangs();
    }

    @Override
    public void setActive(boolean z) {
    }

    @Override
    public void onLangChanged(Lang lang) {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar != null) {
            // Updates the toolbar before reloading, so the reload runs against the newly chosen
            // language.
            langChooserToolbar.setLang(lang);
        }
        hideSearchKeyboard();
        loadLangs();
    }

    @Override
    public void onReset() {
        refresh();
    }

    @Override
    public void onLangsReady() {
        // Both languages come from the toolbar; if it is gone or either side is unset, nothing is
        // reported.
        Lang leftLang = getLeftLang();
        Lang rightLang = getRightLang();
        if (leftLang != null && rightLang != null) {
            onLangsSelected(leftLang.getCode(), rightLang.getCode());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is created before inflation, but init is called only after initViews, so
        // the presenter's first callbacks find the child views in place.
        this.presenter = new LangChooserPresenterImpl(this, getLangRepository(), getLanguageStore(), getSettingsStorage());
        View.inflate(new ContextThemeWrapper(getContext(), getThemeResId()), LangChooserLayouts.mt_lang_chooser_layout, this);
        initViews();
        getPresenter().init(getInitialLeft(), getInitialRight(), getSelectedLang(), getDirection());
        InsetsHolder.attach(this, (view, insetsHolder) -> onRootInsetsChanged(view, insetsHolder));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is destroyed first while the child views still exist; the presenter
        // reference is cleared last, so later getPresenter calls throw.
        getPresenter().onDestroy();
        MtUiSearchInput mtUiSearchInput = this.searchInput;
        if (mtUiSearchInput != null) {
            mtUiSearchInput.destroy();
            this.searchInput = null;
        }
        LangAdapter langAdapter = this.langAdapter;
        if (langAdapter != null) {
            langAdapter.destroy();
            this.langAdapter = null;
        }
        LangChooserTitle langChooserTitle = this.title;
        if (langChooserTitle != null) {
            langChooserTitle.destroy();
            this.title = null;
        }
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar != null) {
            langChooserToolbar.destroy();
            this.toolbar = null;
        }
        RecyclerView recyclerView = this.langList;
        if (recyclerView != null) {
            // Detaching the adapter and layout manager releases the list's references to them
            // before the field is dropped.
            recyclerView.setAdapter(null);
            this.langList.setLayoutManager(null);
            this.langList = null;
        }
        ViewUtils.unbindInsets(this);
        this.presenter = null;
        super.onDetachedFromWindow();
    }

    private void onRootInsetsChanged(View view, InsetsHolder insetsHolder) {
        // The insets are consumed here so they go no further, and the presenter is then told that
        // they were applied.
        insetsHolder.consume();
        getPresenter().onInsetsApplied();
    }

    @Override
    public String getStringOrNull(int i) {
        Context context;
        // Resource id 0 returns null without touching resources, for example getStringOrNull(0)
        // gives null; a missing context also gives null.
        if (i == 0 || (context = getContext()) == null) {
            return null;
        }
        return context.getString(i);
    }

    private Lang getLeftLang() {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        // With no toolbar (after detach) this returns null, which makes onLangsReady skip
        // onLangsSelected.
        if (langChooserToolbar == null) {
            return null;
        }
        return langChooserToolbar.getLeftLang();
    }

    private Lang getRightLang() {
        LangChooserToolbar langChooserToolbar = this.toolbar;
        if (langChooserToolbar == null) {
            return null;
        }
        return langChooserToolbar.getRightLang();
    }
}
