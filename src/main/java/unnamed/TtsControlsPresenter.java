/*
 * Binds the text-to-speech and action controls of a translation panel. The constructor looks up
 * the controls under the root view, attaches a ControlClickListener to each, and on tablets
 * adjusts margins, padding, tint and sizes from lazily computed dimensions. Unless the environment
 * is C3PO, it combines its own isPlaying flow with two injected state flows and collects the
 * result for as long as the given lifecycle allows. setE installs the TranslationFragment that
 * requestSpeech reads to open a bottom sheet with the input text. destroy cancels the held
 * subscription and detaches the click listeners.
 */
package unnamed;

import ru.yandex.common.utils.CommonUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.yandex.mt.core.Destroyable;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;
import kotlin.Lazy;
// The panel's lifecycle observer (unnamed.LifecycleCallback is another meaning: TaggedRunnable2's adapted callback).
import unnamed.ttspanel.LifecycleCallback;
import unnamed.ttspanel.DimensionProvider;
import unnamed.ttspanel.CallableReferenceAdapter;
import unnamed.ttspanel.ControlClickListener;
import unnamed.ttspanel.StateCombiner;

public final class TtsControlsPresenter extends TranslationActionsPanel implements Destroyable, Listenable {
    public final View rootView;
    public final Resources resources;
    public final IconControlBinder config;
    public final MtUiControlView secondaryControl;
    public final YaTtsSpeakerView speakerView;
    public final MtUiControlView primaryControl;
    public final MtUiControlView tertiaryControl;
    public final Space topSpacer;
    public final Space bottomSpacer;
    public final MtUiControlView firstExtraControl;
    public final MtUiControlView secondExtraControl;
    public final ViewGroup controlsContainer;
    /**
     * Set once from FeatureFlags2; only when true does the constructor change margins, tint and
     * control sizes.
     */
    public final boolean isTablet;
    /**
     * Starts false and is one of the three flows the constructor combines.
     */
    public final MutableStateFlow isPlaying;
    public boolean isSpeaking;
    /**
     * Each dimension is produced on first getValue by a DimensionProvider bound to this presenter,
     * with its own kind byte. NONE mode takes no lock, so these must be read from one thread only.
     */
    public final Lazy topInsetDp;
    public final Lazy bottomInsetDp;
    public final Lazy containerPaddingDp;
    public final Lazy spacingDp;
    public final Lazy marginDp;
    public final Lazy iconMarginDp;
    public final Lazy iconSizeDp;
    public final LoaderHolder callbacks;
    /**
     * Cancelled and set to null by destroy; nothing in this class assigns it.
     */
    public FlowSubscription presenterState;
    /**
     * Null until setE runs, and requestSpeech does nothing while it is null.
     */
    public TranslationFragment model;
    // The copy, share and favourite buttons TranslateInputPresenter.displayTranslation shows, and
    // whether the panel is compact (share hidden). GUESS: copy is primaryControl (the one control
    // that may be missing, as displayTranslation null-checks copy alone), favourite is
    // secondaryControl (checkable, with the bookmark's states) and share is tertiaryControl
    // (ttspanel.ControlClickListener gives them these actions); the panel is not compact.
    public final View copyButton;
    public final View shareButton;
    public final View favoriteButton;
    public boolean compact;

