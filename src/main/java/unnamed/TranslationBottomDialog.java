/*
 * Shows a translation in a bottom sheet and passes its user actions and player callbacks to a
 * TranslationPresenter. The constructor and initViews each create the shared ThemeHelper and
 * LifecycleHolder only if they are missing, so either one may run first. The tab adapter is wired
 * only once a TabController exists. The controls store their state as 1, 2 or 3 and pass it to the
 * presenter on click, and the presenter reports back through setFlags, setLooping, setVolume and
 * setSpeed. Each tracking call branches on the presenter state's mode: mode 0 goes to an
 * OcrEventTracker with the label "ocr", and any other mode goes to a DefaultEventTracker with no
 * label.
 */
package unnamed;
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import ru.yandex.mt.ui.MtUiBottomDialogBehavior;
import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.MtUiMaxHeightNestedScrollView;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import ru.yandex.mt.ui.dict.MtUiDictView;
import androidx.lifecycle.Lifecycle;
import unnamed.trdialog.DialogContent;

public final class TranslationBottomDialog extends BottomDialog implements View.OnClickListener, TabContentListener, SharedElementCallback, PlayerEventListener, Listenable, StateListener, NonInterceptedTouchRecyclerView.BlockListener, unnamed.photoocr.ResultDialog {
    /**
     * The root view returned by initViews. updateHeight sizes it, and showMessage anchors its
     * popup on this view's parent.
     */
    public View rootView;
    /**
     * onResume hides this view and showTitle shows it again.
     */
    public View contentView;
    /**
     * initViews sets click listeners on the copy, share and close buttons, and destroy removes
     * them.
     */
    public View copyButton;
    public View shareButton;
    /**
     * onClick treats this view's id as the action that opens a system share chooser with the
     * translation.
     */
    public View closeButton2;
    /**
     * Hidden in onResume and shown in showTitle, together with contentView.
     */
    public View loadingView;
    /**
     * Created in initViews, then destroyed and cleared in destroy. It receives translation results
     * and metadata.
     */
    public TabController contentHolder;
    /**
     * The left, right and bottom controls each hold a state of 1, 2 or 3. onClick reads a state as
     * enabled when it is not 3 and as forced when it is 2.
     */
    public MtUiControlView leftControl;
    /**
     * Its tag holds the speed that setSpeed stores, and onClick reads it back.
     */
    public MtUiControlView rightControl;
    public TextView targetTextView;
    /**
     * Its tag holds the volume that setVolume stores, and onClick reads it back.
     */
    public MtUiControlView bottomControl;
    public MtUiMaxHeightNestedScrollView maxHeightScrollView;
    public ThemeHelper themeHelper;
    /**
     * Created in initViews over the root view. Every snackbar and retry tooltip goes through it,
     * and each one is skipped while this field is null.
     */
    public TooltipController snackbarHelper;
    public MtUiProgressBarLayout progressLayout;
    public ComposeView composeView;
    /**
     * Set by the constructor and cleared by destroy. Reach it through getPresenter.
     */
    public TranslationPresenter presenter;
    /**
     * Action and event callbacks go to this handler and are dropped while it is null. onStop
     * releases it and destroy clears it.
     */
    public FeedbackEventHandler feedbackController;
    /**
     * The results adapter and the dictionary entry binder share this lifecycle holder, so both see
     * the single ON_DESTROY that destroy sends.
     */
    public LifecycleHolder dependencies;
    /**
     * The action button for the tooltips that onSessionChanged and onEnd show. After destroy
     * clears it, neither tooltip is shown.
     */
    public DialogAction retryAction;
    /** The realtime OCR session the dialog is shown for; RealtimeOcrPresenter.startTracking sets it. */
    public OcrSessionPresenter owner;
    public final FontSet fontSet;
    /**
     * Created at the end of initViews and destroyed with the dialog.
     */
    public LoadingDialog loadingDialog;
    public final MediaCodecHelper analytics;
    /**
     * A spacing decoration shared with the TabController. It receives the dictionary adapter only
     * if it already exists when the constructor runs.
     */
    public SectionSpacingDecoration shareHelper;
    /**
     * A single popup that showMessage reuses for every message.
     */
    public final ToastPopupWindow toastPopup;
    public NestedScrollView scrollView;
    public TextView sourceTextView;
    public static final int DEFAULT_FLAG = 0;

