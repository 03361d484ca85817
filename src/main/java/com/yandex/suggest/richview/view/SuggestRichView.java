/*
 * Builds and drives a vertical suggest list: a RecyclerView with a shadow inside a rounded frame,
 * an optional standalone row of word suggests, and a weighted background view that fills the
 * remaining height. Most configuration setters either change local view state and refresh the
 * adapter, or write into the presenter's SuggestState and call onStateChanged so the presenter
 * reloads suggests. setProvider must run once before most setters: it creates the presenter,
 * controller, image loader chain, adapter and delete helper. Suggest lists come back through
 * InnerRichMvpView.showSuggests, and taps return through the SuggestViewActionListener, which
 * reports events, updates session statistics and forwards results to the presenter's listener.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.yandex.suggest.SearchContext;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestUrlDecorator;
import com.yandex.suggest.SuggestViewConfiguration;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.adapter.SsdkCompatVerticalViewHolderWrapper;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.analitics.ActionSuggestEvent;
import com.yandex.suggest.analitics.ClickSuggestEvent;
import com.yandex.suggest.analitics.ControlActionEvent;
import com.yandex.suggest.analitics.DeleteSuggestEvent;
import com.yandex.suggest.analitics.InsertSuggestEvent;
import com.yandex.suggest.decorator.SuggestDecorator;
import com.yandex.suggest.div.DivConfiguration;
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.helpers.SuggestsContainerHelper;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.image.ssdk.adapter.IconProviderImageLoader;
import com.yandex.suggest.image.ssdk.resource.SuggestImageLoaderStatic;
import com.yandex.suggest.image.ssdk.skip.SuggestImageLoaderSkipStrategyComposite;
import com.yandex.suggest.image.ssdk.suggest.SuggestImageLoaderApp;
import com.yandex.suggest.image.ssdk.suggest.SuggestImageLoaderFact;
import com.yandex.suggest.image.ssdk.suggest.SuggestImageLoaderNavigation;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.DivSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.HiddenSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.ObjectSuggest;
import com.yandex.suggest.model.StandaloneWordsSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.WordSuggest;
import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.mvp.OmniboxMvpView;
import com.yandex.suggest.mvp.RichMvpView;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.mvp.omniurl.OmniUrlProvider;
import com.yandex.suggest.mvp.omniurl.OmniUrlSuggestControllerFactory;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.richview.adapters.BoldQuerySubstringInSuggestHighlighter;
import com.yandex.suggest.richview.adapters.NoHighlightSuggestHighlighter;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.arrowstrategy.ArrowShowForInsertableStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.CompositeArrowShowStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.DeletableArrowHideStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.InsertArrowShowStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.NoArrowShowStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.OmniUrlArrowShowStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.ServerSrcArrowHideStrategy;
import com.yandex.suggest.richview.adapters.arrowstrategy.ZeroArrowHideStrategy;
import com.yandex.suggest.richview.adapters.holders.CompositeViewHolderProvider;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;
import com.yandex.suggest.richview.adapters.recycler.SourcesItemDecoration;
import com.yandex.suggest.richview.adapters.recycler.SuggestDeleteHelper;
import com.yandex.suggest.richview.adapters.recycler.SuggestRecyclerAdapter;
import com.yandex.suggest.richview.decorations.DividerItemDecoration;
import com.yandex.suggest.richview.decorations.GroupsSpacingDecoration;
import com.yandex.suggest.richview.decorations.SuggestRichViewItemDecorationController;
import com.yandex.suggest.richview.horizontal.SuggestDiffCallbackProvider;
import com.yandex.suggest.richview.view.floating.FloatingLayoutManager;
import com.yandex.suggest.statistics.SessionStatistics;
import com.yandex.suggest.turbo.TurboAppConfiguration;
import com.yandex.suggest.utils.BitwiseUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.ViewUtils;
import com.yandex.suggest.vertical.VerticalViewConfig;
import com.yandex.suggest.vertical.VerticalViewConfigProvider;
import com.yandex.suggest.view.SuggestController;
import com.yandex.suggest.word.WordConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import debug.DebugFlags;

import ru.yandex.translate.R;

/**
 * A LinearLayout with vertical orientation fixed in the constructor; its direct children are
 * rebuilt by rebuildLayout whenever reverse order, omnibox position, shadow, standalone words or
 * source colors change.
 */
public class SuggestRichView extends LinearLayout {

    /**
     * Shared strategy that shows no insert arrow; it is the starting value of
     * insertArrowShowStrategy until the constructor applies the attribute-driven type.
     */
    public static final NoArrowShowStrategy noArrowShowStrategy = NoArrowShowStrategy.getInstance();
    public static final BoldQuerySubstringInSuggestHighlighter boldQuerySubstringInSuggestHighlighter;

    static {
        // The default bold highlighter is a lazily created process-wide instance; creating it here
        // means the field below and setHighlightType(2) share one object, so the adapter's
        // identity check sees no change between them.
        if (BoldQuerySubstringInSuggestHighlighter.defaultInstance == null) {
            BoldQuerySubstringInSuggestHighlighter.defaultInstance = new BoldQuerySubstringInSuggestHighlighter(true);
        }
        boldQuerySubstringInSuggestHighlighter = BoldQuerySubstringInSuggestHighlighter.defaultInstance;
    }

    /**
     * Owns scroll permission: its scrollable flag is kept in step with the view's scrollable field
     * by the constructor and setScrollable.
     */
    public SuggestsLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Requested reverse order; it only decides the layout direction while omniboxPosition is 0,
     * see isReversedLayout.
     */
    public boolean reverse = false;
    /**
     * 0 means follow reverse; any other value is passed to applyOmniboxPosition, and only 2 makes
     * isReversedLayout return true.
     */
    public int omniboxPosition = 0;
    public boolean scrollable = false;
    /**
     * When true, each showSuggests call scrolls the list back to position 0 after the new items
     * are set.
     */
    public boolean autoScrollOnLayout = true;
    /**
     * Bit flags read by setInsertArrowShowStrategyType; the 1073741824 flag is written by
     * setInsertArrowShowStrategy to mark a strategy given directly.
     */
    public int insertArrowShowStrategyType = 0;
    /**
     * Holds the final composite built by setInsertArrowShowStrategyInner, which is what
     * setProvider hands to the adapter.
     */
    public InsertArrowShowStrategy insertArrowShowStrategy = noArrowShowStrategy;
    @Nullable
    public SuggestRecyclerAdapter recyclerAdapter;

    public boolean showIcons = false;
    public boolean showShadow = true;
    /**
     * Delete mode given to SuggestDeleteHelper.setDeleteMode once the helper exists; before
     * setProvider it is only stored here.
     */
    public int deleteMethods = 2;
    public SuggestDeleteHelper deleteHelper;
    /**
     * 0 selects no highlighting, 1 the secondary bold highlighter, 2 the default one and 4 a
     * highlighter set through setSuggestHighlighter; setHighlightType maps other values to 2.
     */
    public int highlightType = 2;
    /**
     * Passed to the adapter at creation in setProvider; later changes are pushed into the adapter
     * only when a controller exists.
     */
    @NonNull
    public SuggestHighlighter suggestHighlighter = boldQuerySubstringInSuggestHighlighter;
    /**
     * The decoration currently added for source colors, kept so setCustomSourcesColorsBundle can
     * remove it before adding a new one.
     */
    @Nullable
    public SourcesItemDecoration sourcesDecoration;
    /**
     * Last bundle given to setCustomSourcesColorsBundle; compared by reference there and saved in
     * SavedState.
     */
    @Nullable
    public Bundle sourcesColorsBundle;
    /**
     * The single outside layout listener attached to recyclerView rather than to this view; see
     * addOnLayoutChangeListener.
     */
    @Nullable
    public View.OnLayoutChangeListener layoutChangeListener;
    // true -> standalone words view turned on
    public boolean standaloneWordsEnabled = false;
    /**
     * Word suggests pulled out of the list by showSuggests, together with the position of the
     * first one; setConfiguration replays them into a freshly inflated words view.
     */
    @NonNull
    public StandaloneWordsSuggest standaloneWordsSuggest = new StandaloneWordsSuggest();
    /**
     * Null until setProvider; checkPresenter guards the setters that write into the presenter's
     * state.
     */
    @Nullable
    public RichViewPresenter presenter;
    /**
     * Local state used before setProvider; setProvider passes it to the presenter, and
     * onRestoreInstanceState replaces it with the saved copy and hands it to the presenter if one
     * exists.
     */
    @NonNull
    public SuggestState suggestState;

    /**
     * Upper bound on text suggests; a negative attribute value is reset to 5 in the constructor,
     * and setProvider copies it into the presenter's state.
     */
    public int textSuggestsMaxCount = 5;

    /**
     * Set by setConfiguration; setProvider reads its imageLoader, skipStrategy and vertical view
     * configs, so it must be set before setProvider to take effect there.
     */
    @Nullable
    public SuggestViewConfiguration configuration;
    /**
     * Last theme resource id taken from the configuration; setConfiguration does the theme refresh
     * only when the new value differs from it.
     */
    public int configurationColor;