    public TtsControlsPresenter(View view, Resources resources, IconControlBinder iconControlBinder, LifecycleOwner commonState, ActivityHolder appConstsHolder, DataSourceHolder2 appEnvironment, LoaderHolder callbacksHolder, ModelHolder3 commonState2, TranslatorState ttsPlayerState) {
        // ScreenComponent2's card presenter (ProviderChain kind 3, whose nine inputs are these nine
        // parameters), which the translation fragment reads as its action views: the controls' row and
        // four of its controls (h, the optional one, is primaryControl). GUESS: which view is which.
        super(view.findViewById(2131362453), view.findViewById(2131363027), view.findViewById(2131362423), view.findViewById(2131363013), view.findViewById(2131363271));
        this.rootView = view;
        this.resources = resources;
        this.config = iconControlBinder;
        this.callbacks = callbacksHolder;
        // The same ids the super call received are looked up again here, now typed, along with the
        // spacers, the two extra controls and the container.
        this.speakerView = (YaTtsSpeakerView) view.findViewById(2131363027);
        this.primaryControl = (MtUiControlView) view.findViewById(2131362423);
        this.secondaryControl = (MtUiControlView) view.findViewById(2131363013);
        this.tertiaryControl = (MtUiControlView) view.findViewById(2131363271);
        this.topSpacer = (Space) view.findViewById(2131363272);
        this.bottomSpacer = (Space) view.findViewById(2131363273);
        this.firstExtraControl = (MtUiControlView) view.findViewById(2131363266);
        this.secondExtraControl = (MtUiControlView) view.findViewById(2131363267);
        this.controlsContainer = (ViewGroup) view.findViewById(2131362453);
        this.copyButton = this.primaryControl;
        this.shareButton = this.tertiaryControl;
        this.favoriteButton = this.secondaryControl;
        this.isTablet = FeatureFlags2.isTabletLayout(appConstsHolder);
        this.topInsetDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 6));
        this.bottomInsetDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 7));
        this.containerPaddingDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 8));
        this.spacingDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 9));
        this.marginDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 0));
        this.iconMarginDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 1));
        // topPaddingDp, controlWidthDp and controlHeightDp stay local and are read only in the
        // tablet branch, so their providers never run on phones.
        Lazy topPaddingDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 2));
        this.iconSizeDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 3));
        Lazy controlWidthDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 4));
        Lazy controlHeightDp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DimensionProvider(this, (byte) 5));
        this.isPlaying = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        // Setup click listeners
        this.config.control.setOnClickListener(new ControlClickListener(this, (byte) 0));
        this.secondaryControl.setOnClickListener(new ControlClickListener(this, (byte) 1));
        this.speakerView.setOnClickListener(new ControlClickListener(this, (byte) 2));
        // primaryControl may be absent from the layout, so it is null-checked here, when tinting
        // and in destroy.
        if (this.primaryControl != null) {
            this.primaryControl.setOnClickListener(new ControlClickListener(this, (byte) 3));
        }
        this.tertiaryControl.setOnClickListener(new ControlClickListener(this, (byte) 4));
        // Under DataSourceHolder2.C3PO no combined state is collected, so the panel gets no
        // updates from these three flows.
        if (appEnvironment != DataSourceHolder2.C3PO) {
            // combine emits a fresh StateCombiner result whenever isPlaying or either injected
            // state flow changes. collectWithLifecycle ties the collection to commonState's
            // lifecycle and hands each value to this presenter through CallableReferenceAdapter.
            LifecycleFlows.collectWithLifecycle(kotlinx.coroutines.flow.FlowKt.combine(this.isPlaying, commonState2.stateFlow, ttsPlayerState.stateFlow, new StateCombiner()), commonState.getLifecycle(), new CallableReferenceAdapter(this));
        }
        if (this.isTablet) {
            // Landscape margins use topPaddingDp, spacing and iconMarginDp, with
            // containerPaddingDp as bottom padding. Portrait margins use spacing and marginDp,
            // with zero side padding and spacing at the bottom.
            if (CommonUtils.isLandscape(view.getContext())) {
                ListCache.setMargins(this.controlsContainer, ((Number) topPaddingDp.getValue()).intValue(), getSpacing(), ((Number) this.iconMarginDp.getValue()).intValue(), null, 8);
                this.controlsContainer.setPadding(this.controlsContainer.getPaddingLeft(), this.controlsContainer.getPaddingTop(), this.controlsContainer.getPaddingRight(), ((Number) this.containerPaddingDp.getValue()).intValue());
            } else {
                ListCache.setMargins(this.controlsContainer, getSpacing(), ((Number) this.marginDp.getValue()).intValue(), getSpacing(), null, 8);
                this.controlsContainer.setPadding(0, this.controlsContainer.getPaddingTop(), 0, getSpacing());
            }
            // One color state list tints the speaker and the other three controls, skipping
            // primaryControl when it is missing.
            ColorStateList darkGray = androidx.core.content.ContextCompat.getColorStateList(view.getContext(), 2131100524);
            this.speakerView.setIconTint(darkGray);
            if (this.primaryControl != null) {
                this.primaryControl.setIconTint(darkGray);
            }
            this.secondaryControl.setIconTint(darkGray);
            this.tertiaryControl.setIconTint(darkGray);
            // The speaker and tertiaryControl are both sized from the same width and height.
            int width = ((Number) controlWidthDp.getValue()).intValue();
            int height = ((Number) controlHeightDp.getValue()).intValue();
            HelpersKt.layoutSpeakerView(this.speakerView, width, height);
            HelpersKt.setSquareSize(this.tertiaryControl, width, height);
        }
        // Registered last, after every view is configured.
        commonState.getLifecycle().addObserver(new LifecycleCallback(this, (byte) 13));
        // Installs ToggleAccessibilityDelegate kind 1 on secondaryControl alone.
        ViewCompat.setAccessibilityDelegate(this.secondaryControl, new ToggleAccessibilityDelegate(this, (byte) 1));
    }

    public final int getSpacing() {
        // The first call computes spacingDp through its provider, and later calls reuse that
        // value.
        return ((Number) spacingDp.getValue()).intValue();
    }

    /**
     * Opens the bottom sheet with the fragment's current input text. When the app context is
     * anything but DataSourceHolder2.ALICE_WEB, it first reports an entry button click along with
     * the last translation id.
     */
    public final void requestSpeech() {
        TranslationFragment translationFragment = this.model;
        if (translationFragment != null) {
            TranslationFragment screen = translationFragment.presenter.screen;
            String input = screen.getInputText();
            ScreenComponent2 screenComponent = screen.viewComponent;
            // appContext is read again on every call, so the choice follows its current value.
            if ((DataSourceHolder2) screenComponent.parentComponent.appContext.get() != DataSourceHolder2.ALICE_WEB) {
                OcrTranslatePresenter args = screen.presenter.state;
                // ocrRouter is cast to ContributionEventReporter; any other TokenHolder throws
                // ClassCastException here.
                TokenHolder ocrRouter = args.ocrRouter;
                String requestId = args.lastTranslation;
                ((ContributionEventReporter) ocrRouter).session.reportC3poEntryButtonClick(1, requestId);
            }
            ScreenComponent2 screenComponent2 = screen.viewComponent;
            // The input text is passed through unchanged, together with null and 4.
            BottomSheetController.show((BottomSheetController) screenComponent2.mainPresenter.get(), null, input, 4);
        }
    }

    /**
     * The fragment sets itself as the panel's listener; it is the model the speaker and requestSpeech
     * read.
     */
    @Override
    public final void setE(Object listener) {
        super.setE(listener);
        // A listener that is not a TranslationFragment throws ClassCastException, and null clears
        // the model so requestSpeech does nothing.
        this.model = (TranslationFragment) listener;
    }

    @Override
    public final void destroy() {
        // Cancels before clearing the field, so a second destroy skips the cancel.
        FlowSubscription presenterState = this.presenterState;
        if (presenterState != null) {
            presenterState.cancel();
        }
        this.presenterState = null;
        // Mirrors the constructor: the same five controls, with the same null check on
        // primaryControl.
        this.config.control.setOnClickListener(null);
        this.secondaryControl.setOnClickListener(null);
        this.speakerView.setOnClickListener(null);
        View primaryControl = this.primaryControl;
        if (primaryControl != null) {
            primaryControl.setOnClickListener(null);
        }
        this.tertiaryControl.setOnClickListener(null);
    }

    @Override
    public final void setListener(Object argument) {
        throw null;
    }
}