    public TranslationBottomDialog(Context context, TranslationPresenter presenter, DataSourceFactory2 dataSourceFactory, FontHolder fontHolder, HeaderBinder headerBinder, ProviderHolder providerHolder, EmptyBinder emptyBinder, ComposeState composeState, ThemeProvider themeProvider, ExtraBinder extraBinder) {
        super(context, 2132017578);
        this.toastPopup = new ToastPopupWindow(context);
        this.fontSet = new FontSet(context);
        this.presenter = presenter;
        this.analytics = new MediaCodecHelper();
        // Does nothing unless rootView and maxHeightScrollView already exist. relayout calls it
        // again later.
        this.updateHeight();
        TextProcessor textProcessor = new TextProcessor(this.fontSet);
        EntryFormatter entryFormatter = new EntryFormatter(this.fontSet, textProcessor);
        HeaderFormatter headerFormatter = new HeaderFormatter();
        ResourceSource resourceSource = new ResourceSource(true);
        Resources resources = context.getResources();
        ResourceWrapper resourceWrapper = new ResourceWrapper(resources);
        // Created here or in initViews, whichever runs first. The other one then reuses this
        // instance.
        ThemeHelper themeHelperLocal = this.themeHelper;
        if (themeHelperLocal == null) {
            Context context1 = this.getContext();
            themeHelperLocal = new ThemeHelper(context1);
            this.themeHelper = themeHelperLocal;
        }
        NoOpHandler noOpHandler = new NoOpHandler();
        ResultItemFactory itemFactory = new ResultItemFactory(context);
        ContextHolder3 contextHolder = new ContextHolder3(context);
        TranslateErrorMapper translateErrorMapper = new TranslateErrorMapper(contextHolder);
        // Follows the same rule as the theme helper, so the results adapter built here and the
        // entry binder built in initViews hold the same holder.
        LifecycleHolder lifecycleHolder = this.dependencies;
        if (lifecycleHolder == null) {
            lifecycleHolder = new LifecycleHolder((byte) 1);
            this.dependencies = lifecycleHolder;
        }
        ResultsListAdapter resultsAdapter = new ResultsListAdapter(context, this, itemFactory, this, translateErrorMapper, lifecycleHolder);
        DictionaryResultAdapter dictionaryAdapter = new DictionaryResultAdapter(context, entryFormatter, headerFormatter, dataSourceFactory, fontHolder, headerBinder, providerHolder, emptyBinder, extraBinder, textProcessor, resourceSource, resourceWrapper, themeHelperLocal, noOpHandler, resultsAdapter, composeState, themeProvider, this, null);
        // The adapter is attached only if a TabController already exists. initViews builds its
        // TabController without setting an adapter.
        TabController tabController = this.contentHolder;
        if (tabController != null) {
            tabController.setAdapter(dictionaryAdapter);
            tabController.listener = this;
            DictionaryResultAdapter tabAdapter = tabController.adapter;
            if (tabAdapter != null) {
                tabAdapter.actionListener = this;
            }
        }
        SectionSpacingDecoration decoration = this.shareHelper;
        if (decoration != null) {
            decoration.adapter = dictionaryAdapter;
        }
        TranslationPresenter presenterLocal = this.presenter;
        // Registering as the presenter's view sends the presenter's callbacks back into this
        // dialog, including the copy action that onClick starts.
        if (presenterLocal != null) {
            presenterLocal.view = this;
        }
        this.retryAction = new DialogAction(this, (byte) 1);
    }

