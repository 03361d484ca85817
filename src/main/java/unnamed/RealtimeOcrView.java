/*
 * A camera screen for realtime text recognition, built as an Android view that inflates its own
 * layout, creates its presenter and passes widget events between them. initViews pulls
 * dependencies from the injected component, builds the RealtimeOcrPresenter, inflates the layout
 * and stores the camera view, bottom bar, realtime button, popups and an optional Compose mode
 * hint. The camera view sits in an AtomicReference that is filled once and emptied in
 * onDestroyView, and flash, preview and capture calls reach the camera through its manager. The
 * mode hint is a MutableStateFlow of OcrHintState values that several methods set, and a flow
 * collector in the host lifecycle's scope reacts to it. setListeners and clearListeners attach and
 * detach this view, the presenter and a dispatcher on each widget. initViews must run before
 * getPresenter or any widget method; until then, and after onDestroyView, most methods are no-ops
 * behind null checks.
 */
package unnamed;

import ru.yandex.translate.R;
import androidx.collection.ArrayMap;
import dagger.internal.Preconditions;

import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.TextureView;
import android.view.View;
import androidx.core.view.ViewCompat;
import ru.yandex.mt.language.select.api.LangSelectSource;
import ru.yandex.mt.async.Debouncer;
import android.view.ViewStub;

import androidx.compose.ui.platform.ComposeView;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonNewFlow;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.core.TranslateApp;
// The mode hint's flow pieces: R8 names that mean other classes elsewhere in unnamed.
import unnamed.ocrhint.CoroutineBlock;
import unnamed.ocrhint.FlowAdapter;
import unnamed.ocrhint.FlowOperator;
import unnamed.ocrhint.SharingPolicy;
// The OCR package settings the graph gives (unnamed.ResourceSource is another class).
import unnamed.ocrpopup.ResourceSource;

/**
 * Subclasses supply the router, view config, camera use case, settings, statistics and result
 * drawer. initViews casts this to InjectedRealtimeOcrView, and other methods cast it to
 * CameraRealtimeOcrView, so a concrete subclass has to be both for those paths to work.
 */
public abstract class RealtimeOcrView extends BaseOcrView implements RealtimeOcrViewContract {

    public static final int DEFAULT_MODE = 0;
    /**
     * Looked up with findViewById in initViews, so it can be null if the layout lacks it.
     * setListeners gives it this view as listener, and onDestroyView clears that listener and
     * drops the field.
     */
    public CameraOpenContainer cameraContainer;
    /**
     * Created by the component's preview factory in initViews and shared by two users: the camera
     * view gets it once, and the all-text result view gets it on every getAllTextResultView call.
     */
    public Sink cameraPreview;

    public RealtimeOcrPresenter presenter;
    /**
     * Time of the last accepted gallery opening, from SystemClock.elapsedRealtime. openGallery
     * ignores a call that comes less than 1000 ms after it. Starting at zero lets the first call
     * through.
     */
    public long lastNavigationTime = 0L;
    public RealtimeOcrErrorView errorView;
    public View clickableView;
    public View focusHintView;

    /**
     * The download popup from the layout. setRealtimeMode and setInitialOcrMode read its state to
     * tell the hint controller whether the popup is in a state other than 3.
     */
    public AppearanceHolder downloadPopup;
    /**
     * These abstract getters feed initViews: the config picks layouts and presenter flags, and the
     * use case, settings and statistics go into the presenter's constructor.
     */
    public abstract OcrRouter getRouter();
    public abstract OcrViewConfig getViewConfig();
    public abstract CameraUseCase getCameraUseCase();
    public abstract RealtimeSettings getStateHolder();
    public abstract OcrStatistics getTrackerSession2();

    /**
     * Applied to the all-text result view on each getAllTextResultView call.
     */
    public abstract ResultDrawer getResultDrawer();
    @Override
    public CameraOpenContainer getCameraContainer() {
        return cameraContainer;
    }

    /**
     * Holds the camera view once initViews publishes it with compareAndSet(null, view).
     * onDestroyView takes it out with getAndSet(null), so for each stored view the destroy call
     * runs only once. getCameraView and getMainView read from here and return null outside that
     * window.
     */
    public final AtomicReference<CameraViewImpl> cameraViewRef = new AtomicReference<>();
    public LanguageBar languageBar;
    public OcrBottomBar bottomBar;
    public RealtimeOcrButtonNewFlow realtimeOcrButton;
    public View flowButtonView;
    /**
     * Dispatcher built around this view. setListeners installs it on the realtime button in place
     * of the view itself.
     */
    public final OcrBarActionDispatcher listener = new OcrBarActionDispatcher(this, (byte) 0);
    public View contentView;
    /**
     * Created in initViews with the themed context, filled and placed by showCaptureHint, and
     * destroyed in onDestroyView.
     */
    public CaptureHintPopup captureHintPopup;
    /**
     * Non-null only when the view config enables the mode hint. Every hint-state update is skipped
     * when it is null, and focusHintView then falls back to a plain layout view.
     */
    public OcrHintController stateController;

    public RealtimeOcrView(Context context) {
        this(context, null);
    }

    public RealtimeOcrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The realtime flag is checked first, so a config with both realtime and music translation
     * gets the realtime bottom bar. The photo layout is used only when neither flag is set.
     */
    private int getBottomBarLayoutResId() {
        final OcrViewConfig viewConfig = getViewConfig();
        if(viewConfig.realtimeTranslation) return R.layout.trte_bottom_bar_realtime_translation;
        if(viewConfig.musicTranslation) return R.layout.trte_bottom_bar_photo_and_music_translation;
        return R.layout.trte_bottom_bar_photo_translation;
    }

