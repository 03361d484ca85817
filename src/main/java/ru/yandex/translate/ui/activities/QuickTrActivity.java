/*
 * Runs a compact translation screen shown as a card over a full-window layout. In onCreate it
 * pulls its services from the application component, builds a TranslateChain presenter with itself
 * as the view, binds views and listeners, and hands intent delivery to lifecycleQueue. The
 * presenter calls back through the TranslationView methods, and most of them post their work to a
 * main-looper handler through postIfAlive, which drops work once the activity is finishing or
 * destroyed. Presenter state is written to the saved-instance bundle, and onDestroy unhooks every
 * listener and detaches the presenter's delegate from its services before the presenter field is
 * cleared.
 */
package ru.yandex.translate.ui.activities;

import ru.yandex.translate.core.FlowNavigator;
import androidx.core.view.ViewCompat;
import ru.yandex.translate.core.tts.models.TtsStatus;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.BoundedFrameLayout;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;

import unnamed.ProgressRunnable;
import unnamed.TextItemAdapter;
import unnamed.LayoutListener;
import androidx.window.layout.WindowMetricsCalculator;
import unnamed.ClickListener;
import unnamed.ListController;
import unnamed.ActivityTextCallback;
import ru.yandex.translate.ui.widgets.TextChangeWrapper;
import unnamed.MultiWrapper;
import unnamed.PopupItemListener;
import unnamed.ResultRunnable;
import unnamed.ApplicationBridge;
import unnamed.TypedHolder3;
import unnamed.InjectorHost;
import unnamed.ConversationController;
import unnamed.ScreenHolder;
import unnamed.ActionRunnable;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.SpeakerStateRunnable;
import unnamed.ClipboardHelper;
import unnamed.TokenHolder;
import unnamed.SoundStatusRunnable;
import unnamed.LifecycleQueue;
import unnamed.ScopedLifecycle;
import unnamed.BackPressedCallback;
import unnamed.Labeled;
import unnamed.FlowHolder;
import android.os.Handler;
import unnamed.ViewStateRunnable;
import unnamed.AppPreferences;
import unnamed.SpeechPlayer;
import unnamed.QuickTranslatePresenter;
import unnamed.QuickTrBannerTask;
import unnamed.TranslateController;
import unnamed.TranslateChain;
import unnamed.BaseActivity;
import unnamed.ObserverRegistry;
import unnamed.ActionParams;
import androidx.appcompat.widget.ListPopupWindow;
import unnamed.QuickTranslation;
import androidx.core.view.WindowInsetsCompat;
import ru.yandex.translate.utils.UiUtils;
import unnamed.DictItemListener;
import unnamed.ToastHelper;
import unnamed.TranslationTapListener;
import unnamed.QuickTrIntentTask;
import unnamed.TranslationView;
import unnamed.TtsState;
import unnamed.TranslateComponent;
import unnamed.DensityUtils2;
import unnamed.Metrica;
import unnamed.EventInfo;
import unnamed.ErrorReporter;
import unnamed.HandlerFactory;

public class QuickTrActivity extends BaseActivity implements TranslationView, DictItemListener {

    /**
     * Set once in onCreate and cleared in onDestroy; getPresenter logs a warning and returns null
     * while it is unset.
     */
    public TranslateChain presenter;

    public ProgressBar progressBar;

    public TextView statusLabel;
    public FrameLayout rootContainer;

    public CardView cardContainer;

    public TextView actionButton;

    public TextView leftButton;
    public TextView rightButton;
    public MtUiControlView controlView;
    public YaTtsSpeakerView sourceSpeaker;
    public YaTtsSpeakerView trSpeaker;

    public FrameLayout sourcePopupAnchor;
    public FrameLayout trPopupAnchor;

    public ListPopupWindow sourcePopup;
    public ListPopupWindow trPopup;

    public ScrollableTextView sourceTextView;
    public ScrollableTrTextView translationTextView;

    public FlowHolder favoritesStore;

    public ObserverRegistry historyStore;

    public View overlayView;

    public TextItemAdapter sourceMenuAdapter;
    public TextItemAdapter trMenuAdapter;