    /**
     * Maps the flags to a control state: selected gives 2, else enabled gives 1, else 3. For
     * example, enabled true and selected false give 1, which onClick later reads as enabled and
     * not forced.
     */
    @Override
    public final void setFlags(boolean enabled, boolean selected) {
        MtUiControlView control = this.leftControl;
        if (control != null) {
            int state = selected ? 2 : enabled ? 1 : 3;
            if (control != null) {
                control.setState(state);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131559221;
    }

    /**
     * Ends the loading state and puts the title in the target view, scrolled to the top. The text
     * is set only when scrollView also exists. This reverses onResume's hiding of the content and
     * loading views.
     */
    @Override
    public final void showTitle(String title) {
        MtUiProgressBarLayout layout = this.progressLayout;
        if (layout != null) {
            layout.setLoadingState(false);
        }
        TextView v = this.targetTextView;
        if (v != null && this.scrollView != null) {
            v.setText(title);
            NestedScrollView view = this.scrollView;
            if (view != null) {
                view.scrollTo(0, 0);
            }
        }
        ViewUtils.show(this.contentView);
        ViewUtils.show(this.loadingView);
    }

    /**
     * Finds every child view under the root that the superclass inflates, wires the click
     * listeners, and builds the TabController, the compose content and the loading dialog. Methods
     * that depend on views skip their work while these fields are still null.
     */
    @Override
    public final View initViews() {
        View view = super.initViews();
        this.sourceTextView = (TextView) view.findViewById(2131363203);
        this.rootView = view;
        this.contentView = view.findViewById(2131363000);
        View copyView = view.findViewById(2131362932);
        this.copyButton = copyView;
        if (copyView != null) {
            copyView.setOnClickListener(this);
        }
        View shareView = view.findViewById(2131362187);
        this.shareButton = shareView;
        if (shareView != null) {
            shareView.setOnClickListener(this);
        }
        View closeView = view.findViewById(2131363081);
        this.closeButton2 = closeView;
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
        this.loadingView = view.findViewById(2131362184);
        this.snackbarHelper = new TooltipController(view);
        TabViewHolder tabViews = new TabViewHolder(view);
        ThemeHelper themeHelperLocal = this.themeHelper;
        if (themeHelperLocal == null) {
            Context context = this.getContext();
            themeHelperLocal = new ThemeHelper(context);
            this.themeHelper = themeHelperLocal;
        }
        DictViewHolder dictViewHolder = new DictViewHolder();
        dictViewHolder.dictView = (MtUiDictView) view.findViewById(2131362239);
        LifecycleHolder lifecycleHolder = this.dependencies;
        if (lifecycleHolder == null) {
            lifecycleHolder = new LifecycleHolder((byte) 1);
            this.dependencies = lifecycleHolder;
        }
        DictEntryBinder entryView = new DictEntryBinder(dictViewHolder, lifecycleHolder);
        Resources resources = view.getResources();
        // Created here only if it is missing. The constructor's adapter wiring reuses it if the
        // constructor runs later.
        SectionSpacingDecoration decoration = this.shareHelper;
        if (decoration == null) {
            Context context = getContext();
            ContextStyles styles = new ContextStyles(context);
            decoration = new SectionSpacingDecoration(resources, styles);
            this.shareHelper = decoration;
        }
        // The adapter check below applies only if this TabController already holds an adapter.
        TabController tabController = new TabController(tabViews, themeHelperLocal, entryView, decoration, null, null);
        this.contentHolder = tabController;
        tabController.listener = this;
        DictionaryResultAdapter tabAdapter = tabController.adapter;
        if (tabAdapter != null) {
            tabAdapter.actionListener = this;
        }
        MtUiControlView view4 = (MtUiControlView) view.findViewById(2131362326);
        this.leftControl = view4;
        if (view4 != null) {
            view4.setOnClickListener(this);
        }
        this.targetTextView = (TextView) view.findViewById(2131363298);
        this.maxHeightScrollView = (MtUiMaxHeightNestedScrollView) view.findViewById(2131363211);
        MtUiControlView view5 = (MtUiControlView) view.findViewById(2131363208);
        this.rightControl = view5;
        if (view5 != null) {
            view5.setOnClickListener(this);
        }
        this.progressLayout = (MtUiProgressBarLayout) view.findViewById(2131362960);
        // This view is not null-checked, so the layout must contain this id. The DialogContent it
        // renders holds a reference to this dialog.
        ComposeView view6 = (ComposeView) view.findViewById(2131362306);
        DialogContent content = new DialogContent(this, (byte) 0);
        view6.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2121315846, true, content));
        this.composeView = view6;
        MtUiControlView view7 = (MtUiControlView) view.findViewById(2131363299);
        this.bottomControl = view7;
        if (view7 != null) {
            view7.setOnClickListener(this);
        }
        this.scrollView = (NestedScrollView) view.findViewById(2131363300);
        Context context = this.getContext();
        this.loadingDialog = new LoadingDialog(context, 2132017577);
        return view;
    }

    /**
     * Ends the loading state and makes the compose view visible (0 is View.VISIBLE), which undoes
     * onResume.
     */
    @Override
    public final void onReady() {
        MtUiProgressBarLayout layout = this.progressLayout;
        if (layout != null) {
            layout.setLoadingState(false);
        }
        View x = this.composeView;
        if (x != null) {
            x.setVisibility(0);
        }
    }

    /**
     * Every tracking and click handler calls this and needs the presenter to be set. After
     * destroy, it reports the error and returns null to its caller.
     */
    public final TranslationPresenter getPresenter() {
        TranslationPresenter presenterLocal = this.presenter;
        if (presenterLocal != null) {
            return presenterLocal;
        }
        ErrorReporter.report("Presenter is not initialized!");
        return null;
    }

    /**
     * Shows the dialog and clears the previous metadata, result and adapter. It hides the tab
     * scroll view (8 is View.GONE) and sets the target font from params' target code. It then asks
     * the presenter to translate, passing false as the last argument.
     */
    public final void showTranslation(int sourceLang, int targetLang, String text, ActionParams params) {
        this.show();
        TabController tabController = this.contentHolder;
        if (tabController != null) {
            tabController.setMetadata(null);
            tabController.setTranslationResult(null);
            View n = tabController.tabScrollView;
            if (n != null) {
                n.setVisibility(8);
            }
            DictionaryResultAdapter c = tabController.adapter;
            if (c != null) {
                c.reset();
            }
        }
        TextView v = this.targetTextView;
        if (v != null) {
            v.setTypeface(this.fontSet.typefaceFor(params.getTargetCode()));
        }
        TranslationPresenter presenter = this.getPresenter();
        presenter.translate(sourceLang, targetLang, text, params, false);
    }