    /**
     * Reads the view config but returns 1 whatever it holds. initViews passes the value to the
     * download popup's setAppearance.
     */
    private int getDownloadPopupAppearance() {
        getViewConfig();
        return 1;
    }

    /**
     * Fixed layout resource that initViews inflates into this view. Every requireViewById lookup
     * after the inflate depends on it.
     */
    private int getLayoutResId() {
        getViewConfig();
        return 2131559135;
    }

    @Override
    public final RealtimeOcrPresenter getPresenterInterface() {
        return getPresenter();
    }

    @Override
    public final RealtimeOcrPresenter getBasePresenter() {
        return getPresenter();
    }

    /**
     * All three contract hooks return the one presenter that initViews built. createPresenter
     * builds nothing, so none of them can be used before initViews.
     */
    @Override
    public final RealtimeOcrPresenter createPresenter() {
        return getPresenter();
    }

    /**
     * When the field is still null (before initViews finishes, or after onDestroyView sets it to
     * null), the message goes to PreconditionsKt.checkState before the field is returned.
     */
    public final RealtimeOcrPresenter getPresenter() {
        if (presenter == null) {
            PreconditionsKt.checkState("Presenter is not initialized!");
        }
        return presenter;
    }

    // action button states: 1 - flash off, 2 - flash on, 3 - flash unavailable
    private void setFlashUiState(boolean value) {
        // Maps true to 2 and false to 1. It never sets 3 (unavailable); only
        // updateFlashButtonState does that.
        if (languageBar != null) {
            languageBar.setActionButtonState(value ? 2 : 1);
        }
    }

    /**
     * Shows 1 when the camera view has a manager that supports flash, and 3 in every other case:
     * no camera view, no manager, or no flash support. It never shows 2, so the button reads as
     * off after each camera open or resume, which call this first.
     */
    public final void updateFlashButtonState() {
        if(languageBar != null) {
            final CameraViewImpl cameraView = getCameraView();
            OcrCameraController cameraManager;
            final boolean flashModeAvailable =
                    cameraView != null
                            && (cameraManager = ((CameraViewImpl) cameraView).cameraManager) != null
                            && cameraManager.isFlashSupported();
            languageBar.setActionButtonState(flashModeAvailable ? 1 : 3);
        }
    }

    /**
     * Show hint for capture with ability to tap on button
     *
     * @param messageRes string res for hint message
     * @param onHintTap  Runnable on hint click
     */
    public final void showCaptureHint(int messageRes, Runnable onHintTap) {
        // Needs both the bottom bar, which supplies the anchor button, and the popup. Before
        // initViews or after onDestroyView the call does nothing.
        if (bottomBar != null && captureHintPopup != null) {
            captureHintPopup.messageView.setText(messageRes);
            // Replaces the popup's tap listener on each call, so only the latest onHintTap runs
            // when the hint is tapped.
            captureHintPopup.actionView.setOnClickListener(
                    new TaggedClickListener(
                            captureHintPopup,
                            onHintTap,
                            (byte) 4
                    )
            );

            final View captureButton = bottomBar.getCaptureButton();
            // restart the auto-hide timer of the popup
            final Debouncer hideAction = captureHintPopup.hideAction;
            // Removing the pending hide action and posting it again restarts the delay. With
            // repeated calls, the popup hides delayMillis after the last call, not after the
            // first.
            final Handler handler = (Handler) hideAction.handler;
            final Runnable action = (Runnable) hideAction.action;
            handler.removeCallbacks(action);
            handler.postDelayed(action, hideAction.delayMillis);

            // place the popup centered above the capture button
            final int[] location = captureHintPopup.location;
            // Fills the popup's reusable array with the button's window coordinates: index 0 is
            // its left edge and index 1 its top edge.
            captureButton.getLocationInWindow(location);
            final int anchorCenterX = captureButton.getWidth() / 2 + location[0];
            final View parent = (View) captureButton.getParent();
            captureHintPopup.getContentView()
                    .measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            captureHintPopup.setWidth(captureHintPopup.getContentView().getMeasuredWidth());
            captureHintPopup.setHeight(captureHintPopup.getContentView().getMeasuredHeight());
            // Example: a button with its left edge at x 100, width 80 and top at y 1500 has its
            // center at 140. A 200 by 120 popup then gets x 40 and y 1380, so it is centered on
            // the button and its bottom edge touches the button's top.
            final int x = anchorCenterX - captureHintPopup.getWidth() / 2;
            final int y = location[1] - captureHintPopup.getHeight();
            // An open popup is moved with update, whose -1 width and height keep its current size.
            // A closed one is shown with no gravity at window coordinates, using the button's
            // parent for the window token.
            if (captureHintPopup.isShowing()) {
                captureHintPopup.update(x, y, -1, -1);
                return;
            }
            captureHintPopup.showAtLocation(parent, 0, x, y);
        }
    }

    /**
     * requireViewById throws IllegalArgumentException when the id is not in the inflated layout,
     * so this and the other lookup getters below work only after initViews.
     */
    public TextureView getTextureView() {
        return (TextureView) ViewCompat.requireViewById(this, 2131362642);
    }

    /**
     * Returns the camera view itself, or null outside the span between initViews and
     * onDestroyView.
     */
    public View getMainView() {
        return cameraViewRef.get();
    }
    @Override
    public LanguageBar getLanguageBar() {
        return languageBar;
    }
    @Override
    public RealtimeOcrErrorView getErrorView() {
        return errorView;
    }
    @Override
    public CameraViewImpl getCameraView() {
        return cameraViewRef.get();
    }
    public ByWordsResultView getByWordsResultView() {
        return (ByWordsResultView) ViewCompat.requireViewById(this, R.id.trte_ocr_result_by_word);
    }
    /**
     * Each call binds the current result drawer and camera preview to the view again, so callers
     * such as resetViews also refresh those bindings. Before initViews the preview is still null.
     */
    public AllTextResultView getAllTextResultView() {
        final AllTextResultView allTextResultView = (AllTextResultView)
                (ViewCompat.requireViewById(
                        this,
                        R.id.trte_ocr_result_all_text
                ));
        allTextResultView.setResultDrawer(
                getResultDrawer()
        );
        allTextResultView.setCameraPreview(cameraPreview);
        return allTextResultView;
    }