    public TranslateController dictionaryService;
    public Labeled interactor;
    public AppPreferences translateRepo;
    public ClipboardHelper prefs;
    public TokenHolder ttsPlayer;
    public ScopedLifecycle networkState;
    public ScreenHolder speechKit;
    public LinearLayout resultPanel;
    public RelativeLayout toolbarLayout;
    public LinearLayout controlsPanel;
    public LinearLayout bottomPanel;
    /**
     * Extra height computed once in onCreate, either the amount by which the window is taller than
     * the display or twice a status-bar-sized value.
     */
    public int bottomInset;

    public BoundedFrameLayout boundedContainer;

    public static final int STATE_IDLE = 0;

    /**
     * Holds intent handling (the first delivery from onCreate and later ones from onNewIntent) and
     * is told about window focus changes in onWindowFocusChanged.
     */
    public final LifecycleQueue lifecycleQueue = new LifecycleQueue();

    public DictView dictView;

    /**
     * Main-looper handler used by postIfAlive; onDestroy clears its queue and nulls it, which
     * turns every later postIfAlive call into a no-op.
     */
    public Handler uiHandler;
    public ConversationController conversationController;
    public ToastHelper ttsHelper;

    /**
     * Each call, like each multi-window change, adds one more global layout listener to the root
     * container's view tree observer.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        registerLayoutListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The back-pressed callback is registered before the injection check, so it is in place
        // even when setup below is skipped.
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, (byte) 0));

        Context applicationContext = getApplicationContext();
        // All setup depends on the application context being an InjectorHost; otherwise only an
        // error is reported and no content view, presenter or handler is created, so postIfAlive
        // does nothing afterwards.
        if (applicationContext instanceof InjectorHost) {
            ServiceLocator eventBus = ((TranslateApp) (InjectorHost) applicationContext).eventBus;
            TranslateComponent component = (eventBus == null ? null : eventBus).getComponent();
            this.interactor = (Labeled) component.labeledProvider.get();
            this.translateRepo = (AppPreferences) component.appPreferencesProvider.get();
            this.prefs = (ClipboardHelper) component.clipboardController.get();
            this.dictionaryService = (TranslateController) component.translateControllerProvider.get();
            this.ttsPlayer = (TokenHolder) component.tokenHolderProvider.get();
            this.networkState = (ScopedLifecycle) component.scopedLifecycleProvider.get();
            this.historyStore = (ObserverRegistry) component.observerRegistryProvider.get();
            this.speechKit = (ScreenHolder) component.screenHolderProvider.get();
            this.favoritesStore = (FlowHolder) component.flowHolderProvider.get();

            presenter = new TranslateChain(
                    this,
                    interactor,
                    translateRepo,
                    dictionaryService,
                    historyStore,
                    networkState,
                    speechKit,
                    getLifecycle(),
                    favoritesStore,
                    prefs,
                    ttsPlayer);

            uiHandler = new Handler(Looper.getMainLooper());
            ttsHelper = new ToastHelper(getApplicationContext());

            supportRequestWindowFeature(1);
            setContentView(2131558436);

            rootContainer = (FrameLayout) findViewById(2131361877);
            cardContainer = (CardView) findViewById(2131362024);
            LinearLayout cardContent = (LinearLayout) findViewById(2131362161);
            LinearLayout textContainer = (LinearLayout) findViewById(2131363030);
            resultPanel = (LinearLayout) findViewById(2131363019);
            toolbarLayout = (RelativeLayout) findViewById(2131363020);
            controlsPanel = (LinearLayout) findViewById(2131363270);
            bottomPanel = (LinearLayout) findViewById(2131362569);
            sourceSpeaker = (YaTtsSpeakerView) findViewById(2131363024);
            trSpeaker = (YaTtsSpeakerView) findViewById(2131363027);
            controlView = (MtUiControlView) findViewById(2131363013);
            sourcePopupAnchor = (FrameLayout) findViewById(2131362345);
            trPopupAnchor = (FrameLayout) findViewById(2131362346);
            sourceTextView = (ScrollableTextView) findViewById(2131363330);
            translationTextView = (ScrollableTrTextView) findViewById(2131363166);
            dictView = (DictView) findViewById(2131363049);
            actionButton = (TextView) findViewById(2131361966);
            boundedContainer = (BoundedFrameLayout) findViewById(2131361956);
            leftButton = (TextView) findViewById(2131363118);
            rightButton = (TextView) findViewById(2131363119);
            progressBar = (ProgressBar) findViewById(2131362959);
            statusLabel = (TextView) findViewById(2131362183);
            overlayView = findViewById(2131362424);

            // Every clickable view shares the ClickListener type, told apart by a variant byte
            // from 0 to 7; onDestroy removes each of these listeners again.
            rightButton.setOnClickListener(new ClickListener(this, (byte) 1));
            leftButton.setOnClickListener(new ClickListener(this, (byte) 2));
            actionButton.setOnClickListener(new ClickListener(this, (byte) 3));
            statusLabel.setOnClickListener(new ClickListener(this, (byte) 4));
            trSpeaker.setOnClickListener(new ClickListener(this, (byte) 5));
            sourceSpeaker.setOnClickListener(new ClickListener(this, (byte) 6));
            controlView.setOnClickListener(new ClickListener(this, (byte) 7));
            overlayView.setOnClickListener(new ClickListener(this, (byte) 0));

            // Example: a window 2400 px tall on a display reported as 2280 px gives an overhang of
            // 120; a window no taller than the display gives 0 and falls through to the fallback
            // below.
            int displayHeight = HandlerFactory.getDisplaySize(this).y;
            int windowHeight = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).getBounds().height();
            int contentOverhang;
            if (windowHeight > displayHeight) {
                contentOverhang = windowHeight - displayHeight;
            } else {
                contentOverhang = 0;
            }
            // Without a measurable difference, use twice the status bar height or a fallback size.
            if (contentOverhang <= 0) {
                Activity activity = this;
                View decorView = activity.getWindow().getDecorView();
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorView);
                int statusBarTop;
                if (rootInsets != null) {
                    statusBarTop = rootInsets.getInsets(1).top;
                } else {
                    statusBarTop = 0;
                }
                // With a status bar inset of 24 px the result is 48; with no inset it is twice 48
                // dp in portrait or twice 42 dp in any other orientation, converted to pixels.
                contentOverhang = (statusBarTop <= 0
                        ? DensityUtils2.dpToPx(getResources().getConfiguration().orientation == 1 ? 48 : 42, this)
                        : statusBarTop) * 2;
            }
            bottomInset = contentOverhang;

            // autoScroll is switched on right after construction, before any event reaches the
            // controller through showResult.
            conversationController = new ConversationController(1, this, ListController.getInstance(), ttsPlayer, this);
            conversationController.autoScroll = true;

            // Both popup adapters are built from the same list taken from the presenter's
            // delegate.
            ArrayList list = ((QuickTranslatePresenter) getPresenter().delegate).observers;
            sourceMenuAdapter = new TextItemAdapter(this, list);
            trMenuAdapter = new TextItemAdapter(this, list);

            // The translation starts empty, before its tap, text-change and clipboard listeners
            // are attached.
            translationTextView.setText("");

            ScrollableTextView sourceView = sourceTextView;
            ApplicationBridge bridge = new ApplicationBridge((Object) this);
            // Source text changes go through a MultiWrapper around an ApplicationBridge, while the
            // translation view below gets its own wrapper, a tap listener and a clipboard callback
            // of variant 1.
            TextChangeWrapper.a(sourceView.textView, new MultiWrapper(bridge)::write);
            sourceTextView.setClipboardListener(new ActivityTextCallback(this, (byte) 0));

            translationTextView.setListener(new TranslationTapListener(this));
            ScrollableTextView trView = translationTextView;
            TypedHolder3 holder = new TypedHolder3(this, (byte) 27);
            TextChangeWrapper.a(trView.textView, new MultiWrapper(holder)::write);
            translationTextView.setClipboardListener(new ActivityTextCallback(this, (byte) 1));

            // Queued on the handler rather than run at once, so it executes after onCreate
            // returns.
            postIfAlive(new ViewStateRunnable(this, false));
            View dictContent = dictView.emptyView;
            if (dictContent != null) {
                dictContent.setVisibility(8);
            }
            dictView.setDictListener(this);

            // The status label stays disabled until startListening enables it.
            statusLabel.setEnabled(false);
            translationTextView.indicatorView.setVisibility(View.GONE);

            // Must follow the findViewById calls, because each popup anchors to leftButton or
            // rightButton.
            sourcePopup = createPopupMenu(sourceMenuAdapter, true);
            trPopup = createPopupMenu(trMenuAdapter, false);

            boolean small = unnamed.ViewUtils.isTablet(this);

            boolean landScape = getResources().getBoolean(2131034123);
            // On a tablet where the boolean resource is true, the card is capped at 70% of the
            // display width, e.g. 1600 px gives a maximum of 1120 px.
            if (landScape && small) {
                double newWidth = HandlerFactory.getDisplaySize(TranslateApp.instance).x * 0.7;
                boundedContainer.setMaxWidth((int) newWidth);
            }

            // Both -1 values are MATCH_PARENT, so the window fills the screen and touches outside
            // the card still reach dispatchTouchEvent.
            getWindow().setLayout(-1, -1);

            // Restoring runs before the intent task is queued, so restored state is in place
            // before any intent is handled.
            getPresenter().restoreState(savedInstanceState);

            QuickTrIntentTask deliverTask = new QuickTrIntentTask(this, savedInstanceState);
            lifecycleQueue.enqueue(deliverTask);
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    /**
     * Text shorter than 20 characters gets size 20.0 and anything longer gets 14.0, e.g. "hello"
     * (5) gets 20.0; the size goes to both views, but the text is set only on the source view.
     */
    public final void applyTextWithSize(CharSequence text) {
        boolean isShort = text.length() < 20;
        float fontSize = isShort ? 20.0f : 14.0f;
        sourceTextView.setTextSize(fontSize);
        translationTextView.setTextSize(fontSize);

        String value = text.toString();
        sourceTextView.setText(value);
    }