    /**
     * The photo OCR view's result dialog (photoocr.ResultDialog): the selected text with its two
     * styles and language pair is shown as showTranslation shows it.
     */
    @Override
    public final void show(byte resultStyle, byte errorStyle, String text, ActionParams params) {
        showTranslation(resultStyle, errorStyle, text, params);
    }

    /**
     * Laid out again on rotation: the height follows the new screen (updateHeight).
     */
    @Override
    public final void relayout() {
        updateHeight();
    }

    /**
     * Shows a string resource through the tooltip controller. setRepeatMode, onPause and onStop2
     * all use it, and it does nothing before initViews.
     */
    public final void showSnackbar(int messageRes) {
        TooltipController tooltip = this.snackbarHelper;
        if (tooltip != null) {
            tooltip.showStringRes(messageRes);
        }
    }

    /**
     * Changes the bottom control only while the control is not active: looping gives state 2,
     * otherwise state 1. With no control, the default of true for active means nothing happens.
     */
    @Override
    public final void setLooping(boolean looping) {
        MtUiControlView control = this.bottomControl;
        int state = 1;
        boolean active = control != null ? control.isActive() : true;
        MtUiControlView control2 = this.bottomControl;
        if (control2 != null && !active) {
            int state3 = looping ? 2 : state;
            control2.setState(state3);
        }
    }

    /**
     * Sizes the sheet from the screen height: half of it in landscape, two thirds in portrait. The
     * division runs first, so a 1000 px portrait screen gives 1000 / 3 * 2 = 666. That one value
     * becomes the behavior's peek height, the root's minimum height and the scroll view's maximum
     * height.
     */
    public final void updateHeight() {
        if (this.rootView != null && this.maxHeightScrollView != null) {
            int screenHeight = HandlerFactory.getScreenSize(this.getContext()).y;
            int height;
            if (Configurations.isLandscape(this.getContext().getResources().getConfiguration())) {
                height = screenHeight / 2;
            } else {
                height = screenHeight / 3 * 2;
            }
            MtUiBottomDialogBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setPeekHeight(0);
                this.behavior.setPeekHeight(height);
            }
            View root = this.rootView;
            if (root != null) {
                root.setMinimumHeight(height);
            }
            MtUiMaxHeightNestedScrollView view = this.maxHeightScrollView;
            if (view != null) {
                view.setMaxHeight(height);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean paused) {
    }

    /**
     * The tracker is cast to match the mode. The presenter state must therefore pair mode 0 with
     * an OcrEventTracker and any other mode with a DefaultEventTracker. The other tracking
     * handlers below rely on the same pairing.
     */
    @Override
    public final void onShareRequested() {
        PresenterState presenterState = getPresenter().state;
        switch (presenterState.mode) {
            case 0:
                ((OcrEventTracker) presenterState.tracker).reporter.trackShareRequested("ocr");
                break;
            default:
                ((DefaultEventTracker) presenterState.tracker).reporter.trackShareRequested(null);
                break;
        }
    }

    /**
     * Sets the source text and scrolls the height-limited scroll view back to the top. Nothing
     * happens unless both views exist.
     */
    @Override
    public final void showSourceText(String text) {
        TextView v = this.sourceTextView;
        if (v != null && this.maxHeightScrollView != null) {
            v.setText(text);
            NestedScrollView view = this.maxHeightScrollView;
            if (view != null) {
                view.scrollTo(0, 0);
            }
        }
    }

    @Override
    public final void onElementRemoved(String text) {
    }

    @Override
    public final void onSharedElementMapped(String text, Rect bounds, View anchor) {
    }

    /**
     * Applies the same rule as setLooping to the right control: it changes only while the control
     * is inactive, giving 2 when looping and 1 otherwise.
     */
    @Override
    public final void setSpeedLooping(boolean looping) {
        MtUiControlView control = this.rightControl;
        int state = 1;
        boolean active = control != null ? control.isActive() : true;
        MtUiControlView control2 = this.rightControl;
        if (control2 != null && !active) {
            int state3 = looping ? 2 : state;
            control2.setState(state3);
        }
    }

    @Override
    public final void onTextUpdated(String text) {
    }

    /**
     * Stores the volume in the bottom control's tag so onClick can read it back. It sets state 1
     * when the volume is on and state 3 when it is off, and onClick reads 3 as disabled.
     */
    @Override
    public final void setVolume(int volume, boolean isVolumeOn) {
        MtUiControlView control = this.bottomControl;
        if (control != null) {
            Integer volumeInteger = (Integer) volume;
            control.setTag(volumeInteger);
            int state = isVolumeOn ? 1 : 3;
            control.setState(state);
        }
    }

    /**
     * Stores the speed in the right control's tag. isSpeedMuted true gives state 1 and false gives
     * state 3, and onClick reads 3 as disabled.
     */
    @Override
    public final void setSpeed(int speed, boolean isSpeedMuted) {
        MtUiControlView control = this.rightControl;
        if (control != null) {
            Integer speedInteger = (Integer) speed;
            control.setTag(speedInteger);
            int state = isSpeedMuted ? 1 : 3;
            control.setState(state);
        }
    }

    /**
     * The int goes on unchanged as the string resource id of the snackbar message.
     */
    @Override
    public final void setRepeatMode(int repeatInfo) {
        showSnackbar(repeatInfo);
    }

    /**
     * Tears down in this order: the superclass, the presenter release, the click listeners, the
     * tab controller, the tooltip, the loading dialog, then the lifecycle holder's ON_DESTROY. The
     * presenter is released before it is cleared, so destroy needs it to still be set.
     */
    @Override
    public final void destroy() {
        super.destroy();
        getPresenter().release();
        this.presenter = null;
        this.feedbackController = null;
        View view = copyButton;
        if (view != null) {
            view.setOnClickListener(null);
        }
        view = shareButton;
        if (view != null) {
            view.setOnClickListener(null);
        }
        view = closeButton2;
        if (view != null) {
            view.setOnClickListener(null);
        }
        TabController tabController = contentHolder;
        if (tabController != null) {
            tabController.destroy();
            contentHolder = null;
        }
        view = leftControl;
        if (view != null) {
            view.setOnClickListener(null);
        }
        view = rightControl;
        if (view != null) {
            view.setOnClickListener(null);
        }
        retryAction = null;
        TooltipController tooltip = snackbarHelper;
        if (tooltip != null) {
            tooltip.dismiss();
        }
        view = bottomControl;
        if (view != null) {
            view.setOnClickListener(null);
        }
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.destroy();
            loadingDialog = null;
        }
        LifecycleHolder lifecycleHolder = dependencies;
        if (lifecycleHolder != null) {
            // Observers of this lifecycle receive ON_DESTROY before the holder reference is
            // dropped.
            lifecycleHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            dependencies = null;
        }
    }