    @Override
    public AppearanceHolder getDownloadPopup() {
        return downloadPopup;
    }
    @Override
    public int getDownloadText() {
        return R.string.trte_ocr_dictionary_download_from_photo_translate;
    }

    public TrackerDebugView getTrackerDebugView() {
        return (TrackerDebugView) ViewCompat.requireViewById(
                this,
                R.id.ocr_tracker_debug_view
        );
    }

    public View getWordCardView() {
        return ViewCompat.requireViewById(this, R.id.trte_word_card_view);
    }

    /** How the screen was asked to open; the default until OcrScreen.handleIntent sets it. */
    private OcrLaunchState launchState = OcrLaunchState.DEFAULT;

    public final OcrLaunchState getLaunchState() {
        return launchState;
    }

    public final void setLaunchState(OcrLaunchState launchState) {
        this.launchState = launchState;
    }

    @Override
    public void initViews() {
        // The flags are read before anything else because they go into the presenter and pick
        // layouts. Every later dependency is fetched through the injected component. Each fetch
        // checks again that the component is set; if it is not, the message goes to checkArgument
        // and the method returns early, leaving every field assigned after that point unset.
        final OcrViewConfig viewConfig = getViewConfig();
        final boolean photoTranslation = viewConfig.photoTranslation;
        final boolean wordModeEnabled = viewConfig.wordModeEnabled;
        final boolean modeHintEnabled = viewConfig.modeHintEnabled;
        // The view has to be an InjectedRealtimeOcrView here, because the component field that
        // supplies every dependency below lives on that subclass.
        final InjectedRealtimeOcrView injectedView = (InjectedRealtimeOcrView) this;
        final OcrViewComponent component = injectedView.component;
        if (component != null) {
            // Wraps the component host's lifecycle as the presenter's event bus, so presenter
            // events follow the host rather than this view.
            final PresenterEventBus lc = new LifecycleEventBus(((ComponentGraph) component).host.getLifecycle());
            final OcrViewComponent component1 = injectedView.component;
            if (component1 != null) {
                final OcrConfig config = (OcrConfig) ((ComponentGraph) component1)
                        .parent.ocrConfigProvider.get();
                Preconditions.checkNotNullFromComponent(config);
                final CameraUseCase cameraUseCase = getCameraUseCase();
                final OcrViewComponent component2 = injectedView.component;
                if (component2 != null) {
                    final LanguagePairSource flags = (LanguagePairSource) ((ComponentGraph) component2)
                            .parent.ocrFlagsProvider.get();
                    Preconditions.checkNotNullFromComponent(flags);
                    final OcrStatistics session = this.getTrackerSession2();
                    final RealtimeSettings modePreferences = this.getStateHolder();
                    final OcrViewComponent component3 = injectedView.component;
                    if (component3 != null) {
                        final FileWithOptions file = (FileWithOptions) ((ComponentGraph) component3)
                                .fileOptionsProvider.get();
                        final OcrViewComponent component4 = injectedView.component;
                        if (component4 != null) {
                            final OfflineProvider offlineProvider = (OfflineProvider) ((TranslateComponent)
                                    ((ComponentGraph) component4).parent.appComponent).offlineProviderProvider.get();
                            Preconditions.checkNotNullFromComponent(offlineProvider);
                            final OcrViewComponent component5 = injectedView.component;
                            if (component5 != null) {
                                final ModelHolder3 modelHolder = (ModelHolder3) ((TranslateComponent)
                                        ((ComponentGraph) component5).parent.appComponent).modelHolderProvider.get();
                                Preconditions.checkNotNullFromComponent(modelHolder);
                                final OcrViewComponent component6 = injectedView.component;
                                if (component6 != null) {
                                    final ResourceSource sessionFactory = (ResourceSource)
                                            ((ComponentGraph) component6).sessionFactoryProvider.get();
                                    // The presenter is built before the layout is inflated, so it
                                    // gets this view while the view still has no child widgets.
                                    // Code it runs in its constructor cannot reach them.
                                    this.presenter = new RealtimeOcrPresenter(
                                            photoTranslation,
                                            wordModeEnabled,
                                            modeHintEnabled,
                                            this,
                                            lc,
                                            config,
                                            cameraUseCase,
                                            flags,
                                            session,
                                            modePreferences,
                                            file,
                                            offlineProvider,
                                            modelHolder,
                                            sessionFactory
                                    );
                                    // Registers result callbacks on both launchers, tagged 0 for
                                    // the gallery and 1 for the extra launcher. openGallery's
                                    // fallback later calls the gallery callbacks directly with a
                                    // null result.
                                    final OcrRouter router = getRouter();
                                    final RealtimeOcrView routerView = router.view;
                                    router.galleryLauncher.addCallback(
                                            new LaunchResultCallback(routerView, (byte) 0)
                                    );
                                    router.extraLauncher.addCallback(
                                            new LaunchResultCallback(routerView, (byte) 1)
                                    );
                                    final Context context = getContext();
                                    final OcrViewComponent component7 = injectedView.component;
                                    if (component7 != null) {
                                        Preconditions.checkNotNullFromComponent((FormatProvider) ((TranslateComponent)
                                                ((ComponentGraph) component7).parent.appComponent)
                                                .formatProviderProvider.get());
                                        // Inflating with this wrapper gives the layout and the
                                        // capture hint popup the translate theme, whatever theme
                                        // the host context has.
                                        final ContextThemeWrapper themedContext = new ContextThemeWrapper(
                                                context,
                                                R.style.Theme_TrteTranslate
                                        );
                                        // Attaches the layout as children of this view. Every
                                        // lookup that follows relies on it.
                                        View.inflate(themedContext, this.getLayoutResId(), this);
                                        this.languageBar = (LanguageBar) ViewCompat.requireViewById(
                                                this,
                                                R.id.trte_language_bar
                                        );
                                        this.languageBar.setActionButtonInfo(new ActionButtonInfo());
                                        final CameraViewImpl cameraView = (CameraViewImpl)
                                                ViewCompat.requireViewById(
                                                        this,
                                                        R.id.trte_camera_view
                                                );
                                        final OcrViewComponent component8 = injectedView.component;
                                        if (component8 != null) {
                                            // The camera manager comes from a fresh factory call
                                            // and is set on the camera view before that view is
                                            // published in cameraViewRef.
                                            final OcrCameraController cameraManager =
                                                    (OcrCameraController)
                                                    ((ModelSource)
                                                    ((ComponentGraph) component8).cameraManagerFactoryProvider.get()).create();
                                            cameraView.setCameraManager(cameraManager);
                                            final OcrViewComponent component9 = injectedView.component;
                                            if (component9 != null) {
                                                this.cameraPreview = (Sink)
                                                        ((ModelSource)
                                                        ((ComponentGraph) component9).cameraPreviewFactoryProvider.get()).create();
                                                cameraView.setCameraPreview(cameraPreview);
                                                // compareAndSet publishes the camera view only if
                                                // none is stored. If a view is already there (for
                                                // example, initViews ran twice without
                                                // onDestroyView), the loop ends and "CameraView is
                                                // present!" is reported. The loop retries only when
                                                // the swap fails while get() reads null.
                                                do {
                                                    if (this.cameraViewRef.compareAndSet(
                                                            null,
                                                            cameraView)) {
                                                        this.getTrackerDebugView().setCameraManagerName(cameraManager.getName());
                                                        this.errorView = (RealtimeOcrErrorView) ViewCompat.requireViewById(this, R.id.trte_camera_error_view);
                                                        // findViewById may return null here, so the error
                                                        // view can get a null overlay if the layout lacks
                                                        // that background.
                                                        this.errorView.setOverlayView(findViewById(R.id.trte_ocr_search_background));
                                                        final ViewStub viewStub =
                                                                (ViewStub) ViewCompat.requireViewById(this, R.id.trte_stub_bottom_bar);
                                                        // The layout has to be set before inflate, which
                                                        // replaces the stub in the hierarchy. The inflated
                                                        // root is expected to be an OcrBottomBar.
                                                        viewStub.setLayoutResource(this.getBottomBarLayoutResId());
                                                        this.bottomBar = (OcrBottomBar)
                                                                viewStub.inflate();
                                                        final RealtimeOcrButtonNewFlow button =
                                                                (RealtimeOcrButtonNewFlow) ViewCompat.requireViewById(
                                                                        this,
                                                                        R.id.trte_ocr_realtime_button
                                                                );
                                                        this.realtimeOcrButton = button;
                                                        this.flowButtonView = (View) button;
                                                        button.setAppearance(3);
                                                        // Only this branch creates stateController. Without
                                                        // the hint every hint-state update in the class is
                                                        // skipped.
                                                        if (viewConfig.modeHintEnabled) {
                                                            final StubView hintStub = new AnchoredView(
                                                                    this,
                                                                    R.id.trte_flow_hint_stub,
                                                                    R.layout.trte_ocr_view_flow_hint
                                                            );
                                                            final OcrViewComponent component10 = injectedView.component;
                                                            if (component10 == null) {
                                                                PreconditionsKt.checkArgument("Required value was null.");
                                                                return;
                                                            }
                                                            final androidx.lifecycle.Lifecycle lc2 = ((ComponentGraph) component10).host.getLifecycle();
                                                            final OcrHintController controller = new OcrHintController();
                                                            controller.hintView = hintStub;
                                                            // The hint state starts HIDDEN. Other methods change
                                                            // it: SHOWING_FOCUS_ON_TEXT just below, HIDDEN in
                                                            // resetFocus and openGallery, SHOWING_TAKE_PHOTO
                                                            // after a capture, and DESTROYED in onDestroyView.
                                                            final MutableStateFlow hintState = StateCells.create(OcrHintState.HIDDEN);
                                                            controller.state = hintState;
                                                            final androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lc2);
                                                            // The hint text is derived from the state: hintState
                                                            // is adapted, transformed and turned back into a
                                                            // StateFlow in the lifecycle scope. The realtime
                                                            // mode hint string is its value until the derived
                                                            // flow emits.
                                                            final FlowAdapter stateFlow = new FlowAdapter(hintState, (byte) 7);
                                                            final FlowOperator hintTextFlow = new FlowOperator(stateFlow, (byte) 11);
                                                            final Integer initialHint = R.string.trte_ocr_realtime_mode_hint;
                                                            final kotlinx.coroutines.flow.StateFlow hintText = kotlinx.coroutines.flow.FlowKt.stateIn(
                                                                    hintTextFlow,
                                                                    scope,
                                                                    SharingPolicy.DEFAULT,
                                                                    initialHint
                                                            );
                                                            // The hint stub's view is used as a ComposeView, and
                                                            // the composable gets only the derived text flow,
                                                            // not the raw state.
                                                            final ComposeView composeView = (ComposeView) hintStub.getView();
                                                            final OcrHintContent content = new OcrHintContent(hintText);
                                                            composeView.setContent(
                                                                    (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                                                                            -1679648502,
                                                                            true,
                                                                            content));
                                                            // The second consumer of the state: each new value
                                                            // is passed with the controller to this block. The
                                                            // collector runs in the lifecycle coroutine scope,
                                                            // so it stops when that scope is cancelled as the
                                                            // lifecycle is destroyed.
                                                            final CoroutineBlock onStateChanged = new CoroutineBlock(
                                                                    (byte) 11,
                                                                    null,
                                                                    controller
                                                            );
                                                            FlowJobs.launchIn(
                                                                    new FlowOnEach(hintState, onStateChanged, (byte) 2),
                                                                    scope
                                                            );
                                                            // The controller is stored only after its flow
                                                            // wiring is done, so later state writes always reach
                                                            // a collector.
                                                            this.stateController = controller;
                                                        }
                                                        // With the hint, the initial state becomes
                                                        // SHOWING_FOCUS_ON_TEXT and the focus overlay is the
                                                        // Compose hint. Without it, the overlay is a layout
                                                        // view that findViewById may return as null.
                                                        final OcrHintController element = this.stateController;
                                                        if (element != null) {
                                                            ((MutableStateFlow) element.state).setValue(OcrHintState.SHOWING_FOCUS_ON_TEXT
                                                            );
                                                            this.focusHintView =
                                                                    ((AnchoredView)
                                                                    this.stateController.hintView).getView();
                                                        } else {
                                                            this.focusHintView =
                                                                    findViewById(R.id.trte_focus_hint);
                                                        }
                                                        this.captureHintPopup = new CaptureHintPopup(themedContext);
                                                        this.cameraContainer = (CameraOpenContainer)
                                                                findViewById(R.id.trte_camera_container);
                                                        this.contentView = ViewCompat.requireViewById(
                                                                this,
                                                                R.id.content
                                                        );
                                                        // Searched only inside the content view and may be
                                                        // null. setListeners, clearListeners and
                                                        // onDestroyView all check for that.
                                                        this.clickableView = this.contentView.findViewById(
                                                                R.id.trte_ocr_comp);
                                                        this.downloadPopup = (AppearanceHolder)
                                                                ViewCompat.requireViewById(
                                                                        this,
                                                                        R.id.trte_ocr_popup
                                                                );
                                                        // This is the last step of a complete setup. Only
                                                        // this path returns with every widget field
                                                        // assigned.
                                                        this.downloadPopup.setAppearance(
                                                                getDownloadPopupAppearance());
                                                        return;
                                                    }
                                                } while (this.cameraViewRef.get() == null);
                                                PreconditionsKt.checkState("CameraView is present!");
                                                return;
                                            }
                                            PreconditionsKt.checkArgument("Required value was null.");
                                            return;
                                        }
                                        PreconditionsKt.checkArgument("Required value was null.");
                                        return;
                                    }
                                    PreconditionsKt.checkArgument("Required value was null.");
                                    return;
                                }
                                PreconditionsKt.checkArgument("Required value was null.");
                                return;
                            }
                            PreconditionsKt.checkArgument("Required value was null.");
                            return;
                        }
                        PreconditionsKt.checkArgument("Required value was null.");
                        return;
                    }
                    PreconditionsKt.checkArgument("Required value was null.");
                    return;
                }
                PreconditionsKt.checkArgument("Required value was null.");
                return;
            }
            PreconditionsKt.checkArgument("Required value was null.");
            return;
        }
        PreconditionsKt.checkArgument("Required value was null.");
    }

    /**
     * Turns the flash off and stops the preview but leaves the camera open, unlike pauseCamera,
     * which closes it. The flash button shows off even when there is no camera view.
     */
    public final void onPauseCamera() {
        final CameraViewImpl cameraView = getCameraView();
        if (cameraView != null) {
            final OcrCameraController cameraManager = cameraView.cameraManager;
            if (cameraManager != null) {
                cameraManager.setFlashEnabled(false);
            }
        }
        setFlashUiState(false);
        final CameraViewImpl cameraView1 = getCameraView();
        if (cameraView1 != null) {
            final OcrCameraController cameraManager = cameraView1.cameraManager;
            if (cameraManager != null) {
                cameraManager.stopPreview();
            }
        }
    }
    /**
     * Same flash handling as onPauseCamera, but it then closes the camera through the camera view
     * instead of stopping the preview on the manager.
     */
    public final void pauseCamera() {
        final CameraViewImpl cameraView = getCameraView();
        if (cameraView != null) {
            final OcrCameraController cameraManager = cameraView.cameraManager;
            if (cameraManager != null) {
                cameraManager.setFlashEnabled(false);
            }
        }
        setFlashUiState(false);
        final CameraViewImpl cameraView1 = getCameraView();
        if (cameraView1 != null) {
            ((CameraViewImpl) cameraView1).closeCamera();
        }
    }

    /**
     * Destroys each widget and sets its field to null, so later calls fall through the null
     * checks. getPresenter reports an error from here on because the presenter is dropped too.
     */
    @Override
    public void onDestroyView() {
        if (errorView != null) {
            ((RealtimeOcrErrorViewImpl) errorView).destroy();
            errorView = null;
        }

        if (bottomBar != null) {
            bottomBar.destroy();
            bottomBar = null;
        }

        if (languageBar != null) {
            languageBar.destroy();
            languageBar = null;
        }

        if (realtimeOcrButton != null) {
            realtimeOcrButton.destroy();
            realtimeOcrButton = null;
        }
        flowButtonView = null;

        if (downloadPopup != null) {
            downloadPopup.setListener(null);
            downloadPopup = null;
        }

        // getAndSet(null) takes the view out and empties the slot in one step, so only one caller
        // receives a non-null view to destroy, and a later initViews can publish a new one.
        final CameraViewImpl wasCameraView = cameraViewRef.getAndSet(null);
        if (wasCameraView != null) {
            wasCameraView.destroy();
        }
        cameraPreview = null;

        if (cameraContainer != null) {
            cameraContainer.setListener(null);
            cameraContainer = null;
        }

        if (captureHintPopup != null) {
            captureHintPopup.destroy();
            captureHintPopup = null;
        }

        focusHintView = null;
        contentView = null;

        if (clickableView != null) {
            clickableView.setOnClickListener(null);
            clickableView = null;
        }
        presenter = null;

        // Setting DESTROYED last lets the hint collector see the final state before the controller
        // is dropped, if its scope is still active.
        if (stateController != null) {
            final OcrHintController element = stateController;
            ((MutableStateFlow) element.state).setValue(OcrHintState.DESTROYED);
            stateController = null;
        }
    }

    /**
     * Undoes showFocusOnText's hint once a recognition result arrives: the hint state goes back
     * to HIDDEN (GUESS: the reverse of the SHOWING_FOCUS_ON_TEXT that the presenter sets).
     */
    public final void resetFocus() {
        // Does nothing when the mode hint is disabled. hideProgress also ends up here.
        if (stateController != null) {
            ((MutableStateFlow) stateController.state).setValue(OcrHintState.HIDDEN);
        }
    }

    /**
     * Hides the error view. The presenter calls this first when the word mode changes and when
     * recognition stops, where another version of the camera presenter calls its screen's
     * hideError at the same two places (before the zoom reset, and right after the popup hides).
     */
    public final void resetPreview() {
        // A no-op before initViews or after onDestroyView, because errorView is null then.
        if (errorView != null) {
            ((RealtimeOcrErrorViewImpl) errorView).setShown(false);
        }
    }

    /**
     * Puts both result views back to their empty state once tracking stops (GUESS: another
     * version's presenter resets its result view when it stops).
     */
    public final void resetViews() {
        // Both lookups throw if the result views are missing. Through getAllTextResultView, this
        // also binds the drawer and preview to that view again before it resets.
        getAllTextResultView().resetState();
        getByWordsResultView().resetState();
    }

    /**
     * The retry of a recognition error: the error view goes, capturing is allowed again (showError
     * turned it off) and the presenter restarts recognition (GUESS).
     */
    public final void resetRecognition() {
        // The error view is hidden and capturing re-enabled before the presenter restarts, so the
        // restart begins with those controls already back in place.
        resetPreview();
        setCapturingEnabled(true);
        getPresenter().restart();
    }

    /** The OCR session's name for resetFocus (same place: after focusRequested is cleared). */
    public final void hideProgress() {
        resetFocus();
    }

    /**
     * Shows or hides whichever view initViews chose: the Compose hint when the mode hint is
     * enabled, otherwise the layout's focus hint.
     */
    public final void setOverlayVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(focusHintView);
            return;
        }
        ViewUtils.hide(focusHintView);
    }

    @Override
    public final void onCameraOpened() {
        // The flash button is refreshed before the base class handles the event, so it matches
        // what the newly opened camera supports.
        updateFlashButtonState();
        super.onCameraOpened();
    }

    @Override
    public final void onCameraResumed() {
        updateFlashButtonState();
        super.onCameraResumed();
    }

    /**
     * Reopens the camera with the flag and with the predicate from the CameraRealtimeOcrView
     * subclass. The hint controller hears of the change even when there is no camera view.
     */
    public final void setPictureSizeEnabled(boolean enable) {
        final CameraViewImpl cameraView = getCameraView();
        if (cameraView != null) {
            final PictureSizePredicate pictureSizePredicate =
                    ((CameraRealtimeOcrView) this).getPictureSizePredicate();
            ((CameraViewImpl) cameraView).openCamera(
                    enable, pictureSizePredicate
            );
        }
        if (stateController != null) {
            stateController.onCameraModeChanged(
                    enable
            );
        }
    }

    /**
     * Example: with a manager whose flash is off, enabled becomes true, the manager turns the
     * flash on, the button shows state 2 and the method returns true. Without a camera view or
     * manager it returns false and the button shows 1. The manager is read again before it is
     * written.
     */
    public final boolean toggleFlash() {
        boolean turnOnFlash = false;
        final CameraViewImpl cameraView = getCameraView();
        if (cameraView != null) {
            final CameraViewImpl impl = (CameraViewImpl) cameraView;
            final OcrCameraController cameraManager = impl.cameraManager;
            boolean enabled;
            if (cameraManager == null) {
                enabled = false;
            } else {
                enabled = !cameraManager.isFlashEnabled();
                final OcrCameraController currentManager = impl.cameraManager;
                if (currentManager != null) {
                    currentManager.setFlashEnabled(enabled);
                }
            }
            if (enabled) {
                turnOnFlash = true;
            }
        }

        setFlashUiState(turnOnFlash);

        return turnOnFlash;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // true opens the dialog with the FROM filter and false with TO, both tagged as coming from
        // OCR and shown in the router's activity.
        final androidx.fragment.app.FragmentActivity activity = this.getRouter().activity;
        final LanguageFilter filter = enabled
                ? LanguageFilter.FROM
                : LanguageFilter.TO;
        LanguageSelectDialogs.newInstance(
                activity,
                filter,
                new LangSelectSource.Ocr()
        ).show(
                activity.getSupportFragmentManager(),
                "language_select_dialog"
        );
    }

    /**
     * true makes the bottom bar controls unclickable and selects session mode 2, which
     * takeScreenshot reports as "word". false selects mode 1. The session is switched and marked
     * finished only when the mode actually changes, so repeating the same value does nothing
     * there.
     */
    public final void setTrackerMode(boolean staticMode) {
        final OcrBottomBar bar = bottomBar;
        if (bar != null) {
            bar.setControlsClickable(!staticMode);
        }
        final OcrSessionPresenter session = ((OcrSessionPresenter)
                this.getTrackerSession());
        if (session != null) {
            int mode = 1;
            if (staticMode) {
                mode = 2;
            }

            if (mode != session.mode) {
                session.mode = mode;
                session.switchMode();
                session.isFinished = true;
            }
        }
    }

    /**
     * The container is reset first. Each preference is written only when it differs from the
     * stored value, and the experiment key only while the experiment is on. The mode change is
     * reported to analytics, then tracking either starts, or recognition stops and the enabled
     * state is refreshed.
     */
    public final void setRealtimeMode(boolean mode) {
        final RealtimeOcrPresenter ocrPresenter = getPresenter();
        final ResettableContainer container =
                ((CameraRealtimeOcrView) ocrPresenter.view).getCameraContainer();
        if (container != null) {
            container.reset();
        }
        final OcrPopupPresenter controller = ocrPresenter.controller;
        final RealtimeSettings preferences = controller.ucidProvider;
        final boolean experimentEnabled = preferences.experimentEnabled;
        if (experimentEnabled && mode != preferences.preferences.getBoolean(
                "realtime_ocr_mode_enabled_exp",
                false)) {
            preferences.putBoolean(
                    "realtime_ocr_mode_enabled_exp",
                    mode);
        }
        if (mode != preferences.isRealtimeModeEnabled()) {
            preferences.putBoolean(
                    "realtime_ocr_mode_enabled",
                    mode
            );
        }
        final OcrStatistics statistics = controller.statistics;
        final String type = mode ? "realtime" : "photo";
        final TranslateAnalytics reporting = statistics.analytics;
        final ArrayMap params = new ArrayMap(0);
        params.put("ucid", reporting.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", type);
        AppMetrica.reportEvent("ocr_mode_changed", params);
        if (mode) {
            ocrPresenter.tryStartTracking();
        } else {
            ocrPresenter.stopRecognition(true);
            ocrPresenter.updateRealtimeEnabled();
        }

        if (stateController != null) {
            final AppearanceHolder popup = getDownloadPopup();
            // The second argument is true only when the download popup exists and its state is not
            // 3. A destroyed popup therefore counts as false.
            stateController.updateMode(
                    mode,
                    popup != null
                            && ((RealtimeOcrPopupViewImpl) popup).state != 3);
        }
    }

    /**
     * Brings the hint to the given mode, using the same popup-state test as setRealtimeMode,
     * without touching preferences, analytics or tracking.
     */
    public void setInitialOcrMode(boolean realTime) {
        if (stateController != null) {
            final AppearanceHolder popup = getDownloadPopup();
            stateController.updateMode(
                    realTime,
                    popup != null
                        && ((RealtimeOcrPopupViewImpl) popup).state != 3
            );
        }
    }

    public void setRealtimeOcrEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setRealtimeOcrEnabled(enabled);
        }
    }

    /** Start or stop capture animation */
    public final void setCapturing(boolean isCapturing) {
        // Starting also marks capture active. Stopping leaves the active flag alone; stopTracking
        // clears it.
        if (bottomBar == null) {
            return;
        }
        if (isCapturing) {
            bottomBar.startCapture();
            bottomBar.setCaptureActive(true);
            return;
        }
        bottomBar.stopCapture();
    }

    public final void takeScreenshot() {
        // Reports only while the ready handler is visible. The event carries the ucid, session id,
        // language direction and "word" or "full", chosen from session mode 2.
        if (getReadyHandler().visible) {
            final RealtimeOcrPresenter ocrPresenter = getPresenter();
            final OcrPopupPresenter controller = ocrPresenter.controller;
            final OcrSessionPresenter session = (OcrSessionPresenter) ocrPresenter.view.getTrackerSession();
            final boolean byWord = session != null && session.mode == 2;
            final OcrStatistics statistics = controller.statistics;
            final ActionParams actionParams = controller.languageSource.current();
            final String mode = byWord ? "word" : "full";
            final TranslateAnalytics reporting = statistics.analytics;
            final String direction = actionParams.getDirection();
            final ArrayMap params = new ArrayMap(0);
            params.put("ucid", reporting.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            Analytics.putPairs(params, "dir", direction, "mode", mode);

            AppMetrica.reportEvent(
                    "ocr_realtime_screenshot",
                    params);
        }
    }

    public void setCapturingEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setCapturingEnabled(enabled);
        }
    }

    public void setMockCameraVideoEnabled(boolean enable) {
        if (bottomBar != null) {
            bottomBar.setMockCameraVideoEnabled(enable);
        }
    }

    public final void openGallery() {
        // Example: with the last opening at 5000 ms, a call at 5600 ms is dropped (600 is under
        // 1000), and one at 6000 ms goes through. The timestamp is updated before the launch, so a
        // launch that fails also starts the window.
        if (SystemClock.elapsedRealtime() - lastNavigationTime < 1000L) {
            return;
        }
        lastNavigationTime = SystemClock.elapsedRealtime();
        final RealtimeOcrPresenter ocrPresenter = getPresenter();
        final RealtimeOcrView view = ocrPresenter.view;
        // The hint is hidden before the picker opens.
        if (view.stateController != null) {
            ((MutableStateFlow) view.stateController.state).setValue(OcrHintState.HIDDEN
            );
        }

        final ResultLauncher galleryLauncher = view.getRouter().galleryLauncher;
        final GalleryRequest request = GalleryRequest.INSTANCE;
        try {
            galleryLauncher.launcher.launch(request);
        } catch (ActivityNotFoundException e) {
            // no app can pick an image: deliver an empty result to the callbacks
            final ArrayList callbacks = (ArrayList) galleryLauncher.getCallbacks();
            final int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((LaunchResultCallback) callbacks.get(i)).onResult(null);
            }
        }
        final TranslateAnalytics reporting = ocrPresenter.controller.statistics.analytics;
        final ArrayMap params = new ArrayMap(0);
        params.put("ucid", reporting.ucidProvider.getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "ocr_gallery_open", params);
    }

    /**
     * Mirrors setListeners widget for widget, so the two are meant to be called in pairs, for
     * example around pause and resume.
     */
    public final void clearListeners() {
        final Listenable cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setListener(null);
        }

        final CameraContainer container = ((CameraRealtimeOcrView) this).getCameraContainer();
        if (container != null) {
            container.setListener(null);
        }

        final Listenable bar = getLanguageBar();
        if (bar != null) {
            bar.setListener(null);
        }

        final LanguageBar languageBar1 = getLanguageBar();
        if (languageBar1 != null) {
            languageBar1.setLanguageClickListener(null);
        }

        final Listenable popup = getDownloadPopup();
        if (popup != null) {
            popup.setListener(null);
        }

        final Listenable bottom = bottomBar;
        if (bottom != null) {
            bottom.setListener(null);
        }

        final Listenable button = realtimeOcrButton;
        if (button != null) {
            button.setListener(null);
        }

        if (clickableView != null) {
            clickableView.setOnClickListener(null);
        }

    }
    /**
     * This view listens to the camera view, container, language bar (events and language taps) and
     * popup. The presenter listens to the bottom bar, the dispatcher to the realtime button, and a
     * new click listener is made for the clickable area on each call. Calling this before
     * initViews sets nothing, and getPresenter then reports an error only if a bottom bar exists.
     */
    public final void setListeners() {
        final Listenable cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setListener(this);
        }

        final CameraContainer container = ((CameraRealtimeOcrView) this).getCameraContainer();
        if (container != null) {
            container.setListener(this);
        }

        final Listenable bar = getLanguageBar();
        if (bar != null) {
            bar.setListener(this);
        }

        final LanguageBar languageBar1 = getLanguageBar();
        if (languageBar1 != null) {
            languageBar1.setLanguageClickListener(this);
        }

        final Listenable popup = getDownloadPopup();
        if (popup != null) {
            popup.setListener(this);
        }

        final Listenable bottom = bottomBar;
        if (bottom != null) {
            bottom.setListener(getPresenter());
        }

        final Listenable button = realtimeOcrButton;
        if (button != null) {
            button.setListener(listener);
        }

        if (clickableView != null) {
            clickableView.setOnClickListener(new ClickActionListener2(this, (byte) 0));
        }
    }

    public final boolean isCapturing() {
        return bottomBar != null && bottomBar.isCapturing();
    }

    /**
     * True when the realtime flow button is visible or the bottom panel is expanded. onBackPressed
     * uses it to choose between stopping tracking and closing the screen.
     */
    public final boolean isReadyForCapture() {
        return ViewUtils.isVisible(flowButtonView)
                || bottomBar != null && bottomBar.isPanelExpanded();
    }


    /**
     * Handles back only while the ready handler is visible. It then either stops tracking or sends
     * the close statistic and finishes the activity, and in both cases it consumes the event.
     * Otherwise it returns false so the host can handle back.
     */
    public final boolean onBackPressed() {
        if (getReadyHandler().visible) {
            final RealtimeOcrPresenter ocrPresenter = getPresenter();
            final RealtimeOcrView view = ocrPresenter.view;
            if (view.isReadyForCapture()) {
                ocrPresenter.stopTracking();
            } else {
                ocrPresenter.controller.sendCloseStat();
                view.getRouter().activity.finish();
            }

            return true;
        }
        return false;
    }

    @Override
    public final void onCaptureFinished() {
        // The base class runs first, then the hint moves to SHOWING_TAKE_PHOTO when the mode hint
        // exists.
        super.onCaptureFinished();
        if (stateController != null) {
            final OcrHintController element = stateController;
            ((MutableStateFlow) element.state).setValue(OcrHintState.SHOWING_TAKE_PHOTO
            );
        }
    }

    @Override
    public final void onRetryClick() {
        // Goes through the presenter's view, which is this view when initViews built the
        // presenter.
        getPresenter().view.resetRecognition();
    }

    /**
     * Marks the shutter pressed, then, when a camera manager exists, starts the camera view's
     * photo timer before asking the manager for a picture.
     */
    public final void onResume() {
        final RealtimeOcrPresenter ocrPresenter = getPresenter();
        final RealtimeOcrView view = ocrPresenter.view;
        if (view.bottomBar != null) {
            view.bottomBar.setShutterPressed(true);
        }

        final CameraViewImpl cameraView = view.getCameraView();
        if (cameraView != null) {
            final AudioManager am = (AudioManager)
                    view.getContext()
                            .getSystemService(
                                    "audio"
                            );
            if (am != null) {
                am.getRingerMode();
            }
            final CameraViewImpl impl = (CameraViewImpl) cameraView;
            if (impl.cameraManager != null) {
                impl.photoTimer.start();
                impl.cameraManager.takePicture();
            }
        }
    }

    public final void stopTracking() {
        if (getTrackerSession() != null) {
            // getAndSet(null) takes the tracker job out before it is cancelled, so a second call
            // passes null to cancel instead of cancelling the same job twice. This runs only while
            // a tracker session exists.
            Jobs.cancel((kotlinx.coroutines.Job) trackerJobRef.getAndSet(null));
        }
        if (bottomBar != null) {
            // The capture flag is cleared before the capture state resets, whether or not a
            // tracker session was found.
            bottomBar.setCaptureActive(false);
            bottomBar.resetCaptureState();
        }
    }
}