    public final void registerLayoutListener() {
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, (byte) 3));
    }

    /**
     * States 0 and 1 pick one of two label pairs, with state 0 sharing its action label with the
     * fallback branch; any other value, such as the 2 passed by startListening, uses the fallback
     * status label.
     */
    public final void updateButtonLabels(int state) {
        boolean isTranslate = true;
        if (state != 0 && state != 1) {
            statusLabel.setText(getString(2131952808));
            actionButton.setText(getString(2131952141));
            return;
        }
        if (state != 0) {
            isTranslate = false;
        }

        String text = isTranslate ? getString(2131952326) : getString(2131952327);
        statusLabel.setText(text);

        String expected = isTranslate ? getString(2131952141) : getString(2131952281);
        actionButton.setText(expected);
    }

    /**
     * Wraps content in both directions (-2), is modal, and sets its content width to the widest
     * item the adapter measures; the click listener gets isSource so it knows which menu fired.
     */
    public final ListPopupWindow createPopupMenu(ArrayAdapter<?> manager, boolean isSource) {
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAdapter(manager);
        popup.setInputMethodMode(1);
        popup.setModal(true);
        if (isSource) {
            popup.setAnchorView(leftButton);
        } else {
            popup.setAnchorView(rightButton);
        }
        popup.setContentWidth(UiUtils.measureAdapterMaxWidth(this, manager));
        popup.setOnItemClickListener(new PopupItemListener(this, isSource));
        return popup;
    }

    /**
     * Returns null after a warning when the field is unset, which happens after onDestroy and when
     * injection was skipped.
     */
    public final TranslateChain getPresenter() {
        TranslateChain presenter1 = this.presenter;
        if (presenter1 == null) {
            ErrorReporter.warn("Presenter is not initialized!");
            return null;
        } else {
            return presenter1;
        }
    }

    @Override
    public void showResult(EventInfo info) {
        conversationController.handleEvent(info);
    }

    @Override
    public void showError(ActionParams actionParams) {
        // Both runnables share the same params object.
        ResultRunnable firstRunnable = new ResultRunnable(this, actionParams, (byte) 0);
        postIfAlive(firstRunnable);
        ResultRunnable secondRunnable = new ResultRunnable(this, actionParams, (byte) 1);
        postIfAlive(secondRunnable);
    }

    @Override
    public void showEmpty() {
        postIfAlive(new ActionRunnable(this, (byte) 2));
    }

    /**
     * Despite its name, this method closes the activity. From API 34 the exit transition goes
     * through overrideActivityTransition; both use the platform fade in/out animations.
     */
    @Override
    public void showSpinner() {
        finish();
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        int enterAnim = android.R.anim.fade_in;
        int exitAnim = android.R.anim.fade_out;
        this.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void showRetry() {
        this.postIfAlive(new ActionRunnable(this, (byte) 3));
    }

    @Override
    public void hideSpinner() {

        // After the first call the intent is detached with setIntent(null), so this guard turns
        // later calls into no-ops.
        if (getIntent() == null) {
            return;
        }
        Intent current = getIntent();
        current.setData((Uri) null);
        current = getIntent();

        Uri emptyUri = Uri.parse("");
        current.setDataAndType(emptyUri, "");
        current = getIntent();
        current.replaceExtras((Bundle) null);
        setIntent((Intent) null);
    }

    /**
     * The message resource is resolved from the status first; nothing is posted when the toast
     * helper was never created.
     */
    @Override
    public void setSoundStatus(int value) {
        int progress = TtsState.getMessageRes(value);
        if (ttsHelper == null) {
            return;
        }
        postIfAlive(new ProgressRunnable(this, progress, (byte) 1));
    }

    @Override
    public void setButtonsEnabled(boolean buttonsEnabled, boolean inProgress) {
        // Progress takes precedence: inProgress true gives 2 whatever buttonsEnabled is; otherwise
        // enabled gives 1 and disabled gives 3.
        int state = inProgress ? 2 : buttonsEnabled ? 1 : 3;

        controlView.setState(state);
    }

    @Override
    public String getSourceText() {
        return this.sourceTextView.getText();
    }

    @Override
    public String getTrText() {
        return this.translationTextView.getText();
    }

    /**
     * Work is dropped instead of queued when the handler is gone (before setup or after onDestroy)
     * or the activity is finishing, so no runnable touches views of a closed screen.
     */
    public final void postIfAlive(Runnable r) {
        if (this.uiHandler != null && !isFinishing()) {
            this.uiHandler.post(r);
        }
    }

    @Override
    public void setSpannedText(int state, CharSequence text) {
        applyTextWithSize(text);
        updateButtonLabels(state);
    }

    @Override
    public void setSegmentText(int state, CharSequence text) {
        applyTextWithSize(text);
        updateButtonLabels(state);
    }

    /**
     * A language pair is built from the params' source and target codes only when params are
     * present; otherwise null is passed.
     */
    @Override
    public void showDialog(String text, ActionParams actionParams) {
        FlowNavigator.openMainWithMenuText(this, text, actionParams == null ? null : new ru.yandex.common.models.LangPair(actionParams.getSourceCode(), actionParams.getTargetCode()));
    }

    @Override
    public void startListening() {
        // Puts the source speaker into control state 2 and wipes the previous result: the panel is
        // hidden, and the translation, examples and dictionary are cleared.
        YaTtsSpeakerView speaker = this.sourceSpeaker;
        speaker.setControlState(new TtsState(2));

        resultPanel.setVisibility(8);
        translationTextView.setText("");

        DictView dictView3 = this.dictView;
        if (dictView3 != null) {
            dictView3.setExamples(null);
            dictView3.setDict(null);
        }

        statusLabel.setEnabled(true);

        translationTextView.indicatorView.setVisibility(View.GONE);
        // State 2 falls outside 0 and 1, so the fallback labels are shown.
        updateButtonLabels(2);
    }

    @Override
    public void stopListening() {
        FlowNavigator.openMainWithMenuText(this, null, null);
    }

    @Override
    public void setExtraProcessTextIntentResult(String text) {
        // -1 is RESULT_OK; the text is returned under the platform's PROCESS_TEXT extra to
        // whichever caller started this activity for a result.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("android.intent.extra.PROCESS_TEXT", text);
        setResult(-1, resultIntent);
    }

    /**
     * The source and translation sound and speaker setters post the same runnable types, told
     * apart by variant 0 for the source side and 1 for the translation side.
     */
    @Override
    public void setInputSoundStatus(TtsStatus soundState) {
        SoundStatusRunnable runnable = new SoundStatusRunnable(this, soundState, (byte) 0);
        postIfAlive(runnable);
    }

    @Override
    public void showBanner(QuickTranslation emojiConfig) {
        QuickTrBannerTask bannerRunnable = new QuickTrBannerTask(this, emojiConfig);
        postIfAlive(bannerRunnable);
    }

    @Override
    public void setInputSpeakerState(TtsState ttsState) {
        SpeakerStateRunnable runnable = new SpeakerStateRunnable(this, ttsState, (byte) 0);
        postIfAlive(runnable);
    }

    @Override
    public void setTrSoundStatus(TtsStatus soundState) {
        SoundStatusRunnable runnable = new SoundStatusRunnable(this, soundState, (byte) 1);
        postIfAlive(runnable);
    }

    @Override
    public void setTrSpeakerState(TtsState ttsState) {
        SpeakerStateRunnable runnable = new SpeakerStateRunnable(this, ttsState, (byte) 1);
        postIfAlive(runnable);
    }

    @Override
    public void setSourceText2(String text) {
        FlowNavigator.openUrlTr(this, text);
    }

    @Override
    public boolean isPlaying() {
        // Reports whether the translation's inner text view currently has a selection.
        return translationTextView.textView.hasSelection();
    }

    @Override
    public void resetState() {
        // Copies the current translation into the source view.
        String trString = translationTextView.getText();

        sourceTextView.setText(trString);
    }

    @Override
    public void clearText() {
        // The string is resolved before the null check; the lambda reads ttsHelper again when it
        // runs on the handler.
        String message = getString(2131952789);

        if (this.ttsHelper == null) {
            return;
        }

        Runnable clearRunnable = () -> this.ttsHelper.show(message);
        this.postIfAlive(clearRunnable);
    }

    @Override
    public void hideKeyboard() {
        this.postIfAlive(new ActionRunnable(this, (byte) 1));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intent handling is deferred through lifecycleQueue, like the first delivery queued in
        // onCreate, instead of running inside onNewIntent.
        Runnable dispatcher = () -> getPresenter().handleIntent(this, intent);
        this.lifecycleQueue.enqueue(dispatcher);
    }

    @Override
    public void onDestroy() {
        // Pending callbacks are removed before the handler is nulled, so already-queued runnables
        // never run after this point.
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
            this.uiHandler = null;
        }

        View rB = rightButton;
        if (rB != null) {
            rB.setOnClickListener(null);
        }

        View lB = leftButton;
        if (lB != null) {
            lB.setOnClickListener(null);
        }

        View aB = actionButton;
        if (aB != null) {
            aB.setOnClickListener(null);
        }

        View iL = statusLabel;
        if (iL != null) {
            iL.setOnClickListener(null);
        }

        View trSpeaker = this.trSpeaker;
        if (trSpeaker != null) {
            trSpeaker.setOnClickListener(null);
        }

        trSpeaker = this.sourceSpeaker;
        if (trSpeaker != null) {
            trSpeaker.setOnClickListener(null);
        }

        View cV = controlView;
        if (cV != null) {
            cV.setOnClickListener(null);
        }

        View oV = overlayView;
        if (oV != null) {
            oV.setOnClickListener(null);
        }

        ScrollableTextView sV = sourceTextView;
        if (sV != null) {
            sV.setClipboardListener(null);
        }

        ScrollableTextView trV = translationTextView;
        if (trV != null) {
            trV.setClipboardListener(null);
        }

        // The controller is destroyed first; then the delegate's pending work is cancelled, its
        // speech player stopped, and the delegate removed as listener, item and observer from the
        // services it was registered with, before the presenter reference is dropped.
        conversationController.destroy();
        QuickTranslatePresenter quickPresenter = (QuickTranslatePresenter) getPresenter().delegate;
        ScopedLifecycle lifecycle = quickPresenter.resourceProvider;
        TranslateController controller = quickPresenter.settingsStore;
        controller.cancelPending();
        ((SpeechPlayer) lifecycle).stop();
        ((SpeechPlayer) lifecycle).removeListener(quickPresenter);
        controller.removeItem(quickPresenter);
        quickPresenter.eventBus.deleteObserver(quickPresenter);
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        registerLayoutListener();

        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    /**
     * Passing 0 as the anchor clears each of the four horizontal rules, leaving the params free to
     * be realigned.
     */
    public static void clearAlignmentRules(RelativeLayout.LayoutParams layoutParams) {
        layoutParams.addRule(9, 0);  // ALIGN_PARENT_LEFT
        layoutParams.addRule(11, 0); // ALIGN_PARENT_RIGHT
        layoutParams.addRule(1, 0);  // RIGHT_OF
        layoutParams.addRule(0, 0);  // LEFT_OF
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A press outside a popup's anchor dismisses that popup; each side is checked on its own,
        // so both can be dismissed by one press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            FrameLayout trPAnchor = trPopupAnchor;
            if (trPAnchor != null) {
                if (!unnamed.ViewUtils.isTouchInside(event, trPAnchor)) {
                    trPopup.dismiss();
                }
            }

            FrameLayout sPAnchor = sourcePopupAnchor;
            if (sPAnchor != null) {
                if (!unnamed.ViewUtils.isTouchInside(event, sPAnchor)) {
                    sourcePopup.dismiss();
                }
            }
        }

        // A touch released outside the card closes the screen through showSpinner, and the event
        // is still dispatched below.
        if (event.getAction() == MotionEvent.ACTION_UP && !unnamed.ViewUtils.isTouchInside(event, cardContainer)) {
            showSpinner();
        }

        // Exceptions thrown during normal dispatch are reported and the event counts as unhandled,
        // rather than crashing the activity.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception exception) {
            Metrica.reportError(null, exception);
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume re-applies the language pair currently held by the delegate's language
        // store.
        TranslateChain chain = this.getPresenter();
        chain.applyLangPair(((QuickTranslatePresenter) chain.delegate).languageStore.getCurrent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter's text state, source, translation, dictionary text and offline flag are
        // written under fixed keys.
        super.onSaveInstanceState(outState);

        TranslateChain chain = getPresenter();
        if (outState != null) {
            outState.putInt("text_state", chain.state);
            outState.putString("source_text", (String) chain.sourceText);
            outState.putString("translation", (String) chain.translation);
            outState.putString("dict", (String) chain.dict);
            outState.putBoolean("is_offline", chain.offline);
        }
    }

    @Override
    public void onStop() {
        // Only popups that are showing are dismissed, so they are not left attached when the
        // activity stops.
        ListPopupWindow trPop = trPopup;

        if (trPop != null && trPop.isShowing()) {
            this.trPopup.dismiss();
        }

        ListPopupWindow sPSetup = this.sourcePopup;

        if (sPSetup != null && sPSetup.isShowing()) {
            this.sourcePopup.dismiss();
        }

        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        this.lifecycleQueue.onWindowFocus(hasFocus);
    }

    @Override
    public void hideEmpty() {
        // 0 is VISIBLE, reversing the hiding done in startListening.
        resultPanel.setVisibility(0);
    }

    @Override
    public void hideRetry() {
        this.postIfAlive(new ActionRunnable(this, (byte) 0));
    }


    /**
     * A word tapped in the dictionary becomes the source text and is translated.
     */
    @Override
    public void onTextClicked(String text, boolean fromTranslation) {
        ((QuickTranslatePresenter) getPresenter().delegate).showText(getPresenter().state, text);
    }
}