    /**
     * Passes each translation result state on to the TabController. showTranslation clears the
     * result with null before each new translation.
     */
    @Override
    public final void onStateChanged(TranslationResultState state) {
        TabController tabController = contentHolder;
        if (tabController != null) {
            tabController.setTranslationResult(state);
        }
    }

    /**
     * Builds a display title for the session. If the title is non-empty, it is formatted into a
     * message shown with a retry action button. The whole step is skipped before initViews or
     * after destroy.
     */
    @Override
    public final void onSessionChanged(CollectionEntity session) {
        if (snackbarHelper != null && retryAction != null) {
            String errorText = CollectionTitles.getDisplayTitle(getContext(), session);
            if (!Encoder.isNullOrEmpty(errorText)) {
                DialogAction retry = retryAction;
                if (retry != null) {
                    TooltipController tooltip = snackbarHelper;
                    if (tooltip != null) {
                        Context context = getContext();
                        int messageRes = 2131952094;
                        String message = context.getString(messageRes, errorText);
                        int actionText = 2131952139;
                        tooltip.showString(message, actionText, retry);
                    }
                }
            }
        }
    }

    /**
     * Passes metadata on to the TabController. showTranslation clears it with null before each
     * translation.
     */
    @Override
    public final void onMetadata(MetadataInfo info) {
        TabController tabController = contentHolder;
        if (tabController != null) {
            tabController.setMetadata(info);
        }
    }

