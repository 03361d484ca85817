/*
 * Shows a popup search box with rich suggestions over the current screen and closes itself when
 * the user searches, opens a link or voice search, or touches outside it. onCreate reads intent
 * extras and builds the suggest view, its session parameters and a SearchPresenterImpl, but the
 * presenter is bound to this view only in attachPresenter, after an optional
 * grow-from-source-bounds animation or on window focus. Binding sets presenter.view, restores
 * button state and sends the current or prefilled query to the suggest controller; onDestroy
 * clears that binding and resets the controller. Typing goes through SearchBoxStateWatcher to the
 * suggest presenter and switches the clear and voice buttons between two states, while the IME
 * search action and the search button both end in onSearchConfirm.
 */
package ru.yandex.searchlib.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestViewConfiguration;
import com.yandex.suggest.adapter.SsdkCompatVerticalViewHolderWrapper;
import com.yandex.suggest.apps.AppsSuggestsProviderImpl;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.richview.view.RichViewController;
import com.yandex.suggest.richview.view.SuggestRichView;
import com.yandex.suggest.vertical.VerticalViewConfig;
import com.yandex.suggest.view.SuggestController;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.IdsWithUserInfoWrapper;
import ru.yandex.searchlib.deeplinking.RecencyCalculator;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.UtmParamsHelper;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.search.suggest.DefaultSuggestSdkProvider;
import ru.yandex.searchlib.search.suggest.FirstLineSuggestHolder;
import ru.yandex.searchlib.search.suggest.FirstLineSuggestSource;
import ru.yandex.searchlib.search.suggest.SuggestIconSkipStrategy;
import ru.yandex.searchlib.search.suggest.TrendSuggestIconProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.LocationProviderImpl;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.TimeLogger;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class SearchPopupActivity extends BaseAnimatedActivity implements TextView.OnEditorActionListener, SearchView {

    /**
     * Age limit passed to getLastKnownLocation when filling the suggest session location; one hour
     * is 3,600,000 ms.
     */
    public static final long SESSION_TTL_MILLIS = TimeUnit.HOURS.toMillis(1L);

    /**
     * True from the first attachPresenter until onDestroy; several focus and animation callbacks
     * call attachPresenter, and this flag makes the later calls do nothing.
     */
    public boolean attached;
    public View lineDivider;
    public EditText searchEditText;
    public SearchPresenter presenter;
    public ViewGroup searchContainer;
    public SuggestRichView suggestView;
    public View searchBox;
    public View clearQueryButton;
    public View voiceSearchButton;
    public AppEntryPoint entryPoint;
    public String widgetType;
    public PopupSearchUi searchUi;
    public boolean animated;
    /**
     * -1 means no state has been applied yet, so updateButtons never skips a call while the field
     * holds -1, including the first updateButtons(0) from onCreate.
     */
    public int buttonsState = -1;
    public boolean voiceSearchAvailable;
    public String clid;
    /**
     * Holds only until onCreate replaces it with what PopupSearchUi.getInitiator returns;
     * onSaveInstanceState stores it so a recreated activity keeps the same value.
     */
    public String initiator = "unknown";

    /**
     * Binds the presenter to this activity at most once per instance. If the presenter already
     * points at this view, only its attached flag is set; otherwise the view is set, the buttons
     * synced and suggestions requested for the current text.
     */
    public final void attachPresenter() {
        if (attached) {
            return;
        }
        attached = true;
        SearchPresenterImpl searchPresenter = (SearchPresenterImpl) presenter;
        if (searchPresenter.view != this) {
            ConcurrentHashMap timings = TimeLogger.timings;
            AndroidLog log = Log.logger;
            searchPresenter.view = this;
            // Applies the state the presenter tracked while it had no view, so the buttons match
            // the query from the first frame after binding.
            updateButtons(searchPresenter.buttonsState);
            Editable editable = ((SearchPopupActivity) searchPresenter.view).searchEditText.getText();
            String query = editable != null ? editable.toString() : null;
            // With a pending prefill and an empty box, the first-line suggest source is given the
            // prefill text; in every other case it is cleared so no earlier prefill shows above
            // typed text.
            if (searchPresenter.firstLineSuggestHolder != null) {
                if (searchPresenter.prefillQuery != null && TextUtils.isEmpty(query)) {
                    FirstLineSuggestHolder holder = searchPresenter.firstLineSuggestHolder;
                    String prefill = searchPresenter.prefillQuery.query;
                    ((FirstLineSuggestSource) holder).query = prefill;
                } else {
                    ((FirstLineSuggestSource) searchPresenter.firstLineSuggestHolder).query = null;
                }
            }
            SuggestController suggestController = searchPresenter.suggestController;
            // The cursor is placed at the end of the text, for example 7 for "weather", and 0 when
            // the box is empty or the text is null.
            int cursorPosition = query != null ? query.length() : 0;
            RichViewPresenter richViewPresenter = ((RichViewController) suggestController).mPresenter;
            // Same three steps as afterTextChanged: show suggests again, warm the provider, then
            // request suggestions for the query and cursor.
            richViewPresenter.suggestsHidden = false;
            richViewPresenter.provider.warmUpAsync();
            richViewPresenter.onQueryChanged(query, cursorPosition, false);
        }
        searchPresenter.attached = true;
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero resources turn off the system window transition, so the popup disappears without
        // the default close animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onFirstWindowFocus() {
        // The grow animation runs only when the caller allowed it and the launching intent carries
        // source bounds; otherwise the presenter is attached at once.
        if (animated && getIntent().getSourceBounds() != null) {
            View view = searchContainer;
            Rect sourceBounds = getIntent().getSourceBounds();
            int duration = view.getContext().getResources()
                    .getInteger(R.integer.searchlib_searchui_search_popup_animation_duration);
            // Start scaled and moved to the bounds of the view that launched the popup
            float containerWidth = view.getWidth();
            // Scaling uses the view's default center pivot, so the translation shifts the shrunken
            // container so that its left edge lands on sourceBounds.left. Example: source width
            // 540 and container width 1080 give scaleX 0.5 and translationX = left - 0.5 * 1080 /
            // 2 = left - 270.
            float scaleX = sourceBounds.width() / containerWidth;
            float translationX = sourceBounds.left - (1.0F - scaleX) * containerWidth / 2.0F;
            view.setScaleX(scaleX);
            view.setTranslationX(translationX);
            // Only the width is scaled; the container keeps its height and starts at the top of
            // the source bounds.
            view.setTranslationY(sourceBounds.top);
            // Animates back to the normal position and scale over the resource duration, and binds
            // the presenter only when the animation ends, so suggestions start once the container
            // has settled.
            view.animate().setInterpolator(new LinearInterpolator()).setDuration(duration).translationY(0.0F)
                    .translationX(0.0F).scaleX(1.0F).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            attachPresenter();
                        }
                    });
        } else {
            attachPresenter();
        }
    }

    /**
     * State 0 (empty query) hides the clear button and shows voice search only when it is
     * available; state 1 (non-empty query) hides voice search and shows the clear button. Any
     * other value only updates buttonsState. A repeated state is skipped unless it is -1.
     */
    public final void updateButtons(int state) {
        if (buttonsState == state && buttonsState != -1) {
            return;
        }

        buttonsState = state;
        switch (state) {
            case 0:
                clearQueryButton.setVisibility(View.INVISIBLE);
                voiceSearchButton.setVisibility(voiceSearchAvailable ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                voiceSearchButton.setVisibility(View.INVISIBLE);
                clearQueryButton.setVisibility(View.VISIBLE);
                break;
        }
        // Force re-measure and re-layout
        voiceSearchButton.requestLayout();
    }

    /**
     * Closes the popup first, then adds the clid query parameter only when clid is non-empty,
     * copies the entry point and widget type into the builder, and starts the link from this
     * activity.
     */
    public final void openDeepLink(SearchUiDeepLinkBuilder builder) {
        finish();
        if (!TextUtils.isEmpty(clid)) {
            builder.uriBuilder.appendQueryParameter("clid", clid);
        }
        builder.entryPoint = entryPoint;
        builder.widgetType = widgetType;
        builder.fromActivity(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turns off the enter transition so the popup's own container animation is the only motion
        // shown.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A hardware keyboard that became hidden closes the popup; a null configuration is
        // ignored.
        if (newConfig != null && newConfig.keyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.searchlib_searchui_search_popup);
        searchUi = PopupSearchUi.getInstance();

        final Intent intent = getIntent();
        final Bundle extras = intent != null ? intent.getExtras() : null;
        entryPoint = AppEntryPoint.fromBundle(extras);

        clid = intent.getStringExtra("key_clid");
        widgetType = intent.getStringExtra("searchlib_widget_type");

        String savedInitiator;
        // A fresh launch takes the initiator from the intent extras; a recreated activity takes it
        // from the state written by onSaveInstanceState.
        if (savedInstanceState == null) {
            savedInitiator = PopupSearchUi.getInitiator(intent.getExtras());
        } else {
            savedInitiator = PopupSearchUi.getInitiator(savedInstanceState);
        }
        initiator = savedInitiator;

        // Animation is on by default and is turned off only when the caller passes false.
        animated = intent.getBooleanExtra("key_animated_start", true);

        AndroidLog log = Log.logger;

        searchBox = ViewUtils.findView(this, R.id.search_box);
        searchEditText = (EditText) ViewUtils.findView(this, com.yandex.passport.R.id.edit_query);
        // Turning off horizontal scrolling lets long queries wrap onto new lines, up to the
        // resource line limit.
        searchEditText.setMaxLines(getResources().getInteger(R.integer.searchlib_searchui_searchpopup_suggest_max_lines));
        searchEditText.setHorizontallyScrolling(false);

        final MetricaLogger logger = SearchLibInternalCommon.getMetricaLogger();

        final SearchUiStat stat = new SearchUiStat(logger);

        suggestView = (SuggestRichView) ViewUtils.findView(this, R.id.suggest_view);

        Parcelable.Creator<SearchSettings> creator = SearchSettings.CREATOR;
        final SearchSettings searchSettings = intent.getParcelableExtra("search_settings");
        // When the intent carries no settings, SearchSettings(true, true) is used.
        SearchSettings settings = searchSettings != null ? searchSettings : new SearchSettings(true, true);

        SuggestProvider suggestProvider = ((DefaultSuggestSdkProvider) searchUi.suggestSdkProvider).getSuggestProvider(settings);
        // Warming the provider here gives it the time until attachPresenter, which issues the
        // first suggest request.
        suggestProvider.warmUpAsync();

        SuggestViewConfiguration.Builder configurationBuilder = new SuggestViewConfiguration.Builder();
        configurationBuilder.maxCount = R.style.Suggest_RichViewColor_Default;
        configurationBuilder.imageLoader = new TrendSuggestIconProvider(this);
        configurationBuilder.skipStrategy = new SuggestIconSkipStrategy();
        // A "default" vertical view config is added only when the builder has none yet.
        if (configurationBuilder.verticalViewConfigs.isEmpty()) {
            HashMap configs = configurationBuilder.verticalViewConfigs;
            SsdkCompatVerticalViewHolderWrapper holderWrapper = new SsdkCompatVerticalViewHolderWrapper();
            configs.put("default", new VerticalViewConfig(holderWrapper));
        }
        SuggestImageLoader imageLoader = configurationBuilder.imageLoader;
        SuggestImageLoaderSkipStrategy imageSkipStrategy = configurationBuilder.skipStrategy;
        int textSelectionStyle = configurationBuilder.maxCount;
        HashMap verticalConfigs = configurationBuilder.verticalViewConfigs;
        final SuggestViewConfiguration configuration =
                new SuggestViewConfiguration(imageLoader, imageSkipStrategy, textSelectionStyle, verticalConfigs);
        suggestView.setConfiguration(configuration);
        suggestView.setProvider(suggestProvider);
        SuggestController.UserSessionParameters sessionParameters = suggestView.getController().userSessionParameters;
        // Personalization and history writing both follow saveSearchHistory, so turning it off
        // disables both.
        sessionParameters.setPersonalized(settings.saveSearchHistory);
        suggestView.setWriteHistory(settings.saveSearchHistory);
        FactConfiguration.Builder factsBuilder = new FactConfiguration.Builder();
        // Fact suggests are switched on or off by a boolean resource.
        factsBuilder.showFactSuggests = getResources().getBoolean(R.bool.searchlib_suggest_view_show_facts);
        FactConfiguration factConfiguration = factsBuilder.build();
        suggestView.setFactConfiguration(factConfiguration);

        RichViewController controller = suggestView.getController();
        LocationProviderImpl locationProvider = new LocationProviderImpl(this);
        RecencyCalculator.getInstance();
        // A null location leaves the session location unset.
        Location location = locationProvider.getLastKnownLocation(SESSION_TTL_MILLIS);
        SuggestController.UserSessionParameters userSessionParameters = controller.userSessionParameters;
        if (location != null) {
            userSessionParameters.setLocation(location.getLatitude(), location.getLongitude());
        }
        Region region = SearchLibInternalCommon.getRegionProvider()
                .getRegion();
        // The region id is set only when the region provider returns a region.
        if (region != null) {
            userSessionParameters.setRegionId(((RegionImpl) region).id);
        }
        IdsWithUserInfoWrapper id = (IdsWithUserInfoWrapper) SearchLibInternalCommon.getIdsProvider();
        // The custom parameter is set only when both the user token and the user id are present.
        if (id.getUserToken() != null && id.getUserId() != null) {
            userSessionParameters.setCustomParam(id.getUserToken(), id.getUserId());
        }

        // A prefill exists only when the extras contain "query"; the query type and UTM params
        // from the same extras go with it. afterTextChanged later drops the prefill and removes
        // the "query" extra.
        final PrefillQuery prefillQuery;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String query = bundle.getString("query");
            if (query != null) {
                prefillQuery = new PrefillQuery(
                        query,
                        bundle.getString("query_type"),
                        UtmParamsHelper.getUtmParams(bundle)
                );
            } else {
                prefillQuery = null;
            }
        } else {
            prefillQuery = null;
        }
        String queryType = getIntent().getStringExtra("query_type");
        String analyticsId = "Searchlibtrend";
        // The comparison ignores case, so "Recommendation" also selects "Searchlibpersonaltrend";
        // a missing or different type keeps "Searchlibtrend".
        if ("recommendation".equalsIgnoreCase(queryType)) {
            analyticsId = "Searchlibpersonaltrend";
        }
        Objects.requireNonNull((DefaultSuggestSdkProvider) searchUi.suggestSdkProvider);
        // FirstLineSuggestSource.instance is shared, so setting sourceName here changes it for
        // every user of that instance.
        FirstLineSuggestSource firstLineSuggestSource = FirstLineSuggestSource.instance;
        firstLineSuggestSource.sourceName = analyticsId;

        // The presenter has no view yet; attachPresenter sets it later and onDestroy clears it.
        presenter = new SearchPresenterImpl(
                controller,
                stat,
                initiator,
                prefillQuery,
                firstLineSuggestSource
        );

        searchContainer = (ViewGroup) ViewUtils.findView(this, R.id.search_container);

        LayoutTransition layoutTransition = searchContainer.getLayoutTransition();
        if (layoutTransition != null) {
            // Sets the length of the suggest expand and collapse animation, but only when the
            // container layout has a LayoutTransition.
            layoutTransition.setDuration(getResources().getInteger(R.integer.searchlib_searchui_suggest_expand_animation_diration));
        }

        // Consuming every touch inside the container keeps it from reaching onTouchEvent, which
        // closes the popup, so only touches outside the box dismiss it.
        searchContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(new SearchBoxStateWatcher());

        // Tapping the search button container submits the current text with the source
        // "search_button".
        ViewUtils.findView(this, R.id.search_button_container).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchPresenterImpl) presenter).onSearchConfirm(searchEditText.getText().toString(),
                                "search_button");
                    }
                }
        );
        // Fall back to the image button when there is no search button
        View searchBtn = findViewById(R.id.search_btn);
        // Either button id may appear in the layout. Its click is passed to the parent with
        // performClick, so the container's listener handles both.
        if (searchBtn == null) {
            searchBtn = findViewById(R.id.search_btn_img);
        }
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });

        voiceSearchButton = ViewUtils.findView(this, R.id.voice_search_btn);
        clearQueryButton = ViewUtils.findView(this, R.id.clear_query_btn);
        // Checked once at creation for the button visibility; the voice click handler checks again
        // before starting voice search.
        voiceSearchAvailable = SearchLibInternalCommon.isVoiceSearchAvailable(this);
        // Starts in the empty-query state: clear hidden, voice search shown when available.
        updateButtons(0);
        voiceSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while the presenter is not bound to a view, that is before
                // attachPresenter or after onDestroy.
                SearchPresenterImpl searchPresenter = (SearchPresenterImpl) presenter;
                SearchView view = searchPresenter.view;
                if (view != null) {
                    SearchPopupActivity activity = (SearchPopupActivity) view;
                    // When voice search has become unavailable, the click is still logged but the
                    // popup stays open.
                    if (SearchLibInternalCommon.isVoiceSearchAvailable(activity)) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            // The soft keyboard is hidden before the voice search screen starts.
                            imm.hideSoftInputFromWindow(activity.searchBox.getWindowToken(), 0);
                        }

                        Bundle extras = new Bundle(1);
                        extras.putBoolean("from_text_search", true);
                        extras.putString("initiator", activity.initiator);
                        extras.putString("searchlib_widget_type", activity.widgetType);
                        SearchUi ui = SearchLibInternalCommon.getSearchUi();
                        ((PopupSearchUi) ui).startVoiceSearch(activity, activity.entryPoint, activity.clid, extras);
                        // Finishes the popup and replaces the zero transition with a slide-in from
                        // the top.
                        activity.finish();
                        activity.overridePendingTransition(R.anim.searchlib_searchui_slide_in_top, 0);
                    }

                    searchPresenter.stat.logOverlayElementClick(searchPresenter.initiator, "voice");
                }
            }
        });
        clearQueryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPresenterImpl searchPresenter = (SearchPresenterImpl) presenter;
                SearchView view = searchPresenter.view;
                if (view != null) {
                    SearchPopupActivity activity = (SearchPopupActivity) view;
                    // Setting empty text fires SearchBoxStateWatcher, which requests suggestions
                    // for the empty query and moves the buttons back to state 0.
                    activity.searchEditText.setText(null);
                    searchPresenter.stat.logOverlayElementClick(searchPresenter.initiator, "clear");
                }
            }
        });
        final View logoContainer = ViewUtils.findChildView(searchBox, R.id.logo_btn);
        logoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPresenterImpl searchPresenter = (SearchPresenterImpl) presenter;
                ((RichViewController) searchPresenter.suggestController).reset();
                SearchView view = searchPresenter.view;
                if (view != null) {
                    SearchPopupActivity activity = (SearchPopupActivity) view;
                    // openDeepLink finishes the popup before it starts the link for this
                    // initiator.
                    activity.openDeepLink(SearchUiDeepLinkBuilder.forInitiator(activity.initiator));
                    searchPresenter.stat.logOverlayElementClick(searchPresenter.initiator, "logo");
                }
            }
        });

        lineDivider = ViewUtils.findView(this, R.id.search_line_divider);
        // The divider under the search line starts hidden.
        lineDivider.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        // The binding is undone only if attachPresenter ran, so the presenter stops referring to
        // this destroyed activity and its suggest controller is reset.
        if (attached) {
            attached = false;
            SearchPresenterImpl searchPresenter = (SearchPresenterImpl) presenter;
            searchPresenter.view = null;
            searchPresenter.attached = false;
            ((RichViewController) searchPresenter.suggestController).reset();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Only the IME search action submits, with source "ime"; other actions return false so the
        // editor handles them as usual.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String query = view.getText().toString();
            ((SearchPresenterImpl) presenter).onSearchConfirm(query, "ime");
            return true;
        }

        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls b with the same two fields as onResume but in swapped order, using the context
        // held by the suggest SDK provider.
        DefaultSuggestSdkProvider suggestSdkProvider = (DefaultSuggestSdkProvider) PopupSearchUi.getInstance().suggestSdkProvider;
        AppsSuggestsProviderImpl appsSuggestsProvider = AppsSuggestsProviderImpl.a(suggestSdkProvider.context);
        appsSuggestsProvider.b(suggestSdkProvider.context, appsSuggestsProvider.d, appsSuggestsProvider.e);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DefaultSuggestSdkProvider suggestSdkProvider = (DefaultSuggestSdkProvider) PopupSearchUi.getInstance().suggestSdkProvider;
        AppsSuggestsProviderImpl appsSuggestsProvider = AppsSuggestsProviderImpl.a(suggestSdkProvider.context);
        appsSuggestsProvider.b(suggestSdkProvider.context, appsSuggestsProvider.e, appsSuggestsProvider.d);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this value back when the activity is recreated.
        outState.putString("initiator", initiator);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // This receives only touches that no view consumed; since the search container consumes
        // its own, taps outside the box close the popup.
        finish();
        overridePendingTransition(0, 0);
        return super.onTouchEvent(event);
    }

    @Override
    public final void onWindowFocus() {
        // Also attaches on window focus; the attached flag makes repeated calls harmless.
        attachPresenter();
    }

    /**
     * Sends each text change to the suggest presenter, drops a pending prefill on the first edit,
     * and keeps the button state in sync through the presenter.
     */
    public class SearchBoxStateWatcher extends SimpleTextWatcher {

        @Override
        public final void afterTextChanged(Editable s) {
            String query = s.toString();
            // The selection end serves as the cursor position for the suggest request.
            int selectionEnd = searchEditText.getSelectionEnd();

            SearchPresenterImpl searchPresenter = (SearchPresenterImpl) SearchPopupActivity.this.presenter;
            Objects.requireNonNull(searchPresenter);
            ConcurrentHashMap timings = TimeLogger.timings;
            AndroidLog log = Log.logger;
            // The first edit after binding ends the prefill: the presenter field, the first-line
            // source query and the intent's "query" extra are all cleared, so the prefill no
            // longer shows as a suggestion.
            if (searchPresenter.attached && searchPresenter.prefillQuery != null) {
                searchPresenter.prefillQuery = null;
                FirstLineSuggestHolder firstLineSuggestHolder = searchPresenter.firstLineSuggestHolder;
                if (firstLineSuggestHolder != null) {
                    ((FirstLineSuggestSource) firstLineSuggestHolder).query = null;
                }
                SearchView view = searchPresenter.view;
                if (view != null) {
                    ((SearchPopupActivity) view).getIntent().removeExtra("query");
                }
            }
            RichViewPresenter richViewPresenter = ((RichViewController) searchPresenter.suggestController).mPresenter;
            richViewPresenter.suggestsHidden = false;
            richViewPresenter.provider.warmUpAsync();
            richViewPresenter.onQueryChanged(query, selectionEnd, false);

            SearchPresenterImpl searchPresenter1 = (SearchPresenterImpl) SearchPopupActivity.this.presenter;
            Objects.requireNonNull(searchPresenter1);
            // Non-empty text gives state 1 and empty text gives 0, for example "a" gives 1 and ""
            // gives 0. The presenter stores the state and updates the view only when it changes.
            int buttonsState = !query.isEmpty() ? 1 : 0;
            if (searchPresenter1.buttonsState != buttonsState) {
                searchPresenter1.buttonsState = buttonsState;
                SearchView searchPopupActivity = searchPresenter1.view;
                if (searchPopupActivity != null) {
                    ((SearchPopupActivity) searchPopupActivity).updateButtons(buttonsState);
                }
            }
        }
    }
}