    /**
     * Created lazily by getSuggestConstraintLayout; getStandaloneWordSuggestView also uses it as
     * the inflation parent, where it may still be null.
     */
    @Nullable
    public ConstraintLayout suggestConstraintLayout;
    @Nullable
    public WordSuggestsView standaloneWordSuggestView;
    @Nullable
    public RoundFrameLayout standaloneWordSuggestWrapper;
    /**
     * Holds recyclerView and shadowView; it starts GONE and is made visible by showSuggests or
     * hidden after a delete leaves the adapter empty.
     */
    public RoundFrameLayout frameView;
    /**
     * Handed to the adapter in setProvider, so setting it later has no effect on an existing
     * adapter.
     */
    @Nullable
    public SuggestDiffCallbackProvider diffCallbackProvider;

    /**
     * Shared with the layout manager, the adapter and the static image loader; holds the theme id,
     * density, omnibox position and the value stored as minHeight.
     */
    @NonNull
    public final SuggestsAttrsProviderImpl attrsProvider = new SuggestsAttrsProviderImpl();

    public ShadowView shadowView;

    @Nullable
    public RichViewController controller;

    @Nullable
    public SuggestViewActionListener actionListener;

    /**
     * Holds the divider flags from attributes, the current default decoration and any custom
     * decorations list.
     */
    public SuggestRichViewItemDecorationController itemDecorationController;

    /**
     * Gives fill colors and specs for the background and wraps background click listeners.
     */
    public BackgroundViewSpecProvider backgroundSpecProvider;

    /**
     * Takes the space left below or above the list through a weight of 1; setLayoutParams hides it
     * when this view wraps its content.
     */
    public BackgroundView backgroundView;

    /**
     * Bottom padding in pixels applied to recyclerView, read once from attributes.
     */
    public int recyclerBottomPadding;