    /**
     * Asks the container and its ancestors not to intercept the current touch gesture, so the
     * inner list keeps it.
     */
    @Override
    public final void onTouchStart() {
        ViewGroup container = this.container;
        if (container != null) {
            container.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onHintChanged(String hintText) {
    }

    /**
     * The copy branch of onClick reaches this through the presenter's view. The call goes on to
     * the feedback handler only when that handler is set.
     */
    @Override
    public final void onAction(String action, ActionParams params) {
        FeedbackEventHandler feedback = feedbackController;
        if (feedback != null) {
            feedback.handleAction(action, params);
        }
    }

    /**
     * Shows the text in a popup anchored to the root's parent at gravity 81 (Gravity.BOTTOM |
     * Gravity.CENTER_HORIZONTAL), with no offset. The popup's text is updated even when there is
     * no root to anchor it to.
     */
    @Override
    public final void showMessage(String message) {
        View root = rootView;
        ToastPopupWindow toast = (ToastPopupWindow) toastPopup;
        TextView messageView = toast.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        if (root == null) {
            return;
        }
        View target = (View) root.getParent();
        int gravity = 81;
        int offsetX = 0;
        int offsetY = 0;
        // Restart the auto-dismiss timer before showing the popup again.
        VersionedToken timer = toast.dismissTimer;
        Handler handler = (Handler) timer.token;
        Runnable token = (Runnable) timer.appVersion;
        // Removing the pending dismiss runnable before posting it again gives each new message the
        // full delay held in timer.timestamp.
        handler.removeCallbacks(token);
        handler.postDelayed(token, timer.timestamp);
        toast.showAtLocation(target, gravity, offsetX, offsetY);
    }

    /**
     * Tracks a copy request under the same mode and tracker pairing as onShareRequested.
     */
    @Override
    public final void onCopyRequested() {
        PresenterState presenterState = getPresenter().state;
        switch (presenterState.mode) {
            case 0:
                ((OcrEventTracker) presenterState.tracker).reporter.trackCopyRequested("ocr");
                break;
            default:
                ((DefaultEventTracker) presenterState.tracker).reporter.trackCopyRequested(null);
                break;
        }
    }

    /**
     * Tracks a speak request, with the "ocr" label only in mode 0.
     */
    @Override
    public final void onSpeakRequested() {
        PresenterState presenterState = getPresenter().state;
        switch (presenterState.mode) {
            case 0:
                ((OcrEventTracker) presenterState.tracker).reporter.trackSpeakRequested("ocr");
                break;
            default:
                ((DefaultEventTracker) presenterState.tracker).reporter.trackSpeakRequested(null);
                break;
        }
    }

    /**
     * Tracks a play request, with the "ocr" label only in mode 0.
     */
    @Override
    public final void onPlayRequested() {
        PresenterState presenterState = getPresenter().state;
        switch (presenterState.mode) {
            case 0:
                ((OcrEventTracker) presenterState.tracker).reporter.trackPlayRequested("ocr");
                break;
            default:
                ((DefaultEventTracker) presenterState.tracker).reporter.trackPlayRequested(null);
                break;
        }
    }

    /**
     * Shows a fixed snackbar message and does no other pause work.
     */
    @Override
    public final void onPause() {
        int id = 2131952104;
        showSnackbar(id);
    }

    /**
     * Dispatches on the clicked view's id. Control states decode as forced when 2 and enabled
     * unless 3, so state 1 means enabled and not forced. The share id and the id after it are
     * tested separately rather than as else-if branches, but a view has only one id, so at most
     * one of them runs.
     */
    @Override
    public final void onClick(View targetView) {
        Object tag;
        if (targetView.getId() == 2131362326) {
            MtUiControlView control = leftControl;
            if (control != null) {
                int state = control.getState();
                boolean force = state == 2;
                boolean enabled = state != 3;
                TranslationPresenter presenter = this.getPresenter();
                // The left control passes enabled and then force, which is the reverse of the
                // force-then-enabled order the other two controls use.
                presenter.onLeftControlClicked(enabled, force);
            }
        } else {
            if (targetView.getId() == 2131363208) {
                MtUiControlView control = rightControl;
                if (control != null) {
                    int state = control.getState();
                    TranslationPresenter presenter = this.getPresenter();
                    boolean force = state == 2;
                    boolean enabled = state != 3;
                    // The speed falls back to 0 when the tag is not an Integer, for example before
                    // setSpeed has run.
                    int speed = 0;
                    View rightControlView = rightControl;
                    if (rightControlView != null && (tag = rightControlView.getTag()) instanceof Integer) {
                        speed = (Integer) tag;
                    }
                    // The right control passes autoScroll as true and the bottom control passes
                    // false; otherwise the two calls are built the same way.
                    boolean autoScroll = true;
                    presenter.onControlClicked(speed, force, enabled, autoScroll);
                }
            } else {
                if (targetView.getId() == 2131362932) {
                    // Copy: the current result's text and params go to the presenter's view, which
                    // the constructor set to this dialog, and from there to the feedback handler.
                    // Only mode 0 also tracks the copy, using the text length. Without a presenter
                    // reference or a result, nothing happens.
                    PresenterState presenterState = getPresenter().state;
                    TranslationPresenter presenterRef = presenterState.presenter;
                    if (presenterRef != null) {
                        ImageSpanBinder translation = presenterState.result;
                        if (translation != null) {
                            ImageSpanBinder imageSpanBinder = translation;
                            String text = (String) imageSpanBinder.holder;
                            ActionParams params = (ActionParams) imageSpanBinder.helper;
                            PlayerEventListener listener = presenterRef.view;
                            if (listener != null) {
                                listener.onAction(text, params);
                            }
                            switch (presenterState.mode) {
                                case 0:
                                    ((OcrEventTracker) presenterState.tracker).trackCopy(text.length(), params, true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else {
                    if (targetView.getId() == 2131362187) {
                        TranslationPresenter presenter = this.getPresenter();
                        presenter.onShareButtonClicked();
                    }
                    // Builds a plain-text SEND intent holding the translation and opens it through
                    // a chooser. The share is tracked afterwards whether or not a result existed.
                    if (targetView.getId() == 2131363081) {
                        PresenterState presenterState = getPresenter().state;
                        ImageSpanBinder translation = presenterState.result;
                        if (translation != null) {
                            ImageSpanBinder imageSpanBinder = translation;
                            ActivityHolder2 activityHolder = presenterState.activityHolder;
                            String text = imageSpanBinder.getTranslation();
                            Context context = activityHolder.activity;
                            Activity activity = null;

                            Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                            // 524288 is Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
                            shareIntent.addFlags(524288);

                            // Walk the wrapper chain to find the hosting activity.
                            Context current = context;
                            // Stops at the first Activity found. If the walk reaches a context
                            // that is not a wrapper, activity stays null and no calling-activity
                            // extras are added.
                            while (current instanceof ContextWrapper) {
                                if (current instanceof Activity) {
                                    activity = (Activity) current;
                                    break;
                                }
                                current = ((ContextWrapper) current).getBaseContext();
                            }

                            if (activity != null) {
                                ComponentName callingActivity = activity.getComponentName();
                                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                            }

                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) text);
                            shareIntent.setAction("android.intent.action.SEND");
                            // Removing any stream extra and clip data leaves only the text to
                            // share. Masking with -2 clears bit 0, which is
                            // FLAG_GRANT_READ_URI_PERMISSION.
                            shareIntent.removeExtra("android.intent.extra.STREAM");
                            shareIntent.setClipData(null);
                            shareIntent.setFlags(shareIntent.getFlags() & -2);

                            Intent chooser = Intent.createChooser(shareIntent, null);
                            // Starting a chooser from a context that is not an activity needs
                            // FLAG_ACTIVITY_NEW_TASK (268435456). When the flag is missing, a copy
                            // of the chooser intent with the flag added is started instead.
                            ServiceLocator3.startActivity(context, (chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0 ? new Intent(chooser).addFlags(268435456) : chooser);
                        }
                        switch (presenterState.mode) {
                            case 0:
                                ((OcrEventTracker) presenterState.tracker).reporter.trackShared();
                                break;
                            default:
                                ((DefaultEventTracker) presenterState.tracker).reporter.trackShared();
                                break;
                        }
                    } else {
                        // Bottom control: the volume comes from its tag, or 0 when the tag is not
                        // an Integer.
                        if (targetView.getId() == 2131363299) {
                            MtUiControlView control = bottomControl;
                            if (control != null) {
                                int state = control.getState();
                                TranslationPresenter presenter = this.getPresenter();
                                boolean force = state == 2;
                                boolean enabled = state != 3;
                                View bottomControlView = bottomControl;
                                Object bottomControlTag = null;
                                int volume = 0;
                                if (bottomControlView != null && (bottomControlTag = bottomControlView.getTag()) instanceof Integer) {
                                    volume = (Integer) bottomControlTag;
                                }
                                boolean autoScroll = false;
                                presenter.onControlClicked(volume, force, enabled, autoScroll);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After the superclass stop, stops the presenter and releases the feedback handler.
     */
    @Override
    public final void onStop() {
        super.onStop();
        getPresenter().stop();
        FeedbackEventHandler feedback = feedbackController;
        if (feedback != null) {
            feedback.release();
        }
    }

    /**
     * Puts the dialog into its loading look: progress on, compose view gone, content and loading
     * views hidden, and the adapter reset. onReady and showTitle undo these steps.
     */
    @Override
    public final void onResume() {
        MtUiProgressBarLayout layout = progressLayout;
        if (layout != null) {
            layout.setLoadingState(true);
        }
        View x = composeView;
        if (x != null) {
            x.setVisibility(View.GONE);
        }
        ViewUtils.hide(contentView);
        ViewUtils.hide(loadingView);
        TabController tabController = contentHolder;
        if (tabController != null) {
            DictionaryResultAdapter adapter = tabController.adapter;
            if (adapter != null) {
                adapter.reset();
            }
        }
    }

    @Override
    public final void onSourceChanged(String sourceText, boolean isRtl, SourceStyle sourceStyle) {
    }

    /**
     * Shows a fixed snackbar message.
     */
    @Override
    public final void onStop2() {
        showSnackbar(2131952789);
    }

    @Override
    public final void onEvent(EventInfo event) {
        FeedbackEventHandler feedback = feedbackController;
        if (feedback != null) {
            feedback.handleEvent(event);
        }
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
    }

    /**
     * Offers the retry action in a tooltip built from string resources. Nothing is shown once
     * destroy has cleared retryAction.
     */
    @Override
    public final void onEnd() {
        DialogAction retry = retryAction;
        if (retry != null) {
            TooltipController tooltip = snackbarHelper;
            if (tooltip != null) {
                tooltip.showStringResAt(2131952221, 2131952139, retry, null);
            }
        }
    }

    @Override
    public final void onStatusChanged(int status) {
        // Statuses 1, 4, 9 and 10 share one event, 2 and 13 another, 5 its own.
        l1: {
            // Status 1 falls out of block l1 and statuses 4, 9 and 10 break out of it; both routes
            // reach the active tracking at the end. Status 2 and status 13 fall through to the
            // inactive tracking. Any other status, such as 3, returns without tracking.
            if (status != 1) {
                if (status != 2) {
                    if (status == 4) {
                        break l1;
                    }
                    if (status == 5) {
                        PresenterState presenterState = getPresenter().state;
                        switch (presenterState.mode) {
                            case 0:
                                ((OcrEventTracker) presenterState.tracker).reporter.trackStatusFailed("ocr");
                                break;
                            default:
                                ((DefaultEventTracker) presenterState.tracker).reporter.trackStatusFailed(null);
                                break;
                        }
                        return;
                    }
                    if (status == 9 || status == 10) {
                        break l1;
                    }
                    if (status != 13) {
                        return;
                    }
                }
                PresenterState presenterState = getPresenter().state;
                switch (presenterState.mode) {
                    case 0:
                        ((OcrEventTracker) presenterState.tracker).reporter.trackStatusInactive("ocr");
                        break;
                    default:
                        ((DefaultEventTracker) presenterState.tracker).reporter.trackStatusInactive(null);
                        break;
                }
                return;
            }
        }
        PresenterState presenterState = getPresenter().state;
        switch (presenterState.mode) {
            case 0:
                ((OcrEventTracker) presenterState.tracker).reporter.trackStatusActive("ocr");
                break;
            default:
                ((DefaultEventTracker) presenterState.tracker).reporter.trackStatusActive(null);
                break;
        }
    }

    /**
     * Makes the left control visible again.
     */
    @Override
    public final void onError() {
        ViewUtils.show(leftControl);
    }

    @Override
    public final void onTagChanged(String tag) {
    }

    /**
     * The listener is the realtime OCR session the dialog is shown for (the owner field, which
     * RealtimeOcrPresenter.startTracking also sets directly); null clears it.
     */
    @Override
    public final void setListener(Object listener) {
        this.owner = (OcrSessionPresenter) listener;
    }

    /**
     * The dialog is a StateListener only as its ResultsListAdapter's event handler, and that adapter calls
     * onPromoClicked/onDataChanged alone (both left at their defaults: the dialog shows no promo and keeps no row
     * state). It takes no StateCallback and has no listener state to reset.
     */
    @Override
    public final void setObserver(StateCallback callback) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setObserver(SourceUpdate update) {
        SourceDetails info = update.sourceInfo;
        Context context = this.getContext();
        this.analytics.getClass();
        String text = update.message;
        l1: {
            if (text == null) {
                l2: {
                    if (info != null) {
                        SourceReference source = info.source;
                        if (source != null) {
                            String word = source.type;
                            if (Intrinsics.areEqual(word, "idiom")) {
                                text = Analytics.concat(context.getString(2131952271), ". ", context.getString(2131952270));
                                break l1;
                            }
                            if (Intrinsics.areEqual(word, "news") || Intrinsics.areEqual(word, "IT") || Intrinsics.areEqual(word, "sites")) {
                                Uri uri;
                                try {
                                    uri = Uri.parse(source.url);
                                } catch (NullPointerException e) {
                                    break l2;
                                }
                                String host = uri.getHost();
                                // A URL without a host also gives no message.
                                if (host != null) {
                                    text = context.getString(2131952275, StringsKt.removePrefix(host, "www."));
                                    break l1;
                                }
                            }
                        }
                    }
                }
                // Reached for an unknown type, a missing source, a null url or a URL without a
                // host. The jumps out of block l1 skip this line.
                text = null;
            }
        }
        if (text != null) {
            SourceReference source;
            String word;
            if (info == null || (source = info.source) == null || (word = source.type) == null) {
                word = "";
            }
            TranslationPresenter presenterState = this.getPresenter();
            PresenterState presenterImpl = presenterState.state;
            switch (presenterImpl.mode) {
                case 0:
                    ((OcrEventTracker) presenterImpl.tracker).reporter.trackSourceShown(word, "ocr", false);
                    break;
                default:
                    ((DefaultEventTracker) presenterImpl.tracker).reporter.trackSourceShown(word, null, false);
                    break;
            }
            PlayerEventListener listener = presenterState.view;
            if (listener != null) {
                listener.showMessage(text);
            }
        }
    }
}