    /**
     * Reads styled attributes, builds all child views, then applies highlighter, arrow strategy
     * and decorations before the first rebuildLayout; no presenter exists yet, so every call made
     * here must work without one.
     */
    public SuggestRichView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.suggest_richViewStyle);

        // Set first because ContextThemeWrapper lookups in updateItemDecorations read it during
        // construction.
        attrsProvider.themeResId = R.style.Suggest_RichViewColor_Default;

        suggestState = new SuggestState();
        // Lets the Android framework call onSaveInstanceState for this view; the view also needs
        // an id for that.
        setSaveEnabled(true);

        // With force set to false, the default styles only fill theme attributes the app theme has
        // not already set.
        context.getTheme().applyStyle(R.style.Suggest_DefaultStyles_SuggestRichView, false);

        // Values come from the layout, then the suggest_richViewStyle theme attribute, then the
        // widget style; each index read below fills the field it is assigned to.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuggestRichView, R.attr.suggest_richViewStyle,
                R.style.Suggest_Widget_SuggestRichView);
        try {
            reverse = a.getBoolean(5, false);
            scrollable = a.getBoolean(6, false);
            autoScrollOnLayout = a.getBoolean(0, true);
            showIcons = a.getBoolean(9, false);
            // Runs before any presenter exists, so setFactConfiguration takes its null branch and
            // only stores the configuration in suggestState.
            setShowFactSuggests(a.getBoolean(7, getFactConfiguration().showFactSuggests));
            textSuggestsMaxCount = a.getInteger(13, 5);
            showShadow = a.getBoolean(10, true);
            highlightType = a.getInteger(3, 2);
            deleteMethods = a.getInteger(1, 2);
            insertArrowShowStrategyType = a.getInteger(4, 0);
            recyclerBottomPadding = a.getDimensionPixelSize(12, 0);
            suggestState.writeHistory = a.getBoolean(14, false);
            suggestState.showHistory = a.getBoolean(8, true);

            final boolean showDividers = a.getBoolean(11, true);
            final boolean showLastDivider = a.getBoolean(2, false);
            SuggestRichViewItemDecorationController.State state =
                    new SuggestRichViewItemDecorationController.State(showDividers, showLastDivider);
            itemDecorationController = new SuggestRichViewItemDecorationController(state);
        } finally {
            // Recycling in finally returns the TypedArray even when reading a value throws.
            a.recycle();
        }

        // Density is kept so minHeight can be saved in density-independent units and converted
        // back on restore.
        attrsProvider.density = getResources().getDisplayMetrics().density;

        if (textSuggestsMaxCount < 0) {
            textSuggestsMaxCount = 5;
        }

        // Goes to the superclass directly because this class's setOrientation always throws.
        super.setOrientation(VERTICAL);

        this.layoutManager = new SuggestsLayoutManager(context, attrsProvider);
        layoutManager.scrollable = scrollable;
        // The recycler gets the same attribute set and style as this view, so styling from the
        // layout also applies to it.
        this.recyclerView = new RecyclerView(context, attrs, R.attr.suggest_richViewStyle);
        recyclerView.setId(R.id.suggest_richview_main_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Only bottom padding is set; other padding given by the style is replaced with 0.
        recyclerView.setPadding(0, 0, 0, recyclerBottomPadding);

        // One object serves as both touch and scroll listener, so it sees both gesture events and
        // scroll state changes of the recycler.
        SingleScrollDirectionEnforcer scrollDirectionEnforcer = new SingleScrollDirectionEnforcer();
        recyclerView.addOnItemTouchListener(scrollDirectionEnforcer);
        recyclerView.addOnScrollListener(scrollDirectionEnforcer);

        // Picks the animator before the first layout; applyOmniboxPosition calls it again whenever
        // the direction may change.
        updateItemAnimator();

        shadowView = new ShadowView(context, attrs);
        // The shadow flag from attributes is pushed into the shadow view before its first update,
        // and setShowShadow keeps the two in step afterwards.
        shadowView.shadowVisible = showShadow;
        shadowView.updateShadow();

        frameView = new RoundFrameLayout(context, attrs);
        // Hidden until showSuggests receives a non-empty container.
        frameView.setVisibility(View.GONE);
        frameView.setId(R.id.suggest_richview_frame_view);
        frameView.setBackgroundColor(Color.TRANSPARENT);

        backgroundSpecProvider = new BackgroundViewSpecProvider(context);
        backgroundView = new BackgroundView(context, attrs);
        backgroundView.setId(R.id.suggest_richview_background_view);
        // This view stays transparent; visible fill comes from backgroundView and the recycler's
        // color set in setConfiguration.
        setBackgroundColor(Color.TRANSPARENT);

        updateItemDecorations();
        // Re-running the setters maps attribute values through their validation, for example an
        // unknown highlight type becomes 2 and the arrow type becomes a composite strategy.
        setHighlightType(highlightType);
        setInsertArrowShowStrategyType(insertArrowShowStrategyType);
        rebuildLayout();
    }

    /**
     * Throws when no presenter exists, for setters that write into the presenter's state and would
     * otherwise fail on null.
     */
    public final void checkPresenter(@Nullable final RichViewPresenter presenter) {
        if (presenter == null) {
            throw new IllegalStateException("Call setProvider() before");
        }
    }

    @Override
    public void setOrientation(final int orientation) {
        // Orientation is fixed to vertical; the constructor sets it through super.setOrientation
        // instead.
        throw new IllegalStateException("Custom orientation disabled");
    }

    @Deprecated
    public void setWordSuggestsMaxLines(final int wordSuggestsMaxLines) {
        // do nothing
    }

    @Deprecated
    public void setWordSuggestsScrollable(final boolean wordSuggestsScrollable) {
        // do nothing
    }

    @Override
    public final void addOnLayoutChangeListener(final @Nullable View.OnLayoutChangeListener listener) {
        // Keeps only one listener: the previous one is removed from the recycler before the new
        // one is attached there.
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        layoutChangeListener = listener;
        recyclerView.addOnLayoutChangeListener(listener);
    }

    @Override
    public final void removeOnLayoutChangeListener(final View.OnLayoutChangeListener listener) {
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public final void dispatchSaveInstanceState(final SparseArray<Parcelable> container) {
        // Only this view's own state is saved; children such as the recycler do not save theirs
        // separately, so everything needed on restore must be in SavedState.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public final void dispatchRestoreInstanceState(final SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * A position of 0 resolves to 2 when reverse is set and to 1 otherwise; for example reverse
     * true and position 0 store 2 in attrsProvider, while isReversedLayout still reads the
     * unresolved field.
     */
    public final void applyOmniboxPosition(int omniboxPosition) {
        if (omniboxPosition == 0) {
            omniboxPosition = reverse ? 2 : 1;
        }

        attrsProvider.omniboxPosition = omniboxPosition;
        // The animator and the child order both depend on the direction, so both are refreshed
        // before the layout request.
        updateItemAnimator();
        rebuildLayout();

        requestLayout();
    }

    /**
     * Value 4 only records that a custom highlighter is in use; with a controller present the
     * adapter is redrawn only when the highlighter instance actually changes.
     */
    public void setHighlightType(final int highlightType) {
        this.highlightType = highlightType;

        // has no effect
        if (highlightType == 4) {
            return;
        }

        switch (highlightType) {
            case 0:
                suggestHighlighter = NoHighlightSuggestHighlighter.INSTANCE;
                break;
            case 1:
                if (BoldQuerySubstringInSuggestHighlighter.secondaryInstance == null) {
                    BoldQuerySubstringInSuggestHighlighter.secondaryInstance = new BoldQuerySubstringInSuggestHighlighter(false);
                }
                suggestHighlighter = BoldQuerySubstringInSuggestHighlighter.secondaryInstance;
                break;
            case 2:
                if (BoldQuerySubstringInSuggestHighlighter.defaultInstance == null) {
                    BoldQuerySubstringInSuggestHighlighter.defaultInstance = new BoldQuerySubstringInSuggestHighlighter(true);
                }
                suggestHighlighter = BoldQuerySubstringInSuggestHighlighter.defaultInstance;
                break;
            default:
                // Unknown types are normalised, so setHighlightType(7) leaves highlightType at 2
                // with the shared default highlighter.
                this.highlightType = 2;
                suggestHighlighter = boldQuerySubstringInSuggestHighlighter;
        }

        if (controller != null) {
            SuggestRecyclerAdapter adapter = recyclerAdapter;
            SuggestHighlighter newSuggestHighlighter = suggestHighlighter;
            if (adapter.highlighter != newSuggestHighlighter) {
                adapter.highlighter = newSuggestHighlighter;
                adapter.notifyDataSetChanged();
            }
        }
    }

    public int getTextSuggestsMaxCount() {
        return textSuggestsMaxCount;
    }

    /**
     * Requires setProvider; the presenter reloads only when its own state value differs, so equal
     * values cause no reload.
     */
    public void setTextSuggestsMaxCount(final int textSuggestsMaxCount) {
        checkPresenter(presenter);

        if (this.textSuggestsMaxCount != textSuggestsMaxCount) {
            this.textSuggestsMaxCount = textSuggestsMaxCount;
            RichViewPresenter richViewPresenter = presenter;
            SuggestState suggestState = richViewPresenter.state;
            if (suggestState.textSuggestsMaxCount != textSuggestsMaxCount) {
                suggestState.textSuggestsMaxCount = textSuggestsMaxCount;
                richViewPresenter.onStateChanged();
            }
        }
    }

    public void setAutoScrollOnLayout(boolean autoScrollOnLayout) {
        this.autoScrollOnLayout = autoScrollOnLayout;
    }

    public int getHighlightType() {
        return highlightType;
    }

    /**
     * Replaces the presenter's omni URL controller each call, built with the presenter's error
     * logger; a null provider is passed to the factory as is.
     */
    public void setOmniUrlProvider(@Nullable OmniUrlProvider omniUrlProvider) {
        checkPresenter(presenter);
        RichViewPresenter richViewPresenter = presenter;
        richViewPresenter.omniUrlController =
                new OmniUrlSuggestControllerFactory(omniUrlProvider).create(richViewPresenter.errorLogger);
    }

    /**
     * Marks the type as 4 so a later setHighlightType(4) keeps this highlighter instead of
     * replacing it.
     */
    public void setSuggestHighlighter(@NonNull final SuggestHighlighter suggestHighlighter) {
        this.highlightType = 4;
        this.suggestHighlighter = suggestHighlighter;

        if (controller != null) {
            SuggestRecyclerAdapter adapter = recyclerAdapter;
            if (adapter.highlighter != suggestHighlighter) {
                adapter.highlighter = suggestHighlighter;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The state change reloads suggests, while a change in the standalone flag also moves word
     * suggests between the list and their own view by rebuilding children.
     */
    public void setWordConfiguration(@NonNull final WordConfiguration configuration) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        SuggestState suggestState = richViewPresenter.state;
        if (!suggestState.wordConfiguration.equals(configuration)) {
            suggestState.wordConfiguration = configuration;
            richViewPresenter.onStateChanged();
        }

        // Read from the new configuration even when it equals the stored one, so the local flag is
        // synced on every call.
        boolean newEnabled = configuration.getShowStandaloneSuggest();
        if (newEnabled != standaloneWordsEnabled) {
            standaloneWordsEnabled = newEnabled;
            rebuildLayout();
            requestLayout();
        }
    }

    /**
     * Writes into the presenter's state and reloads only when the configuration is not equal to
     * the current one; requires setProvider.
     */
    public void setEnrichmentContextConfiguration(EnrichmentContextConfiguration configuration) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        SuggestState suggestState = richViewPresenter.state;
        if (!suggestState.enrichmentContextConfiguration.equals(configuration)) {
            suggestState.enrichmentContextConfiguration = configuration;
            richViewPresenter.onStateChanged();
        }
    }

    /**
     * Same compare-then-reload pattern as the other configuration setters; requires setProvider.
     */
    public void setTurboAppConfiguration(@NonNull final TurboAppConfiguration configuration) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        SuggestState suggestState = richViewPresenter.state;
        if (!suggestState.turboAppConfiguration.equals(configuration)) {
            suggestState.turboAppConfiguration = configuration;
            richViewPresenter.onStateChanged();
        }
    }

    /**
     * Reads this view's suggestState, which is the object passed to the presenter in setProvider
     * unless a restore replaced it.
     */
    public TurboAppConfiguration getTurboAppConfiguration() {
        return suggestState.turboAppConfiguration;
    }

    /**
     * Writes into the presenter's state and reloads only on a real change; requires setProvider.
     */
    public void setDivConfiguration(@NonNull DivConfiguration divConfiguration) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        SuggestState suggestState = richViewPresenter.state;
        if (!suggestState.divConfiguration.equals(divConfiguration)) {
            suggestState.divConfiguration = divConfiguration;
            richViewPresenter.onStateChanged();
        }
    }

    /**
     * Equality is checked against this view's suggestState, and the presenter's setter does the
     * actual update.
     */
    public void setRichNavsConfiguration(@NonNull final RichNavsConfiguration configuration) {
        checkPresenter(presenter);

        if (configuration.equals(suggestState.richNavsConfiguration)) {
            return;
        }
        presenter.setRichNavsConfiguration(configuration);
    }

    public RichNavsConfiguration getRichNavsConfiguration() {
        return suggestState.richNavsConfiguration;
    }

    /**
     * Same as setRichNavsConfiguration: compare with the local state, then let the presenter apply
     * it.
     */
    public void setAdsConfiguration(@NonNull final AdsConfiguration adsConfiguration) {
        checkPresenter(presenter);

        if (adsConfiguration.equals(suggestState.adsConfiguration)) {
            return;
        }
        presenter.setAdsConfiguration(adsConfiguration);
    }

    public AdsConfiguration getAdsConfiguration() {
        return suggestState.adsConfiguration;
    }

    public FactConfiguration getFactConfiguration() {
        return suggestState.factConfiguration;
    }

    /**
     * Works both before and after setProvider: without a presenter it only stores the value, and
     * setProvider later copies it into the presenter's state.
     */
    public void setFactConfiguration(final FactConfiguration factConfiguration) {
        RichViewPresenter richViewPresenter = presenter;
        if (richViewPresenter != null) {
            if (!richViewPresenter.state.factConfiguration.equals(factConfiguration)) {
                richViewPresenter.state.factConfiguration = factConfiguration;
                richViewPresenter.onStateChanged();
            }
        } else {
            suggestState.factConfiguration = factConfiguration;
        }
    }

    @Deprecated
    public void setWriteHistory(final boolean writeHistory) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        // The decorator is cleared on every call when it is a SuggestDecorator, even if the
        // history flag does not change.
        if (richViewPresenter.urlDecorator instanceof SuggestDecorator) ((SuggestDecorator) richViewPresenter.urlDecorator).clear();
        SuggestState suggestState = richViewPresenter.state;
        if (suggestState.writeHistory != writeHistory) {
            suggestState.writeHistory = writeHistory;
            richViewPresenter.onStateChanged();
        }
    }

    /**
     * Changes the presenter's showHistory flag and reloads only when it differs; requires
     * setProvider.
     */
    @Deprecated
    public void setShowHistory(final boolean showHistory) {
        checkPresenter(presenter);

        RichViewPresenter richViewPresenter = presenter;
        SuggestState suggestState = richViewPresenter.state;
        if (suggestState.showHistory != showHistory) {
            suggestState.showHistory = showHistory;
            richViewPresenter.onStateChanged();
        }
    }

    /**
     * Rebuilds the fact configuration keeping its style and only swapping the show flag, then goes
     * through setFactConfiguration so it works before setProvider.
     */
    @Deprecated
    public void setShowFactSuggests(final boolean showFactSuggests) {
        FactConfiguration factConfiguration = getFactConfiguration();
        FactConfiguration.Builder builder = new FactConfiguration.Builder();
        builder.style = factConfiguration.style;
        builder.showFactSuggests = showFactSuggests;
        setFactConfiguration(builder.build());
    }

    /**
     * The shadow's position depends on the layout direction, so children are rebuilt after the
     * shadow flag changes.
     */
    public void setShowShadow(boolean showShadow) {
        if (this.showShadow != showShadow) {
            this.showShadow = showShadow;
            ShadowView shadowView = this.shadowView;
            shadowView.shadowVisible = showShadow;
            shadowView.updateShadow();
            rebuildLayout();
            requestLayout();
        }
    }

    /**
     * Stored before setProvider and passed to the new adapter there; afterwards the adapter
     * redraws only when the value changes.
     */
    public void setShowIcons(final boolean showIcons) {
        this.showIcons = showIcons;

        if (controller != null) {
            SuggestRecyclerAdapter adapter = recyclerAdapter;
            if (adapter.showImages != showIcons) {
                adapter.showImages = showIcons;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Throws before setProvider because the delete helper exists only after it; the helper is
     * updated before the field so both stay equal.
     */
    public void setDeleteMethods(final int deleteMethods) {
        if (controller == null) {
            throw new IllegalStateException("Call setProvider(SuggestProvider) before");
        }

        if (deleteMethods != this.deleteMethods) {
            deleteHelper.setDeleteMode(deleteMethods);

            this.deleteMethods = deleteMethods;
        }
    }

    public int getDeleteMethods() {
        return deleteMethods;
    }

    public int getInsertArrowShowStrategyType() {
        return insertArrowShowStrategyType;
    }

    /**
     * Flag 1 alone picks the insertable-only strategy and ignores flags 2, 4 and 8; otherwise
     * those flags are combined, so a type of 6 gives a composite of the zero-hide and
     * server-source hide strategies, and 0 gives the no-arrow strategy.
     */
    public void setInsertArrowShowStrategyType(final int insertArrowShowStrategyType) {
        this.insertArrowShowStrategyType = insertArrowShowStrategyType;

        // the strategy was set directly by setInsertArrowShowStrategy()
        if (BitwiseUtils.hasFlag(insertArrowShowStrategyType, 1073741824)) {
            return;
        }
        InsertArrowShowStrategy arrowStrategy;
        if (BitwiseUtils.hasFlag(insertArrowShowStrategyType, 1)) {
            if (ArrowShowForInsertableStrategy.instance == null) {
                ArrowShowForInsertableStrategy.instance = new ArrowShowForInsertableStrategy();
            }
            arrowStrategy = ArrowShowForInsertableStrategy.instance;
        } else {
            ArrayList<InsertArrowShowStrategy> insertArrowShowStrategies = new ArrayList<>();
            if (BitwiseUtils.hasFlag(insertArrowShowStrategyType, 2)) {
                if (ZeroArrowHideStrategy.instance == null) {
                    ZeroArrowHideStrategy.instance = new ZeroArrowHideStrategy();
                }
                insertArrowShowStrategies.add(ZeroArrowHideStrategy.instance);
            }
            if (BitwiseUtils.hasFlag(insertArrowShowStrategyType, 4)) {
                if (ServerSrcArrowHideStrategy.instance == null) {
                    // The hidden sources are fixed when the shared instance is first created and
                    // reused by every later call.
                    HashSet<String> hiddenSources = new HashSet<>(Arrays.asList("Pers", "Pers_local"));
                    ServerSrcArrowHideStrategy.instance = new ServerSrcArrowHideStrategy(hiddenSources);
                }
                insertArrowShowStrategies.add(ServerSrcArrowHideStrategy.instance);
            }
            if (BitwiseUtils.hasFlag(insertArrowShowStrategyType, 8)) {
                if (DeletableArrowHideStrategy.instance == null) {
                    DeletableArrowHideStrategy.instance = new DeletableArrowHideStrategy();
                }
                insertArrowShowStrategies.add(DeletableArrowHideStrategy.instance);
            }

            arrowStrategy = insertArrowShowStrategies.isEmpty() ? NoArrowShowStrategy.getInstance() :
                    new CompositeArrowShowStrategy(insertArrowShowStrategies);
        }
        setInsertArrowShowStrategyInner(arrowStrategy);
    }

    /**
     * Stores the marker flag so the saved type tells a restore to leave the given strategy alone.
     */
    public void setInsertArrowShowStrategy(final InsertArrowShowStrategy insertArrowShowStrategy) {
        insertArrowShowStrategyType = 1073741824;
        setInsertArrowShowStrategyInner(insertArrowShowStrategy);
    }

    /**
     * Every strategy is wrapped with the insertable and omni URL strategies; since a new composite
     * is built on each call, the adapter is always refreshed when a controller exists.
     */
    private void setInsertArrowShowStrategyInner(final InsertArrowShowStrategy insertArrowShowStrategy) {
        if (ArrowShowForInsertableStrategy.instance == null) {
            ArrowShowForInsertableStrategy.instance = new ArrowShowForInsertableStrategy();
        }
        List<InsertArrowShowStrategy> strategies = Arrays.asList(ArrowShowForInsertableStrategy.instance,
                new OmniUrlArrowShowStrategy(), insertArrowShowStrategy);
        CompositeArrowShowStrategy compositeStrategy = new CompositeArrowShowStrategy(strategies);

        this.insertArrowShowStrategy = compositeStrategy;

        if (controller != null) {
            SuggestRecyclerAdapter adapter = recyclerAdapter;
            if (adapter.arrowStrategy != compositeStrategy) {
                adapter.arrowStrategy = compositeStrategy;
                // Rebinds every item in place instead of a full data set change, so existing view
                // holders are reused.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    /**
     * Uses the omniboxPosition field, not the resolved value in attrsProvider, so a position of 0
     * defers to reverse.
     */
    public final boolean isReversedLayout() {
        if (omniboxPosition == 0) {
            return reverse;
        }
        return omniboxPosition == 2;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // With wrap_content height there is no spare space for the weighted background, so it is
        // hidden; any other height shows it.
        ViewUtils.setVisible(
                backgroundView,
                params.height != ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * Old custom decorations are removed first because updateItemDecorations removes only the list
     * it finds, which is already the new one.
     */
    public void setCustomItemDecorations(final List<? extends RecyclerView.ItemDecoration> itemDecorations) {
        removeCustomItemDecorations();
        itemDecorationController.itemHolders = (List<RecyclerView.ItemDecoration>) itemDecorations;
        updateItemDecorations();
    }

    private void removeCustomItemDecorations() {
        List<? extends RecyclerView.ItemDecoration> oldDecorations = itemDecorationController.itemHolders;
        if (oldDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : oldDecorations) {
                recyclerView.removeItemDecoration(decoration);
            }
        }
    }

    /**
     * Reversed layouts run without item animations; other layouts get a new default animator on
     * each call.
     */
    public final void updateItemAnimator() {
        if (isReversedLayout()) {
            recyclerView.setItemAnimator(null);
        } else {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Removes the current default decoration and any custom ones, then adds the custom list if
     * present or else one default decoration, so calling it twice never adds duplicates.
     */
    public final void updateItemDecorations() {
        SuggestRichViewItemDecorationController itemDecorationController = this.itemDecorationController;
        RecyclerView recyclerView = this.recyclerView;
        SuggestsAttrsProviderImpl attrsProvider = this.attrsProvider;

        RecyclerView.ItemDecoration currentDecoration = itemDecorationController.itemHolder;
        if (currentDecoration != null) {
            recyclerView.removeItemDecoration(currentDecoration);
        }
        List<? extends RecyclerView.ItemDecoration> customDecorations = itemDecorationController.itemHolders;
        if (customDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : customDecorations) {
                recyclerView.removeItemDecoration(decoration);
            }
        }

        // custom decorations replace the default divider or spacing decoration
        if (customDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : customDecorations) {
                recyclerView.addItemDecoration(decoration);
            }
        } else {
            RecyclerView.ItemDecoration decoration;
            // With dividers on, a divider decoration is inflated in the view's theme and told
            // whether to draw after the last item; with dividers off, groups are spaced by a fixed
            // dimension instead.
            if (itemDecorationController.state.isFirstVisible()) {
                LayoutInflater inflater = LayoutInflater.from(
                        new ContextThemeWrapper(recyclerView.getContext(), attrsProvider.getThemeResId()));
                decoration = new DividerItemDecoration(inflater, recyclerView,
                        itemDecorationController.state.isLastVisible());
            } else {
                int spacing = recyclerView.getResources()
                        .getDimensionPixelOffset(R.dimen.suggest_richview_groups_spacing);
                decoration = new GroupsSpacingDecoration(spacing);
            }
            recyclerView.addItemDecoration(decoration);
            // Remembered so the next call can remove exactly this decoration.
            itemDecorationController.itemHolder = decoration;
        }
    }

    /**
     * Rebuilds the child list without immediate layout; non-reversed order is wrapper, frame,
     * background, and reversed order is background, frame, wrapper.
     */
    public final void rebuildLayout() {
        removeAllViewsInLayout();

        layoutManager.setReverseLayout(reverse);
        // Re-setting the adapter is harmless before setProvider, when it is still null.
        recyclerView.setAdapter(recyclerAdapter);

        // The frame's children are removed and added back each time so the recycler and shadow
        // never get a second parent.
        frameView.removeAllViewsInLayout();
        frameView.addView(recyclerView);
        frameView.addView(shadowView);
        addViewInLayout(frameView, getChildCount(), generateDefaultLayoutParams());

        // Zero height with weight 1 makes the background take all height left after the frame and
        // the words wrapper.
        LayoutParams backgroundParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , 0
        );
        backgroundParams.weight = 1;

        boolean reversedLayout = isReversedLayout();
        shadowView.bottom = reversedLayout;
        shadowView.updateShadow();

        // With standalone words on, their view sits in its wrapper on the omnibox side of the frame.
        if (standaloneWordsEnabled) {
            RoundFrameLayout wrapper = getStandaloneWordSuggestWrapper();
            wrapper.removeAllViewsInLayout();
            wrapper.addView(getStandaloneWordSuggestView());
            // Index 0 in normal order puts the wrapper before the frame; in reversed order it goes
            // after the frame.
            addViewInLayout(wrapper, reversedLayout ? getChildCount() : 0, generateDefaultLayoutParams());
        }

        backgroundView.isBottom = reversedLayout;
        int backgroundResource = backgroundView.getBackgroundResource();
        // A resource id of -1 means no drawable, in which case the background keeps whatever color
        // it has.
        if (backgroundResource != -1) {
            backgroundView.setBackgroundResource(backgroundResource);
        }

        addViewInLayout(backgroundView, reversedLayout ? 0 : getChildCount(), backgroundParams);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RichViewController controller = this.controller;
        if (controller != null) {
            // Leaving the window ends the current session with an empty reason.
            controller.mPresenter.finishSession("");
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SuggestState state = suggestState;
        boolean showIcons = this.showIcons;
        SuggestRichViewItemDecorationController.State itemDecorationState = itemDecorationController.state;
        int deleteMethods = this.deleteMethods;
        Bundle sourcesColorsBundle = this.sourcesColorsBundle;
        boolean scrollable = this.scrollable;
        boolean autoScrollOnLayout = this.autoScrollOnLayout;
        int insertArrowShowStrategyType = this.insertArrowShowStrategyType;
        SuggestsAttrsProviderImpl attrsProvider = this.attrsProvider;
        // minHeight is saved in density-independent units, for example 90 px at density 3.0 is
        // saved as 30.0.
        float minHeight = attrsProvider.minHeight / attrsProvider.density;
        int omniboxPosition = attrsProvider.omniboxPosition;
        int themeResId = attrsProvider.themeResId;
        SuggestsAttrsProviderImpl.SuggestsAttrsProviderState attrsProviderState =
                new SuggestsAttrsProviderImpl.SuggestsAttrsProviderState(minHeight, omniboxPosition, themeResId);
        // Field order here must match the SavedState constructor; the attrs state carries
        // minHeight, omnibox position and theme under its own field names.
        return new SavedState(superState, state, showIcons, itemDecorationState, deleteMethods,
                sourcesColorsBundle, scrollable, autoScrollOnLayout, insertArrowShowStrategyType,
                attrsProviderState);
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        suggestState = savedState.suggestState;
        RichViewPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.restoreState(suggestState);
        }

        setShowIcons(savedState.showIcons);
        setDeleteMethods(savedState.deleteMethods);
        setCustomSourcesColorsBundle(savedState.sourcesColorsBundle);
        setScrollable(savedState.scrollable);
        setAutoScrollOnLayout(savedState.autoScrollOnLayout);
        // A saved type carrying the direct-strategy flag keeps the current strategy rather than
        // rebuilding one from flags.
        setInsertArrowShowStrategyType(savedState.insertArrowShowStrategyType);
        SuggestsAttrsProviderImpl.SuggestsAttrsProviderState attrsProviderState = savedState.attrsProviderState;
        SuggestsAttrsProviderImpl attrsProvider = this.attrsProvider;
        // The saved scale is turned back into pixels with the current density, so 30.0 saved
        // becomes 60 px at density 2.0.
        int minHeight = (int) (attrsProviderState.scale * attrsProvider.density);
        if (attrsProvider.minHeight != minHeight) {
            attrsProvider.minHeight = minHeight;
        }
        // The saved horizontalPadding field holds the omnibox position and verticalPadding holds
        // the theme id, matching how onSaveInstanceState filled them.
        attrsProvider.omniboxPosition = attrsProviderState.horizontalPadding;
        attrsProvider.themeResId = attrsProviderState.verticalPadding;

        SuggestRichViewItemDecorationController itemDecorationController = this.itemDecorationController;
        SuggestRichViewItemDecorationController.State itemDecorationState = savedState.itemDecorationState;
        boolean showDividers = itemDecorationState.isFirstVisible();
        boolean showLastDivider = itemDecorationState.isLastVisible();
        SuggestRichViewItemDecorationController.State currentState = itemDecorationController.state;
        boolean changed;
        // Decorations are rebuilt only when custom decorations exist or a divider flag differs,
        // and restoring drops any custom decorations.
        if (itemDecorationController.itemHolders == null
                && currentState.isFirstVisible() == showDividers
                && currentState.isLastVisible() == showLastDivider) {
            changed = false;
        } else {
            removeCustomItemDecorations();
            itemDecorationController.itemHolders = null;
            currentState.setFirstVisible(showDividers);
            currentState.setLastVisible(showLastDivider);
            changed = true;
        }
        if (changed) {
            updateItemDecorations();
        }
    }

    public SuggestViewConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Throws until setProvider has created the controller.
     */
    public RichViewController getController() {
        RichViewController controller = this.controller;
        if (controller == null) {
            throw new IllegalStateException("Call setProvider(SuggestProvider) before getController()");
        }
        return controller;
    }

    /**
     * The configuration's maxCount value is used as a theme resource id; the refresh below runs
     * only when it differs from the last one applied.
     */
    public final void setConfiguration(SuggestViewConfiguration configuration) {
        this.configuration = configuration;
        int theme = configuration.maxCount;
        if (theme != configurationColor) {
            configurationColor = theme;
            attrsProvider.themeResId = theme;

            // Reads the first attribute of the theme as a color with 0 as default, and applies it
            // to the background and the recycler.
            int color = ThemeAttrsRetriever.create(getContext(), theme).getColor(0, 0);
            BackgroundView backgroundView = this.backgroundView;
            backgroundView.backgroundColor = color;
            // A drawable background, if any, stays in place; only color backgrounds take the new
            // color.
            if (backgroundView.getBackgroundResource() == -1) {
                backgroundView.setBackgroundColor(backgroundView.backgroundColor);
            }
            recyclerView.setBackgroundColor(color);

            // Re-setting the adapter makes the recycler recreate its view holders in the new
            // theme; saving and restoring the layout manager state keeps the scroll position.
            Parcelable savedLayoutManagerState = layoutManager.onSaveInstanceState();
            recyclerView.setAdapter(recyclerAdapter);
            layoutManager.onRestoreInstanceState(savedLayoutManagerState);
            updateItemDecorations();

            // The words view reads its theme at inflation, so it is dropped, inflated again and
            // refilled with the suggests kept in standaloneWordsSuggest.
            if (standaloneWordsEnabled) {
                getStandaloneWordSuggestWrapper().removeAllViews();
                standaloneWordSuggestView = null;

                // construct last because it takes theme from attrsProvider
                WordSuggestsView wordSuggestsView = getStandaloneWordSuggestView();
                StandaloneWordsSuggest standaloneWordsSuggest = this.standaloneWordsSuggest;
                wordSuggestsView.setSuggests(standaloneWordsSuggest.suggests,
                        standaloneWordsSuggest.position, actionListener);
                getStandaloneWordSuggestWrapper().addView(getStandaloneWordSuggestView());
            }
        }
    }

    /**
     * Must be called once per view, and throws on a second call; it wires the presenter,
     * controller, action listener, image loaders, view holder provider, adapter and delete helper,
     * and resumes a session if a search context was stored.
     */
    public void setProvider(@NonNull final SuggestProvider suggestProvider) {
        if (controller != null) {
            throw new IllegalStateException("setProvider() must be called once for one view");
        }
        // The presenter shares this view's suggestState and reports back through an
        // InnerRichMvpView.
        RichViewPresenter view = new RichViewPresenter(suggestProvider, suggestState, new InnerRichMvpView());
        presenter = view;
        // Settings stored before setProvider, such as the max count, ads, rich navs and fact
        // configuration, are copied into the presenter here.
        int maxCount = textSuggestsMaxCount;
        SuggestState presenterState = view.state;
        if (presenterState.textSuggestsMaxCount != maxCount) {
            presenterState.textSuggestsMaxCount = maxCount;
            view.onStateChanged();
        }
        presenter.setAdsConfiguration(suggestState.adsConfiguration);
        presenter.setRichNavsConfiguration(suggestState.richNavsConfiguration);
        RichViewPresenter factPresenter = presenter;
        FactConfiguration factConfiguration = suggestState.factConfiguration;
        if (!factPresenter.state.factConfiguration.equals(factConfiguration)) {
            factPresenter.state.factConfiguration = factConfiguration;
            factPresenter.onStateChanged();
        }

        controller = new RichViewController(presenter);
        SuggestViewHolderProviderCompatFactory provider = new SuggestViewHolderProviderCompatFactory();
        // Every tap on a suggest row or word chip arrives here; the action value selects delete (1
        // or 2), click (3), insert (4) or a generic dispatch for any other value.
        actionListener =
                new SuggestViewActionListener() {
                    @Override
                    public final void onSuggestAction(BaseSuggest suggest, SuggestPosition position, int action) {
                        // A deletable suggest is removed from the adapter before the presenter is
                        // told, so the row disappears at once; the frame hides when no rows
                        // remain.
                        boolean needDelete = action == 2 || action == 1;
                        if (needDelete && suggest.deletable) {
                            SuggestRecyclerAdapter adapter = recyclerAdapter;
                            int index = position.position;
                            List<AdapterItem> items = adapter.items;
                            // The size check skips removal when the position is out of range or
                            // the adapter has no items.
                            if (items != null && items.size() > index) {
                                adapter.items.remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                            ViewUtils.setVisible(frameView, recyclerAdapter.getItemCount() > 0);
                        }
                        RichViewPresenter presenter = SuggestRichView.this.presenter;

                        if (action == 1 || action == 2) {
                            // Only deletable intent suggests are reported and deleted; others only
                            // log a warning and are not dispatched, though the row may already be
                            // gone above.
                            if (suggest.deletable && (suggest instanceof IntentSuggest)) {
                                // Action 1 is reported as delete method 1 and action 2 as method
                                // 2.
                                int method = action == 1 ? 1 : 2;
                                presenter.errorLogger.reportEvent(new DeleteSuggestEvent((FullSuggest) suggest, position,
                                        presenter.lastQuery, method));
                                presenter.interactor.deleteSuggest((IntentSuggest) suggest);
                                presenter.dispatchAction(suggest, position, action);
                            } else {
                                Log.warn("[SSDK:RichViewPresenter]", "Suggest for deletion: '%s' is not deletable!", suggest);
                            }
                        } else if (action == 4) {
                            if (!suggest.insertable) {
                                Log.warn("[SSDK:RichViewPresenter]", "Couldn't insert suggest: %s", suggest);
                            } else {
                                // Events are built only when the error logger is enabled; a
                                // control suggest is reported in addition to the insert event.
                                if (presenter.errorLogger.isEnabled()) {
                                    if (SuggestHelper.isControlSuggest(suggest)) {
                                        presenter.errorLogger.reportEvent(new ControlActionEvent());
                                    }
                                    presenter.errorLogger.reportEvent(
                                            new InsertSuggestEvent(suggest, position, presenter.lastQuery, presenter.state));
                                }
                                Log.debugFormat("[SSDK:RichViewPresenter]", "Suggest was inserted '%s' at position '%s'", suggest, position);

                                String insertText = suggest.text;

                                // Navigation suggests insert their short URL; word suggests insert
                                // their full text with a space after the word.
                                if (SuggestHelper.isNavigation(suggest)) {
                                    insertText = ((NavigationSuggest) suggest).shortUrl;
                                } else if (suggest.getType() == 0) {
                                    WordSuggest wordSuggest = (WordSuggest) suggest;
                                    // The word ends at startIndex plus the shown text length, for
                                    // example text "hello", start 0 and shown "hello" give 5,
                                    // which is the text length, so "hello " is inserted.
                                    int index = wordSuggest.startIndex + wordSuggest.shownText.length();
                                    // a space is added after the inserted word
                                    if (insertText.length() <= index || insertText.charAt(index) != ' ') {
                                        insertText = new StringBuilder(insertText).insert(index, ' ').toString();
                                    }
                                }

                                SessionStatistics sessionStatistics = presenter.sessionStatistics;
                                // Statistics are recorded only when a session statistics object
                                // exists; word inserts count as "word" actions, others as
                                // "phrase".
                                if (sessionStatistics != null) {
                                    int index = position.position;
                                    sessionStatistics.hasUserInput = true;
                                    sessionStatistics.clickCount++;
                                    sessionStatistics.text = insertText;
                                    if (suggest.getType() == 0) {
                                        sessionStatistics.addAction("word", index, null);
                                        sessionStatistics.setUsageStatus("tpah");
                                    } else {
                                        sessionStatistics.addAction("phrase", index, null);
                                        sessionStatistics.setUsageStatus("suggest");
                                    }
                                }
                                RichMvpView view = presenter.view;
                                if (view != null) {
                                    view.onSuggestInserted();
                                }

                                SuggestController.SuggestListener suggestListener = presenter.suggestListener;
                                // The insert is dispatched to the presenter only when a suggest
                                // listener is set.
                                if (suggestListener != null) {
                                    suggestListener.onSuggestInserted(insertText, suggest);
                                    presenter.dispatchAction(suggest, position, 4);
                                }
                            }
                        } else if (action == 3) {
                            // The presenter remembers the clicked suggest and its position before
                            // events and statistics are recorded.
                            presenter.selectedSuggest = suggest;
                            presenter.selectedPosition = position;

                            if (DebugFlags.isEnabled()) {
                                Log.debug("[SSDK:RichViewPresenter]",
                                        String.format("Suggest was used. Suggest '%s' is in position '%s'", suggest, position));
                            }

                            if (presenter.errorLogger.isEnabled()) {
                                presenter.errorLogger.reportEvent(
                                        new ClickSuggestEvent(suggest, position, presenter.lastQuery, presenter.state));
                            }
                            SessionStatistics sessionStatistics = presenter.sessionStatistics;
                            if (sessionStatistics != null) {
                                int index = position.position;
                                sessionStatistics.hasUserInput = true;

                                String text;
                                NavigationSuggest navigationSuggest;
                                // The statistics text is the navigation meta suggestion when one
                                // exists, and the suggest text otherwise.
                                if (suggest instanceof NavigationSuggest
                                        && (navigationSuggest = (NavigationSuggest) suggest).getNavMeta() != null
                                        && navigationSuggest.getNavMeta().suggestion != null) {
                                    text = navigationSuggest.getNavMeta().suggestion;
                                } else {
                                    text = suggest.text;
                                }
                                sessionStatistics.text = text;

                                String type = "phrase";
                                int suggestType = suggest.getType();
                                // Type 3 suggests count as "history" when their server source is
                                // personal and "phrase" otherwise; other types take a name from
                                // the action type map or stay "phrase".
                                if (suggestType == 3) {
                                    TextSuggest textSuggest = (TextSuggest) suggest;
                                    if (SuggestHelper.isPersonalType(suggest.serverSrc)) {
                                        type = "history";
                                    }
                                } else {
                                    String typeName = SessionStatistics.actionTypeNames.get(suggestType);
                                    if (typeName != null) {
                                        type = typeName;
                                    }
                                }

                                // The recorded source is the server source for div suggests, the
                                // meta type for object suggests, and "none" when neither gives a
                                // value.
                                String source = null;
                                if (suggest instanceof DivSuggest) {
                                    source = suggest.serverSrc;
                                } else if (suggest instanceof ObjectSuggest) {
                                    BaseSuggestMeta meta = ((ObjectSuggest) suggest).getMeta();
                                    if (meta != null) {
                                        source = meta.type;
                                    }
                                }
                                sessionStatistics.addAction(type, index, source == null ? "none" : source);

                                // Usage status and input source are recorded only when the suggest
                                // type is not 0.
                                if (suggestType != 0) {
                                    sessionStatistics.setUsageStatus("mouse");
                                }
                                if (suggestType != 0) {
                                    sessionStatistics.setInputSource("click_by_mouse");
                                }
                            }

                            // The session ends before the listener sees the click, so listener
                            // code runs after the session is finished.
                            presenter.finishSession("click_by_mouse");
                            if (presenter.suggestListener != null) {
                                // Full suggests go through the URL decorator, which also receives
                                // the state when it is a SuggestDecorator, before being
                                // dispatched.
                                if (suggest instanceof FullSuggest) {
                                    FullSuggest fullSuggest = (FullSuggest) suggest;
                                    SuggestUrlDecorator decorator = presenter.urlDecorator;
                                    if (decorator instanceof SuggestDecorator) {
                                        suggest = ((SuggestDecorator) decorator).decorate(fullSuggest, presenter.state);
                                    } else {
                                        suggest = decorator.decorate(fullSuggest);
                                    }
                                }
                                // The listener's onSuggestClicked runs only when dispatchAction
                                // returns false.
                                if (!presenter.dispatchAction(suggest, position, 3)) {
                                    presenter.suggestListener.onSuggestClicked(presenter.lastQuery, suggest);
                                }
                            }
                        } else {
                            if (DebugFlags.isEnabled()) {
                                String.format("onSuggestAction called: '%s', '%d', '%s'", suggest, action, position);
                                DebugFlags.logger.log();
                            }
                            // Any other action is reported with its action code and dispatched to
                            // the presenter unchanged.
                            presenter.errorLogger.reportEvent(
                                    new ActionSuggestEvent(suggest, position, presenter.lastQuery, presenter.state, action));
                            presenter.dispatchAction(suggest, position, action);
                        }
                    }
                };

        // The provider must be a SuggestProviderInternal, since the cast here and the font
        // provider lookup depend on it.
        SuggestProviderInternal providerInternal = (SuggestProviderInternal) suggestProvider;
        RichViewPresenter adapterPresenter = presenter;
        Context context = getContext();
        SuggestViewConfiguration configuration = this.configuration;
        SsdkSuggestImageLoaderBuilder loaderBuilder =
                new SsdkSuggestImageLoaderBuilder(context, configuration, providerInternal);
        // A configured image loader goes first in the list, ahead of the built-in icon,
        // navigation, fact, app and static loaders.
        if (configuration != null) {
            SuggestImageLoader imageLoader = configuration.imageLoader;
            if (imageLoader != null) {
                loaderBuilder.imageLoaders.add(imageLoader);
            }
        }
        if (configuration != null) {
            SuggestImageLoaderSkipStrategy strategy = configuration.skipStrategy;
            if (strategy != null) {
                loaderBuilder.loaderFactories.add(strategy);
            }
        }
        loaderBuilder.imageLoaders.add(new IconProviderImageLoader());
        loaderBuilder.imageLoaders.add(new SuggestImageLoaderNavigation(loaderBuilder.networkLoader));
        loaderBuilder.imageLoaders.add(new SuggestImageLoaderFact(loaderBuilder.networkLoader));
        PackageManager packageManager = context.getPackageManager();
        loaderBuilder.imageLoaders.add(new SuggestImageLoaderApp(packageManager));
        SuggestsAttrsProviderImpl themeProvider = attrsProvider;
        loaderBuilder.imageLoaders.add(new SuggestImageLoaderStatic(context, themeProvider::getThemeResId));
        // With no skip strategy configured, the composite is null rather than empty.
        SuggestImageLoaderSkipStrategyComposite skipStrategyComposite = loaderBuilder.loaderFactories.isEmpty() ? null :
                new SuggestImageLoaderSkipStrategyComposite(loaderBuilder.loaderFactories);
        SsdkSuggestImageLoader builtLoader = new SsdkSuggestImageLoader(loaderBuilder.imageLoaders, skipStrategyComposite);

        SuggestFontProvider fontProvider = providerInternal.getParameters().fontProvider;
        SuggestViewConfiguration holderConfiguration = this.configuration;
        SuggestViewHolderProvider viewHolderProvider;
        // Without a configuration the built-in holder provider is used; otherwise the "default"
        // vertical config, falling back to the config provider's default.
        if (holderConfiguration == null) {
            viewHolderProvider = provider.ssdkViewHolderProvider;
        } else {
            VerticalViewConfigProvider configProvider = holderConfiguration.verticalViewConfigProvider;
            VerticalViewConfig config = holderConfiguration.verticalViewConfigs.get("default");
            if (config == null) {
                if (DebugFlags.isEnabled()) {
                    DebugFlags.logger.log();
                }
                config = configProvider.defaultConfig;
            }
            viewHolderProvider = config.getViewHolderProvider();
            // A compat wrapper is combined with the built-in provider into one composite provider.
            if (viewHolderProvider instanceof SsdkCompatVerticalViewHolderWrapper) {
                SsdkViewHolderProvider ssdkViewHolderProvider = provider.ssdkViewHolderProvider;
                viewHolderProvider = new CompositeViewHolderProvider(ssdkViewHolderProvider, viewHolderProvider);
            }
        }

        // The adapter takes the highlighter, icon flag and arrow strategy as they are now; later
        // setter calls push changes into it through the controller checks.
        recyclerAdapter =
                new SuggestRecyclerAdapter(
                        fontProvider,
                        suggestHighlighter,
                        viewHolderProvider,
                        builtLoader,
                        attrsProvider,
                        actionListener,
                        showIcons,
                        insertArrowShowStrategy,
                        diffCallbackProvider,
                        adapterPresenter);
        recyclerView.setAdapter(recyclerAdapter);

        deleteHelper = new SuggestDeleteHelper(getContext(), recyclerView);
        // The delete helper is created with the stored delete mode, which is why setDeleteMethods
        // only works after this point.
        deleteHelper.setDeleteMode(deleteMethods);

        SearchContext searchContext = suggestState.searchContext;
        // A search context stored in the state, for example from a restore, starts a session when
        // none is running.
        if (searchContext != null && !controller.mPresenter.isSessionStarted()) {
            RichViewController richViewController = controller;
            if (richViewController.mPresenter.isSessionStarted()) {
                richViewController.mPresenter.finishSession("");
            }
            richViewController.mPresenter.startSession(searchContext);
        }
    }

    public static void updateLayoutHeights(SuggestRichView richView) {
        View frameView = richView.frameView;
        if (frameView != null && frameView.getVisibility() != View.GONE) {
            frameView.getHeight();
        }

        View wrapper = richView.standaloneWordSuggestWrapper;
        if (wrapper != null && wrapper.getVisibility() != View.GONE) {
            wrapper.getHeight();
        }

        richView.getSuggestConstraintLayout().getHeight();
        throw null;
    }

    public static WordSuggestsView getStandaloneWordView(SuggestRichView richView) {
        return richView.getStandaloneWordSuggestView();
    }

    /**
     * Inflated lazily in a ContextThemeWrapper of the current theme id; setting the field to null,
     * as setConfiguration does, forces a fresh inflation.
     */
    private WordSuggestsView getStandaloneWordSuggestView() {
        if (standaloneWordSuggestView == null) {
            Context context = new ContextThemeWrapper(getContext(), attrsProvider.themeResId);
            standaloneWordSuggestView = (WordSuggestsView) LayoutInflater.from(context)
                    .inflate(R.layout.suggest_richview_words_item, suggestConstraintLayout, false);
        }

        return standaloneWordSuggestView;
    }

    /**
     * Created once and reused across rebuilds; rebuildLayout empties it before adding the words
     * view again.
     */
    private RoundFrameLayout getStandaloneWordSuggestWrapper() {
        if (standaloneWordSuggestWrapper == null) {
            standaloneWordSuggestWrapper = new RoundFrameLayout(getContext());
            standaloneWordSuggestWrapper.setBackgroundColor(Color.TRANSPARENT);
            standaloneWordSuggestWrapper.setId(R.id.suggest_richview_words_item_standalone_wrapper);
            standaloneWordSuggestWrapper.setClickable(false);
        }

        return standaloneWordSuggestWrapper;
    }

    private ConstraintLayout getSuggestConstraintLayout() {
        if (suggestConstraintLayout == null) {
            suggestConstraintLayout = new ConstraintLayout(getContext());
            suggestConstraintLayout.setBackgroundColor(Color.TRANSPARENT);
            suggestConstraintLayout.setId(R.id.suggest_richview_constraint_wrapper);
            suggestConstraintLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(() -> updateLayoutHeights(this));
        }
        return suggestConstraintLayout;
    }

    /**
     * Throws before setProvider; the same bundle instance is ignored, otherwise the old decoration
     * is removed and a new one added, or none for null.
     */
    public void setCustomSourcesColorsBundle(@Nullable final Bundle bundle) {
        if (controller == null) {
            throw new IllegalStateException("Call setProvider(SuggestProvider) before");
        }

        if (this.sourcesColorsBundle == bundle) {
            return;
        }

        SourcesItemDecoration last = this.sourcesDecoration;
        if (last != null) {
            recyclerView.removeItemDecoration(last);
        }

        this.sourcesColorsBundle = bundle;

        if (bundle != null) {
            SourcesItemDecoration decoration = new SourcesItemDecoration(bundle);
            this.sourcesDecoration = decoration;
            recyclerView.addItemDecoration(decoration);
        }

        rebuildLayout();
        requestLayout();
    }

    /**
     * The layout manager's flag controls vertical scrolling, so a new layout request is needed for
     * the change to apply.
     */
    public void setScrollable(final boolean scrollable) {
        if (this.scrollable != scrollable) {
            this.scrollable = scrollable;
            layoutManager.scrollable = scrollable;
            recyclerView.requestLayout();
        }
    }

    /**
     * Only affects the direction while omniboxPosition is 0, but children and the animator are
     * rebuilt either way.
     */
    public void setReverse(final boolean reverse) {
        if (this.reverse != reverse) {
            this.reverse = reverse;
            applyOmniboxPosition(omniboxPosition);
        }
    }

    public void setOmniboxPosition(final int omniboxPosition) {
        if (this.omniboxPosition != omniboxPosition) {
            this.omniboxPosition = omniboxPosition;
            applyOmniboxPosition(omniboxPosition);
        }
    }

    /**
     * The offset is stored as attrsProvider.minHeight, the same value onSaveInstanceState saves,
     * and only a change triggers a new layout.
     */
    public void setFloatingViewExtraOffset(final int floatingViewExtraOffset) {
        boolean changed;
        SuggestsAttrsProviderImpl attrsProvider = this.attrsProvider;
        if (attrsProvider.minHeight != floatingViewExtraOffset) {
            attrsProvider.minHeight = floatingViewExtraOffset;
            changed = true;
        } else {
            changed = false;
        }

        if (changed) {
            requestLayout();
        }
    }

    /**
     * After a style change the background uses its resource when there is one (not -1) and its
     * stored color otherwise.
     */
    public void setBackgroundType(int backgroundType) {
        BackgroundView backgroundView = this.backgroundView;
        if (backgroundView.backgroundStyle != backgroundType) {
            backgroundView.backgroundStyle = backgroundType;
            int backgroundResource = backgroundView.getBackgroundResource();
            if (backgroundResource != -1) {
                backgroundView.setBackgroundResource(backgroundResource);
            } else {
                backgroundView.setBackgroundColor(backgroundView.backgroundColor);
            }
        }
    }

    /**
     * A null listener clears the click handler; otherwise the listener is wrapped together with
     * the spec provider.
     */
    public void setBackgroundClickListener(final @Nullable View.OnClickListener clickListener) {
        BackgroundViewSpecProvider provider = this.backgroundSpecProvider;
        Objects.requireNonNull(provider);
        WrappedClickListener clickWrapped =
                clickListener == null ? null :
                new WrappedClickListener(provider, clickListener);
        backgroundView.setOnClickListener(clickWrapped);
    }

    public void setSuggestViewContainerConfiguration(SuggestViewContainerConfiguration configuration) {
        Objects.requireNonNull(backgroundSpecProvider);
        throw null;
    }

    /**
     * Scrolls only vertically, and only while scrollable is true, so a non-scrollable list shows
     * its items without scroll gestures.
     */
    public static class SuggestsLayoutManager extends FloatingLayoutManager {

        public boolean scrollable = false;

        public SuggestsLayoutManager(final Context context, final SuggestsAttrsProvider attrsProvider) {
            super(context, attrsProvider);
        }

        @Override
        public final boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public final boolean canScrollVertically() {
            return scrollable;
        }
    }

    /**
     * Carries all view settings across recreation; the parcel constructor must read fields in the
     * same order writeToParcel writes them.
     */
    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public final SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public final SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
        public final SuggestState suggestState;
        public final boolean showIcons;
        public final SuggestRichViewItemDecorationController.State itemDecorationState;
        public final int deleteMethods;
        public final Bundle sourcesColorsBundle;
        public final boolean scrollable;
        public final boolean autoScrollOnLayout;
        public final int insertArrowShowStrategyType;
        public final SuggestsAttrsProviderImpl.SuggestsAttrsProviderState attrsProviderState;

        public SavedState(final Parcelable superState, final SuggestState suggestState,
                          final boolean showIcons, final SuggestRichViewItemDecorationController.State itemDecorationState,
                          final int deleteMethods, final Bundle sourcesColorsBundle,
                          final boolean scrollable, final boolean autoScrollOnLayout,
                          final int insertArrowShowStrategyType,
                          final SuggestsAttrsProviderImpl.SuggestsAttrsProviderState attrsProviderState) {
            super(superState);
            this.suggestState = suggestState;
            this.showIcons = showIcons;
            this.itemDecorationState = itemDecorationState;
            this.deleteMethods = deleteMethods;
            this.sourcesColorsBundle = sourcesColorsBundle;
            this.scrollable = scrollable;
            this.autoScrollOnLayout = autoScrollOnLayout;
            this.insertArrowShowStrategyType = insertArrowShowStrategyType;
            this.attrsProviderState = attrsProviderState;
        }

        public SavedState(Parcel in) {
            super(in);
            suggestState = in.readParcelable(SuggestState.class.getClassLoader());
            // Booleans are stored as single bytes, so any non-zero byte reads back as true.
            showIcons = in.readByte() != 0;
            itemDecorationState = in.readParcelable(SuggestRichViewItemDecorationController.State.class.getClassLoader());
            deleteMethods = in.readInt();
            // A null bundle round-trips as null, since writeBundle and readBundle handle it.
            sourcesColorsBundle = in.readBundle();
            scrollable = in.readByte() != 0;
            autoScrollOnLayout = in.readByte() != 0;
            insertArrowShowStrategyType = in.readInt();
            attrsProviderState = in.readParcelable(SuggestsAttrsProviderImpl.SuggestsAttrsProviderState.class.getClassLoader());
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(suggestState, flags);
            out.writeByte((byte) (showIcons ? 1 : 0));
            out.writeParcelable(itemDecorationState, flags);
            out.writeInt(deleteMethods);
            out.writeBundle(sourcesColorsBundle);
            out.writeByte((byte) (scrollable ? 1 : 0));
            out.writeByte((byte) (autoScrollOnLayout ? 1 : 0));
            out.writeInt(insertArrowShowStrategyType);
            out.writeParcelable(attrsProviderState, flags);
        }
    }

    /**
     * Receives suggest lists from the presenter; the session and hidden callbacks below take no
     * action in this view.
     */
    public class InnerRichMvpView implements RichMvpView {
        @Override
        public final void showSuggests(String query, @Nullable final SuggestsContainer suggestsContainer) {
            BackgroundViewSpecProvider provider = backgroundSpecProvider;
            if (provider.fillColor != -99999) {
                LastVisibleSuggestPredicate lastVisibleSuggest = LastVisibleSuggestPredicate.INSTANCE;

                if (suggestsContainer != null) {
                    // looks for the last visible suggest, starting from the end
                    int index = suggestsContainer.getSuggestCount();
                    while (--index >= 0) {
                        if (lastVisibleSuggest.apply(suggestsContainer.getSuggest(index))) {
                            suggestsContainer.getSuggest(index);
                            break;
                        }
                    }
                }

                Context context = provider.context;
                Objects.requireNonNull(provider.fillSpec);
                ContextCompat.getColor(context, BackgroundViewSpecProvider.defaultColor);
            }

            // With standalone words on, word suggests go to the words view and their list slots
            // are filled with hidden suggests, so positions in the list still match the
            // presenter's.
            if (standaloneWordsEnabled) {
                SuggestsContainer container = suggestsContainer != null ?
                        new SuggestsContainer.Builder(suggestsContainer).build() :
                        null;

                StandaloneWordsSuggest standaloneWords = standaloneWordsSuggest;
                standaloneWords.suggests.clear();
                standaloneWords.position = SuggestPosition.EMPTY;

                // word suggests are moved out of the list into the standalone view
                if (container != null) {
                    int suggestCount = container.getSuggestCount();
                    for (int i = 0; i < suggestCount; i++) {
                        BaseSuggest currentSuggest = container.getSuggest(i);
                        if (currentSuggest.getType() == 0) {
                            // Only the first word suggest sets the position, for example words at
                            // indexes 2 and 4 give SuggestPosition(2, 2, 0).
                            if (Objects.equals(standaloneWords.position, SuggestPosition.EMPTY)) {
                                standaloneWords.position = new SuggestPosition(i, i, 0);
                            }
                            standaloneWords.suggests.add(currentSuggest);
                            HiddenSuggest hiddenSuggest = new HiddenSuggest(currentSuggest);
                            container.setSuggest(i, hiddenSuggest);
                        }
                    }
                }

                WordSuggestsView standaloneWordView = SuggestRichView.getStandaloneWordView(SuggestRichView.this);
                StandaloneWordsSuggest standaloneWordsSuggest = SuggestRichView.this.standaloneWordsSuggest;
                standaloneWordView.setSuggests(standaloneWordsSuggest.suggests, standaloneWordsSuggest.position, actionListener);

                boolean emptyWordSuggests = SuggestRichView.this.standaloneWordsSuggest.suggests.isEmpty();
                // The words view is hidden when no word suggests were found.
                ViewUtils.setVisible(SuggestRichView.getStandaloneWordView(SuggestRichView.this), !emptyWordSuggests);

                recyclerAdapter.setSuggests(query, container);
            } else {
                recyclerAdapter.setSuggests(query, suggestsContainer);
            }

            // Visibility depends on the container as given, so a list where every suggest was
            // moved to the words view still shows the frame.
            boolean emptyContainer = SuggestsContainerHelper.isEmpty(suggestsContainer);
            ViewUtils.setVisible(frameView, !emptyContainer);

            if (autoScrollOnLayout) {
                recyclerView.scrollToPosition(0);
            }
        }

        @Override
        public final void onSessionStarted() {
        }

        @Override
        public final void onSuggestInserted() {
        }

        @Override
        public final void onSessionFinished() {
        }

        @Override
        public final void onSuggestsHidden() {
        }
    }
}
