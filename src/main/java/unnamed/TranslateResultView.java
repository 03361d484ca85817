/*
 * A translation window view: a FrameLayout that pulls its collaborators from the application's
 * dependency component and builds a TranslateChain presenter around itself. It then acts as that
 * presenter's TranslationView, taking callbacks that update the source text, translation,
 * dictionary, speakers and loading state through a QuickTranslateViewProvider. It is also its own
 * LifecycleOwner: the registry goes to CREATED at the end of construction, STARTED at the end of
 * onAttachedToWindow and DESTROYED on detach. Attaching wires the controls and builds the source
 * and target language dropdowns, and onMeasure sizes those dropdowns and the text areas to the
 * real display. Several exits (back key, a tap outside the card, opening another screen) call
 * showSpinner, which removes this view from the WindowManager.
 */
package unnamed;

import ru.yandex.translate.R;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.core.tts.models.TtsStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.Lifecycle.State;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Locale;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.core.ServiceLocator;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.UrlTrActivity;
import ru.yandex.translate.ui.widgets.BoundedFrameLayout;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;

/**
 * Implements TranslationView so the TranslateChain built in the constructor can drive the UI, and
 * LifecycleOwner so that presenter is handed this view's own lifecycle rather than an activity's.
 */
public final class TranslateResultView extends FrameLayout implements TranslationView, LifecycleOwner {

    public static final int INIT_MARKER = 0;
    /**
     * Both adapters are built on the same observers list taken from the presenter's model.
     * sourceAdapter backs sourcePopup and trAdapter backs targetPopup, and onLangItemClick reads
     * the chosen LanguageCode from them by position.
     */
    public final TextItemAdapter sourceAdapter;
    public final TextItemAdapter trAdapter;

    /**
     * Created in the constructor with this view as its view. It is used for handleIntent,
     * restoreState, applyLanguagePair and translate.
     */
    public final TranslateChain presenter;
    /**
     * lifecycleRegistry and lifecycle hold one and the same registry object, so a state set
     * through either name is what getLifecycle reports.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final LifecycleRegistry lifecycle = lifecycleRegistry;
    /**
     * Created with loading set to true and shown centered over the root view by showResult.
     */
    public final BottomSheetPopup collectionDialog;
    public final ToastHelper toastHelper;
    /**
     * Both popups stay null until onAttachedToWindow creates them, so every use below null-checks
     * them first.
     */
    public androidx.appcompat.widget.ListPopupWindow sourcePopup;
    public androidx.appcompat.widget.ListPopupWindow targetPopup;
    /**
     * Reused on every measure pass; getRealSize overwrites both coordinates each time onMeasure
     * runs.
     */
    public final Point displaySize = new Point();

    /**
     * These collaborators are assigned once by the constructor. The setters further down can
     * replace a field later, but the presenter keeps the references it was given at construction
     * time.
     */
    public Labeled uuidProvider;
    public TranslateController translateManager;
    public AppPreferences appPreferences;
    public ClipboardHelper clipboardController;
    public TokenHolder translateAppLogger;
    public ScopedLifecycle speechProvider;
    public ObserverRegistry collectionsInteractor;
    public ScreenHolder settingsProvider;
    public QuickTranslateViewProvider viewProvider;
    public ContextThemeWrapper wrappedThemeContext;
    public FlowHolder networkTypeProvider;
    public QuickTranslateSelectLanguagePopupFactory quickTranslateSelectLanguagePopupFactory;
    public QuickTranslateViewSizeHandler quickTranslateViewSizeHandler;

    public TranslateResultView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so the defaults constructor passes a null AttributeSet, a
        // style attribute of 0 and a null Intent.
        this(context, null, 0, null, 14, null);
    }

    public TranslateResultView(Context context, AttributeSet attribute) {
        // Mask 12 sets bits 4 and 8, so the given AttributeSet is kept while the style attribute
        // becomes 0 and the Intent becomes null.
        this(context, attribute, 0, null, 12, null);
    }

    public TranslateResultView(Context context, AttributeSet attribute, int defStyleAttr) {
        // Mask 8 defaults only the Intent to null; the attributes and the style attribute pass
        // through unchanged.
        this(context, attribute, defStyleAttr, null, 8, null);
    }

    /**
     * The order matters here. All injected fields are filled first, because the presenter is built
     * from the getters, and those simply return the fields. The adapters come next because they
     * need the presenter's model, then the dialog and toast helper. Only after that are the intent
     * handed to the presenter and the lifecycle moved to CREATED.
     */
    public TranslateResultView(Context context, AttributeSet attribute, int defStyleAttr, Intent intent) {
        super(context, attribute, defStyleAttr, defStyleAttr);
        Context application = context.getApplicationContext();
        // The application object must implement InjectorHost. If it doesn't, the problem is
        // reported and construction stops with an exception (throwing null raises a
        // NullPointerException).
        if (!(application instanceof InjectorHost)) {
            ErrorReporter.report("Invalid InjectorHost!");
            throw null;
        }
        // The application is cast to TranslateApp, whose eventBus field holds the ServiceLocator
        // that supplies the component.
        ServiceLocator injector = ((TranslateApp) (InjectorHost) application).eventBus;
        TranslateComponent component = injector.getComponent();
        qw7 viewInstance = qw7.a(this);
        qw7 contextInstance = component.contextInstance;

        // These providers are scoped to this view and chain into one another. The themed context
        // provider feeds the view-provider factory, the popup factory and the size-handler
        // factory, and the size-handler factory also takes the view provider.
        ValueProvider4 contextProvider = or5.b(new TypedProvider(contextInstance, (byte) 5));
        ValueProvider4 viewProviderProvider = or5.b(new QuickTranslateViewProviderFactory(viewInstance, contextProvider));
        ValueProvider4 selectLanguagePopupFactoryProvider = or5.b(new TypedProvider(contextProvider, (byte) 6));
        ValueProvider4 viewSizeHandler = or5.b(new QuickTranslateSizeHandlerFactory(viewProviderProvider, contextProvider));

        // Application-wide services come from the component's providers. viewProvider,
        // wrappedThemeContext, the popup factory and the size handler come from the view-scoped
        // providers built just above.
        this.uuidProvider = (Labeled) component.uuidProvider.get();
        this.translateManager = (TranslateController) component.translateManager.get();
        this.appPreferences = (AppPreferences) component.appPreferences.get();
        this.clipboardController = (ClipboardHelper) component.clipboardController.get();
        this.translateAppLogger = (TokenHolder) component.translateAppLogger.get();
        this.speechProvider = (ScopedLifecycle) component.speechProvider.get();
        this.collectionsInteractor = (ObserverRegistry) component.collectionsInteractor.get();
        this.settingsProvider = (ScreenHolder) component.settingsProvider.get();
        this.viewProvider = (QuickTranslateViewProvider) viewProviderProvider.get();
        this.wrappedThemeContext = (ContextThemeWrapper) contextProvider.get();
        this.networkTypeProvider = (FlowHolder) component.networkTypeProvider.get();
        this.quickTranslateSelectLanguagePopupFactory = (QuickTranslateSelectLanguagePopupFactory) selectLanguagePopupFactoryProvider.get();
        this.quickTranslateViewSizeHandler = (QuickTranslateViewSizeHandler) viewSizeHandler.get();

        presenter = new TranslateChain(this,
                this.getUuidProvider(),
                this.getAppPreferences(),
                this.getTranslateManager(),
                this.getCollectionsInteractor(),
                this.getSpeechProvider(),
                this.getSettingsProvider(),
                this.getLifecycle(),
                this.getNetworkTypeProvider(),
                this.getClipboardController(),
                this.getTranslateAppLogger()
        );

        // The observers list belongs to the presenter's model, so the presenter has to exist
        // before either adapter can be built.
        ArrayList listeners = ((QuickTranslatePresenter) this.presenter.model).observers;
        this.sourceAdapter = new TextItemAdapter(this.getWrappedThemeContext(), listeners);
        this.trAdapter = new TextItemAdapter(this.getWrappedThemeContext(), listeners);

        BottomSheetPopup dialog = new BottomSheetPopup(this.getWrappedThemeContext(), ListController.getInstance(), this.getTranslateAppLogger(), this);
        dialog.loading = true;
        this.collectionDialog = dialog;
        this.toastHelper = new ToastHelper(this.getWrappedThemeContext());

        // The first argument is always null here. The intent may also be null when one of the
        // shorter constructors was used.
        this.presenter.handleIntent(null, intent);
        // CREATED is set only after every final field is assigned, so lifecycle observers never
        // see a half-built view.
        this.lifecycle.setCurrentState(State.CREATED);
    }

    /**
     * Kotlin-style defaults bridge. Bit 2 replaces attribute with null, bit 4 replaces
     * defStyleAttr with 0 and bit 8 replaces intent with null. For example, _default 12 keeps the
     * attribute, uses style 0 and a null intent.
     */
    public TranslateResultView(Context context, AttributeSet attribute, int defStyleAttr, Intent intent, int _default, DefaultConstructorMarker defConstMarker) {
        this(context, (_default & 2) != 0 ? (AttributeSet) null : attribute, (_default & 4) != 0 ? 0 : defStyleAttr, (_default & 8) != 0 ? (Intent) null : intent);
    }

    /**
     * Setting an anchor of 0 removes a RelativeLayout rule. All four horizontal rules are cleared
     * so that switching between LTR and RTL never leaves both ALIGN_PARENT_LEFT and
     * ALIGN_PARENT_RIGHT, or both LEFT_OF and RIGHT_OF, active together.
     */
    public static void resetAlignRules(RelativeLayout.LayoutParams params) {
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.RIGHT_OF, 0);
        params.addRule(RelativeLayout.LEFT_OF, 0);
    }

    public static void getTranslateManager$annotations() {
    }

    private final void setControlBtn(boolean enabled) {
        ((TextView) this.getViewProvider().controlButton.getValue()).setEnabled(enabled);
    }

    private final void setControlBtnText(CharSequence text) {
        ((TextView) this.getViewProvider().controlButton.getValue()).setText(text);
    }

    /**
     * State 0 and state 1 each pick their own pair of control and dismiss strings. Any other
     * value, such as the 2 passed by startListening, shows a third control string with the same
     * dismiss string as state 0.
     */
    private final void setControlBtnUiState(int state) {
        if (state == 0 || state == 1) {
            boolean isStandbyOrIdle = state == 0;
            this.setControlBtnText(isStandbyOrIdle ? this.getContext().getString(2131952326) : this.getContext().getString(2131952327));
            this.setDismissBtnText(isStandbyOrIdle ? this.getContext().getString(2131952141) : this.getContext().getString(2131952281));
        } else {
            this.setControlBtnText(this.getContext().getString(2131952808));
            this.setDismissBtnText(this.getContext().getString(2131952141));
        }
    }

    private final void setDictField(JsonYandexDictNew dict) {
        this.getViewProvider().getDictView().setDict(dict);
    }

    private final void setDismissBtnText(CharSequence text) {
        ((TextView) this.getViewProvider().dismissButton.getValue()).setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so the offline indicator takes no space in the translation
     * layout while it is hidden.
     */
    private final void setOfflineState(boolean isOffline) {
        if (isOffline) {
            this.getViewProvider().getTranslationTextView().indicatorView.setVisibility(View.VISIBLE);
        } else {
            this.getViewProvider().getTranslationTextView().indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors the source row for the language's direction. In LTR the text sits LEFT_OF the
     * speaker and against the parent's left edge, with margins of 8dp on the left and 16dp on the
     * right, and the speaker aligns right. In RTL every one of these is swapped.
     */
    private final void setRtlSource(LanguageCode languageDirection) {
        boolean isRtl = LanguageUtils.isRtl(languageDirection.code);
        this.getViewProvider().getSourceTextView().setRtl(isRtl);

        int margin8Dp = DensityUtils2.dpToPx(8.0F, this.getContext());
        int margin16Dp = DensityUtils2.dpToPx(16.0F, this.getContext());

        RelativeLayout.LayoutParams sourceTextLayoutParams = (RelativeLayout.LayoutParams) this.getViewProvider().getSourceTextView().getLayoutParams();
        resetAlignRules(sourceTextLayoutParams);
        // Both rules are added only after resetAlignRules has cleared the previous direction's
        // rules.
        sourceTextLayoutParams.addRule(isRtl ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, R.id.sourceSpeakerLayout);
        sourceTextLayoutParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        sourceTextLayoutParams.setMargins(
                isRtl ? margin16Dp : margin8Dp,
                0,
                isRtl ? margin8Dp : margin16Dp,
                0);
        // The same params object was changed in place. Setting it back through setLayoutParams is
        // what requests a new layout.
        this.getViewProvider().getSourceTextView().setLayoutParams(sourceTextLayoutParams);

        RelativeLayout.LayoutParams fontContainerLayoutParams = (RelativeLayout.LayoutParams) this.getViewProvider().getSourceSpeaker().getLayoutParams();
        resetAlignRules(fontContainerLayoutParams);
        fontContainerLayoutParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        this.getViewProvider().getSourceSpeaker().setLayoutParams(fontContainerLayoutParams);
    }

    /**
     * Source and target are handled on their own, so for example an RTL source can sit beside an
     * LTR translation.
     */
    private final void setRtlState(ActionParams params) {
        this.setRtlSource(params.source);
        this.setRtlTarget(params.target);
    }

    /**
     * Mirrors the target header, the translation text container and the action row. In LTR the
     * header sits LEFT_OF the target language button, the container's margins are 16dp on the left
     * and 4dp on the right, and the actions align right; in RTL each of these is swapped. The
     * header's vertical margins are 16dp and the actions' vertical margins are 8dp.
     */
    private final void setRtlTarget(LanguageCode languageDirection) {
        int margin16Dp = DensityUtils2.dpToPx(16.0F, this.getContext());
        boolean isRtl = LanguageUtils.isRtl(languageDirection.code);
        this.getViewProvider().getTranslationTextView().setRtl(isRtl);

        RelativeLayout.LayoutParams langNameLayoutParams = (RelativeLayout.LayoutParams) ((LinearLayout) this.getViewProvider().targetHeader.getValue()).getLayoutParams();
        resetAlignRules(langNameLayoutParams);
        langNameLayoutParams.addRule(isRtl ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, R.id.langDest_popup_button);
        langNameLayoutParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        langNameLayoutParams.setMargins(0, margin16Dp, 0, margin16Dp);
        ((LinearLayout) this.getViewProvider().targetHeader.getValue()).setLayoutParams(langNameLayoutParams);

        int margin4Dp = DensityUtils2.dpToPx(4.0F, this.getContext());
        // The container's params are cast to FrameLayout.LayoutParams, but only the margin setters
        // of MarginLayoutParams are used.
        ViewGroup.MarginLayoutParams textContainerLayoutParams = (FrameLayout.LayoutParams) ((RelativeLayout) this.getViewProvider().translationContainer.getValue()).getLayoutParams();
        textContainerLayoutParams.setMargins(
                isRtl ? margin4Dp : margin16Dp,
                0,
                isRtl ? margin16Dp : margin4Dp,
                0);
        ((RelativeLayout) this.getViewProvider().translationContainer.getValue()).setLayoutParams(textContainerLayoutParams);

        int margin8Dp = DensityUtils2.dpToPx(8.0F, this.getContext());
        RelativeLayout.LayoutParams saveLayoutParams = (RelativeLayout.LayoutParams) ((LinearLayout) this.getViewProvider().translationActions.getValue()).getLayoutParams();
        resetAlignRules(saveLayoutParams);
        saveLayoutParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        saveLayoutParams.setMargins(0, margin8Dp, 0, margin8Dp);
        ((LinearLayout) this.getViewProvider().translationActions.getValue()).setLayoutParams(saveLayoutParams);
    }

    private final void setSourceFontStyle(LanguageCode languageDirection) {
        this.getViewProvider().getSourceTextView().setFontStyle(languageDirection.code);
    }

    private final void setSourceText(CharSequence text) {
        this.getViewProvider().getSourceTextView().setText(text);
    }

    private final void setSourceTextSize(float textSize) {
        this.getViewProvider().getSourceTextView().setTextSize(textSize);
    }

    private final void setTrFontStyle(String fontStyle) {
        this.getViewProvider().getTranslationTextView().setFontStyle(fontStyle);
    }

    private final void setTrText(String text) {
        this.getViewProvider().getTranslationTextView().setText(text);
    }

    private final void setTrTextSize(float sizeSp) {
        this.getViewProvider().getTranslationTextView().setTextSize(sizeSp);
    }

    @Override
    public final void resetState() {
        // Overwrites the source field with whatever text the translation view currently shows.
        this.setSourceText(this.getTrText());
    }

    @Override
    public final boolean isPlaying() {
        // The result is true only while the translation text view has a selected range of text.
        return this.getViewProvider().getTranslationTextView().textView.hasSelection();
    }

    @Override
    public final void setSourceText2(String text) {
        // This view is removed from the window first. Then UrlTrActivity is started with the text
        // as an extra; FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance in
        // the task.
        this.showSpinner();
        Context context = this.getContext();
        Intent intent = new Intent(context, UrlTrActivity.class);
        intent.putExtra("intent_source_text", text);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public final void clearText() {
        // Only shows a toast with a fixed string resource; no text field is changed.
        ToastHelper toastHelper = this.toastHelper;
        toastHelper.show(toastHelper.context.getResources().getString(2131952789));
    }

    @Override
    public final void showResult(EventInfo item) {
        View rootView = this.getRootView();
        BottomSheetPopup collectionDialog = this.collectionDialog;
        LottieAssetLoader presenter = collectionDialog.presenter;
        // Nothing on the dialog's model is updated when the dialog has no presenter, but the
        // dialog is still shown. Otherwise the menu opening is logged, the item is stored, a
        // collection query is submitted under a tag pair and the create state is checked.
        if (presenter != null) {
            ((ContributionEventReporter) ((TrackerState) presenter.value).reporter).session.reportCollectionSelectionMenuOpen(null, "ADD".toLowerCase(Locale.ROOT), null);
            TrackerState owner = (TrackerState) presenter.value;
            owner.eventInfo = item;
            DatabaseManager databaseManager = ((ListController) owner.registry).database;
            databaseManager.submitQuery("collectionDialog", "collectionDialogModelRequestCollectionDialog", new CollectionDialogRequest(item, databaseManager, (byte) 0));
            ((ListController) owner.registry).checkCreateState();
        }

        collectionDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Only popups that exist and are currently showing are dismissed.
     */
    public final void dismissPopups() {
        androidx.appcompat.widget.ListPopupWindow targetPopup = this.targetPopup;
        if (targetPopup != null && targetPopup.isShowing()) {
            targetPopup = this.targetPopup;
            if (targetPopup != null) {
                targetPopup.dismiss();
            }
        }

        androidx.appcompat.widget.ListPopupWindow sourcePopup = this.sourcePopup;
        if (sourcePopup != null && sourcePopup.isShowing()) {
            sourcePopup = this.sourcePopup;
            if (sourcePopup != null) {
                sourcePopup.dismiss();
            }
        }

    }

    /**
     * Handles a row tap in either dropdown. The tapped row fades in over 10 ms, the branch is
     * chosen by which language button anchors the popup, and then both branches update the button
     * text and popup selection, store the language, clear saved state, push the pair if it
     * changed, retranslate the current source text and close the popup.
     */
    public final void onLangItemClick(View langNameView, View langButtonView, int index) {
        TranslateChain presenter = this.presenter;
        Animation anim = AnimationUtils.loadAnimation(this.getWrappedThemeContext(), android.R.anim.fade_in);
        anim.setDuration(10L);
        langNameView.startAnimation(anim);

        if (langButtonView.equals((TextView) this.getViewProvider().sourceLangButton.getValue())) {
            String langName = ((TextView) langNameView).getText().toString();
            ((TextView) this.getViewProvider().sourceLangButton.getValue()).setText(langName);
            if (this.sourcePopup != null) {
                this.sourcePopup.setSelection(index);
            }

            LanguageCode language = (LanguageCode) this.sourceAdapter.getItem(index);
            QuickTranslatePresenter quickPresenter = (QuickTranslatePresenter) presenter.model;
            boolean result = quickPresenter.languageStore.selectSourceLanguage(language);

            // The source branch resets the whole saved config. The target branch below clears only
            // lastText, inputText and the static LastTranslation.text.
            TranslatorSettings settings = ConfigRepository.getInstance().config;
            settings.resetState();
            ConfigRepository.getInstance().save(settings);

            // The presenter is given the new pair only when selectSourceLanguage returns true. The
            // retranslation on the next step runs either way.
            if (result) {
                presenter.applyLanguagePair(quickPresenter.languageStore.getLanguagePair());
            }

            // The source text is read back through the presenter's view, which is this object's
            // getSourceText.
            presenter.translate(((TranslationView) presenter.view).getSourceText(), false);

            if (this.sourcePopup != null) {
                this.sourcePopup.dismiss();
            }
        } else {
            String langName = ((TextView) langNameView).getText().toString();
            ((TextView) this.getViewProvider().targetLangButton.getValue()).setText(langName);
            if (this.targetPopup != null) {
                this.targetPopup.setSelection(index);
            }

            LanguageCode language = (LanguageCode) this.trAdapter.getItem(index);
            QuickTranslatePresenter quickPresenter = (QuickTranslatePresenter) presenter.model;
            boolean result = quickPresenter.languageStore.selectTargetLanguage(language);

            TranslatorSettings settings = ConfigRepository.getInstance().config;
            settings.lastText = null;
            settings.inputText = null;
            LastTranslation.text = null;
            ConfigRepository.getInstance().save(settings);

            if (result) {
                presenter.applyLanguagePair(((QuickTranslatePresenter) presenter.model).languageStore.getLanguagePair());
            }

            presenter.translate(((TranslationView) presenter.view).getSourceText(), false);

            if (this.targetPopup != null) {
                this.targetPopup.dismiss();
            }
        }

    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event, whether down or up, is consumed instead of reaching the children,
        // and each one calls showSpinner to remove this view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.showSpinner();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch down, each dropdown whose language container does not contain the touch point
        // is dismissed. The other dropdown can stay open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!TouchUtils.isTouchInside((FrameLayout) this.getViewProvider().targetLangContainer.getValue(), event)) {
                androidx.appcompat.widget.ListPopupWindow targetPopup = this.targetPopup;
                if (targetPopup != null) {
                    targetPopup.dismiss();
                }
            }

            if (!TouchUtils.isTouchInside((FrameLayout) this.getViewProvider().sourceLangContainer.getValue(), event)) {
                androidx.appcompat.widget.ListPopupWindow sourcePopup = this.sourcePopup;
                if (sourcePopup != null) {
                    sourcePopup.dismiss();
                }
            }
        }

        // Releasing a touch anywhere outside the card view removes this view from the window.
        if (event.getAction() == MotionEvent.ACTION_UP && !TouchUtils.isTouchInside(
                (CardView) this.getViewProvider().cardView.getValue(), event)) {
            this.showSpinner();
        }

        // Exceptions thrown while children handle the event are reported and swallowed, and false
        // is returned instead of letting them propagate.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            Metrica.reportError(null, e);
            return false;
        }
    }

    @Override
    public final void showError(ActionParams params) {
        // params is normalized before its source and target are read. The button labels, the
        // source font and the RTL layout all then follow the normalized pair.
        params.normalize();
        LanguageCode sourceLanguage = params.source;

        ((TextView) this.getViewProvider().sourceLangButton.getValue()).setText(sourceLanguage.displayName());
        ((TextView) this.getViewProvider().targetLangButton.getValue()).setText(params.target.displayName());

        this.setSourceFontStyle(sourceLanguage);
        this.setRtlState(params);
    }

    @Override
    public final void setButtonsEnabled(boolean swap, boolean reset) {
        // reset takes priority, then swap. For example, reset true gives state 2 whatever swap is,
        // swap true with reset false gives 1, and both false give 3.
        int state = reset ? 2 : (swap ? 1 : 3);
        ((MtUiControlView) this.getViewProvider().controlView.getValue()).setState(state);
    }

    /**
     * Both text sizes depend only on the source length. A 5-character text gets 20sp for source
     * and translation, while a 25-character text gets 14sp for both. The state is then passed on
     * to the control and dismiss buttons.
     */
    public final void applyTextState(int state, CharSequence text) {
        boolean isShortText = text.length() < 20;
        this.setSourceTextSize(isShortText ? 20F : 14F);
        this.setTrTextSize(isShortText ? 20F : 14F);
        this.setSourceText(text.toString());
        this.setControlBtnUiState(state);
    }

    /**
     * This getter and the ones like it return the field as it is, which is null before the
     * constructor assigns it or after a setter stores null.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences app = this.appPreferences;
        if (app != null) {
            return app;
        } else {
            return null;
        }
    }

    public final ClipboardHelper getClipboardController() {
        ClipboardHelper clipboard = this.clipboardController;
        if (clipboard != null) {
            return clipboard;
        } else {
            return null;
        }
    }

    public final ObserverRegistry getCollectionsInteractor() {
        ObserverRegistry interactor = this.collectionsInteractor;
        if (interactor != null) {
            return interactor;
        } else {
            return null;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // The same registry was handed to the presenter at construction time, so the presenter
        // follows this view's CREATED, STARTED and DESTROYED states.
        return this.lifecycle;
    }

    public final FlowHolder getNetworkTypeProvider() {
        FlowHolder provider = this.networkTypeProvider;
        if (provider != null) {
            return provider;
        } else {
            return null;
        }
    }

    public final QuickTranslateSelectLanguagePopupFactory getQuickTranslateSelectLanguagePopupFactory() {
        QuickTranslateSelectLanguagePopupFactory factory = this.quickTranslateSelectLanguagePopupFactory;
        if (factory != null) {
            return factory;
        } else {
            return null;
        }
    }

    public final QuickTranslateViewSizeHandler getQuickTranslateViewSizeHandler() {
        QuickTranslateViewSizeHandler handler = this.quickTranslateViewSizeHandler;
        if (handler != null) {
            return handler;
        } else {
            return null;
        }
    }

    public final ScreenHolder getSettingsProvider() {
        ScreenHolder provider = this.settingsProvider;
        if (provider != null) {
            return provider;
        } else {
            return null;
        }
    }

    @Override
    public String getSourceText() {
        // The presenter reads the source text through this method, for example when
        // onLangItemClick retranslates.
        return this.getViewProvider().getSourceTextView().getText();
    }

    public final ScopedLifecycle getSpeechProvider() {
        ScopedLifecycle provider = this.speechProvider;
        if (provider != null) {
            return provider;
        } else {
            return null;
        }
    }

    @Override
    public String getTrText() {
        return this.getViewProvider().getTranslationTextView().getText();
    }

    public final TokenHolder getTranslateAppLogger() {
        TokenHolder logger = this.translateAppLogger;
        if (logger != null) {
            return logger;
        }

        return null;
    }

    public final TranslateController getTranslateManager() {
        TranslateController manager = this.translateManager;
        if (manager != null) {
            return manager;
        }

        return null;
    }

    public final Labeled getUuidProvider() {
        Labeled provider = this.uuidProvider;
        if (provider != null) {
            return provider;
        } else {
            return null;
        }
    }

    /**
     * The constructor assigns viewProvider before anything uses it. Nearly every UI update in this
     * class goes through this getter.
     */
    public final QuickTranslateViewProvider getViewProvider() {
        QuickTranslateViewProvider provider = this.viewProvider;
        if (provider != null) {
            return provider;
        } else {
            return null;
        }
    }

    public final ContextThemeWrapper getWrappedThemeContext() {
        ContextThemeWrapper wrappedThemeContext = this.wrappedThemeContext;
        if (wrappedThemeContext != null) {
            return wrappedThemeContext;
        }

        return null;
    }

    @Override
    public final void setSpannedText(int state, CharSequence text) {
        // Spanned and segment updates both end up in applyTextState, so both are sized and shown
        // the same way.
        this.applyTextState(state, text);
    }

    /**
     * While loading, the progress bar shows, the translation area is drawn at half opacity, and
     * the control view and translation speaker stop taking input. INVISIBLE rather than GONE keeps
     * the bar's space, so the layout doesn't shift when loading ends.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            ((ProgressBar) this.getViewProvider().progressBar.getValue()).setVisibility(VISIBLE);
            ((RelativeLayout) this.getViewProvider().translationContainer.getValue()).setAlpha(0.5F);
            ((MtUiControlView) this.getViewProvider().controlView.getValue()).setEnabled(false);
            this.getViewProvider().getTranslationSpeaker().setEnabled(false);
        } else {
            ((ProgressBar) this.getViewProvider().progressBar.getValue()).setVisibility(INVISIBLE);
            ((RelativeLayout) this.getViewProvider().translationContainer.getValue()).setAlpha(1.0F);
            ((MtUiControlView) this.getViewProvider().controlView.getValue()).setEnabled(true);
            this.getViewProvider().getTranslationSpeaker().setEnabled(true);
        }

    }

    @Override
    public final void setSoundStatus(int percent) {
        // The percent value is mapped to a string resource by TtsState.getMessageRes, and that
        // string is shown as a toast.
        int rawStringRes = TtsState.getMessageRes(percent);
        ToastHelper toast = this.toastHelper;
        toast.show(toast.context.getResources().getString(rawStringRes));
    }

    @Override
    public final void hideKeyboard() {
        String errorMessage = ErrorCode.TEXT_CANNOT_BE_TRANSLATED.getMessage(this.getContext());
        this.toastHelper.show(errorMessage);
        this.setOfflineState(false);
        this.getViewProvider().getTranslationTextView().setText("");

        DictView dict = this.getViewProvider().getDictView();
        dict.setExamples(null);
        dict.setDict(null);
        ((LinearLayout) this.getViewProvider().translationActions.getValue()).setVisibility(View.INVISIBLE);
        this.setControlBtn(true);
    }

    @Override
    public final void setSegmentText(int state, CharSequence text) {
        this.applyTextState(state, text);
    }

    @Override
    public final void showRetry() {
        // showRetry ends the loading state and hideRetry starts it, both through setLoading.
        this.setLoading(false);
    }

    @Override
    public final void hideRetry() {
        this.setLoading(true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After setBackgroundColor the background is a color drawable, and its alpha, in the range
        // 0 to 255, comes from an integer resource.
        this.setBackgroundColor(Color.BLACK);
        this.getBackground().setAlpha(this.getWrappedThemeContext().getResources().getInteger(2131427432));

        QuickTranslateViewProvider viewProvider = this.getViewProvider();

        ((TextView) viewProvider.targetLangButton.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 0));
        ((TextView) viewProvider.sourceLangButton.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 1));
        ((TextView) viewProvider.dismissButton.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 2));
        ((TextView) viewProvider.controlButton.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 3));
        viewProvider.getTranslationSpeaker().setOnClickListener(new ControlClickListener(this, (byte) 4));
        viewProvider.getSourceSpeaker().setOnClickListener(new ControlClickListener(this, (byte) 5));
        ((MtUiControlView) viewProvider.controlView.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 6));
        ((View) viewProvider.outsideView.getValue()).setOnClickListener(new ControlClickListener(this, (byte) 7));
        this.getViewProvider().getTranslationTextView().setText("");

        QuickTranslateSelectLanguagePopupFactory factory = this.getQuickTranslateSelectLanguagePopupFactory();
        TextView langNameSource = (TextView) this.getViewProvider().sourceLangButton.getValue();
        // onLangItemClick is wrapped as the row-click callback. Tag 1 is used for the source
        // dropdown and tag 2 for the target dropdown.
        ViewFunctionReference func0 = new ViewFunctionReference(3, this, TranslateResultView.class, "onLangItemClick", "onLangItemClick(Landroid/view/View;ILandroid/view/View;)V", 0, (byte) 1);
        TextItemAdapter sourceAdapter = this.sourceAdapter;
        // The factory is cast to DropdownDialogFactory, so any other implementation of
        // QuickTranslateSelectLanguagePopupFactory would fail here with a ClassCastException.
        this.sourcePopup = ((DropdownDialogFactory) factory).createDialog(sourceAdapter, langNameSource, func0);
        factory = this.getQuickTranslateSelectLanguagePopupFactory();
        TextView langNameStr = (TextView) this.getViewProvider().targetLangButton.getValue();
        func0 = new ViewFunctionReference(3, this, TranslateResultView.class, "onLangItemClick", "onLangItemClick(Landroid/view/View;ILandroid/view/View;)V", 0, (byte) 2);
        // The target popup is given trAdapter as its adapter.
        this.targetPopup = ((DropdownDialogFactory) factory).createDialog(this.trAdapter, langNameStr, func0);

        ScrollableTextView textEditor = this.getViewProvider().getSourceTextView();
        SelectionMenuCallback func = new SelectionMenuCallback(this, (byte) 0);
        // Selection action callbacks are installed on both text views, with tag 0 for the source
        // and tag 1 for the translation.
        HashUtil.setActionCallback(textEditor.textView, new MultiWrapper(func));

        this.getViewProvider().getTranslationTextView().setListener(new TranslationTapListener(this));

        textEditor = this.getViewProvider().getTranslationTextView();
        func = new SelectionMenuCallback(this, (byte) 1);
        HashUtil.setActionCallback(textEditor.textView, new MultiWrapper(func));

        // Starting state: not loading, no empty dictionary placeholder, control button disabled
        // until a result arrives, offline indicator hidden.
        this.setLoading(false);
        View emptyView = this.getViewProvider().getDictView().emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        this.setControlBtn(false);
        this.setOfflineState(false);

        boolean isLandscape = CommonUtils.isLandscape(this.getContext());
        // When the boolean resource is set and the screen is in landscape, the content width is
        // capped at 70% of the screen width. For example, a screen 2000 px wide gives a 1400 px
        // cap.
        if (this.getResources().getBoolean(2131034123) && isLandscape) {
            double maxWidth = HandlerFactory.getScreenSize(TranslateApp.instance).x * 0.7;
            ((BoundedFrameLayout) this.getViewProvider().contentContainer.getValue()).setMaxWidth((int) maxWidth);
        }

        TranslateChain presenter = this.presenter;
        // The stored language pair is applied at this point so the labels and layout match the
        // saved languages, and only then is the lifecycle moved to STARTED.
        presenter.applyLanguagePair(((QuickTranslatePresenter) presenter.model).languageStore.getLanguagePair());
        this.lifecycleRegistry.setCurrentState(State.STARTED);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Both dropdowns are closed before the superclass handles the change, since their anchors
        // may move in the new configuration.
        this.dismissPopups();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.dismissPopups();
        // Moving the registry from STARTED to DESTROYED sends ON_STOP and then ON_DESTROY to its
        // observers.
        this.lifecycleRegistry.setCurrentState(State.DESTROYED);
    }

    /**
     * Measures against the device's real display size. Each popup gets the height from its
     * anchor's bottom edge to the screen bottom; for example, with a 2400 px screen and an anchor
     * at y 300 that is 100 px tall, the popup height is 2000. The text areas split what is left
     * after fixed chrome.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object systemService = this.getContext().getSystemService(WindowManager.class);
        if (systemService != null) {
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            Point displaySize = this.displaySize;
            defaultDisplay.getRealSize(displaySize);
            QuickTranslateViewSizeHandler handler = this.getQuickTranslateViewSizeHandler();
            int height = displaySize.y;
            androidx.appcompat.widget.ListPopupWindow sourcePopup = this.sourcePopup;
            androidx.appcompat.widget.ListPopupWindow targetPopup = this.targetPopup;
            QuickTranslateViewSizeHandlerImpl viewSizeHandler = (QuickTranslateViewSizeHandlerImpl) handler;
            ContextThemeWrapper themeContext = viewSizeHandler.themeContext;
            QuickTranslateViewProvider viewProvider = viewSizeHandler.viewProvider;
            int[] sourceLoc = new int[2];
            for (int index = 0; index < 2; index++) {
                sourceLoc[index] = 0;
            }
            int[] targetLoc = new int[2];
            for (int index = 0; index < 2; index++) {
                targetLoc[index] = 0;
            }

            // If a popup or its anchor is missing, that location stays at 0,0 and the anchor
            // height used below is 0.
            if (sourcePopup != null) {
                View anchor = sourcePopup.getAnchorView();
                if (anchor != null) {
                    anchor.getLocationOnScreen(sourceLoc);
                }
            }

            if (targetPopup != null) {
                View anchor = targetPopup.getAnchorView();
                if (anchor != null) {
                    anchor.getLocationOnScreen(targetLoc);
                }
            }

            int sourceTopY = sourceLoc[1];
            View sourceAnchor;
            int sourceHeight;
            if (sourcePopup != null && (sourceAnchor = sourcePopup.getAnchorView()) != null) {
                sourceHeight = sourceAnchor.getMeasuredHeight();
            } else {
                sourceHeight = 0;
            }

            int sourceBottom = sourceTopY + sourceHeight;
            int targetTopY = targetLoc[1];
            View targetAnchor;
            int targetHeight;
            if (targetPopup != null && (targetAnchor = targetPopup.getAnchorView()) != null) {
                targetHeight = targetAnchor.getMeasuredHeight();
            } else {
                targetHeight = 0;
            }

            int targetBottom = targetTopY + targetHeight;
            if (sourcePopup != null) {
                sourcePopup.setHeight(height - sourceBottom);
            }

            if (targetPopup != null) {
                targetPopup.setHeight(height - targetBottom);
            }

            int targetLeft = targetLoc[0];
            // When the target anchor's left edge is closer to the screen edge than the popup is
            // wide, the popup is shifted by twice the overflow. For example, left 200 and width
            // 500 give an offset of -600; otherwise the offset is 0.
            if (targetLeft - (targetPopup != null ? targetPopup.getWidth() : 0) < 0) {
                if (targetPopup != null) {
                    targetPopup.setHorizontalOffset((targetLeft - targetPopup.getWidth()) * 2);
                }
            } else if (targetPopup != null) {
                targetPopup.setHorizontalOffset(0);
            }

            // Half of the screen height left after a dimension resource plus 112dp, 32dp and 80dp.
            // For example, at density 1 with a 56 px dimension and a 2400 px screen, (2400 - 280)
            // / 2 = 1060.
            int textMaxHeight = (height - (themeContext.getResources().getDimensionPixelSize(2131166307)
                    + DensityUtils2.dpToPx(112.0F, themeContext) + DensityUtils2.dpToPx(32.0F, themeContext)
                    + DensityUtils2.dpToPx(80.0F, themeContext))) / 2;
            viewProvider.getSourceTextView().setMaxHeight(textMaxHeight);
            int minHeight = DensityUtils2.dpToPx(48.0F, themeContext);
            ItemListAdapter adapter = viewProvider.getDictView().adapter;
            // When the dictionary has entries and the budget is above 48dp, the translation text
            // is limited to 48dp and the dictionary gets the rest. With 1060 px at density 1, that
            // is 48 and 1012 px; otherwise the translation text gets the full 1060.
            if (adapter != null && adapter.getItemCount() != 0 && textMaxHeight > minHeight) {
                viewProvider.getTranslationTextView().setMaxHeight(minHeight);
                viewProvider.getDictView().setMaxHeight(textMaxHeight - minHeight);
            } else {
                viewProvider.getTranslationTextView().setMaxHeight(textMaxHeight);
            }

            // The given spec sizes are replaced by the display size and only their modes are kept,
            // so the view is measured as the whole screen.
            super.onMeasure(MeasureSpec.makeMeasureSpec(displaySize.x, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(displaySize.y, MeasureSpec.getMode(heightMeasureSpec)));
            return;
        }
        ErrorReporter.report("Required value was null.");
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // The cast assumes the saved state is a Bundle; any other Parcelable throws a
        // ClassCastException here.
        Bundle bundle = (Bundle) state;
        presenter.restoreState(bundle);
    }

    @Override
    public final void showDialog(String text, ActionParams params) {
        // This view is removed from the window before the full translation screen opens with the
        // text and language params. stopListening calls this with both arguments null.
        this.showSpinner();
        TranslateNavigator.openTranslation(this.getContext(), text, params);
    }

    @Override
    public final void startListening() {
        // Puts the source speaker into control state 2, hides the result layout, clears the
        // translation and dictionary, and switches the buttons to the third string set through
        // state 2.
        YaTtsSpeakerView fontContainer = this.getViewProvider().getSourceSpeaker();
        fontContainer.setControlState(new TtsState(2));

        ((LinearLayout) this.getViewProvider().resultLayout.getValue()).setVisibility(GONE);
        this.getViewProvider().getTranslationTextView().setText("");

        DictView dict = this.getViewProvider().getDictView();
        dict.setExamples(null);
        dict.setDict(null);

        this.setControlBtn(true);
        this.setOfflineState(false);
        this.setControlBtnUiState(2);
    }

    @Override
    public final void stopListening() {
        this.showDialog(null, null);
    }

    public final void setAppPreferences(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public final void setClipboardController(ClipboardHelper clipboardController) {
        this.clipboardController = clipboardController;
    }

    public final void setCollectionsInteractor(ObserverRegistry collectionsInteractor) {
        this.collectionsInteractor = collectionsInteractor;
    }

    @Override
    public void setExtraProcessTextIntentResult(String data) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("android.intent.extra.PROCESS_TEXT", data);
    }

    @Override
    public void setInputSoundStatus(TtsStatus newState) {
        // The Input methods drive the source speaker and the Tr methods drive the translation
        // speaker.
        this.getViewProvider().getSourceSpeaker().setSoundState(newState);
    }

    @Override
    public void setInputSpeakerState(TtsState oldState) {
        this.getViewProvider().getSourceSpeaker().setControlState(oldState);
    }

    public final void setNetworkTypeProvider(FlowHolder networkTypeProvider) {
        this.networkTypeProvider = networkTypeProvider;
    }

    public final void setQuickTranslateSelectLanguagePopupFactory(QuickTranslateSelectLanguagePopupFactory quickTranslateSelectLanguagePopupFactory) {
        this.quickTranslateSelectLanguagePopupFactory = quickTranslateSelectLanguagePopupFactory;
    }

    public final void setQuickTranslateViewSizeHandler(QuickTranslateViewSizeHandler quickTranslateViewSizeHandler) {
        this.quickTranslateViewSizeHandler = quickTranslateViewSizeHandler;
    }

    public final void setSettingsProvider(ScreenHolder settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public final void setSpeechProvider(ScopedLifecycle speechProvider) {
        this.speechProvider = speechProvider;
    }

    @Override
    public void setTrSoundStatus(TtsStatus newState) {
        this.getViewProvider().getTranslationSpeaker().setSoundState(newState);
    }

    @Override
    public void setTrSpeakerState(TtsState oldState) {
        this.getViewProvider().getTranslationSpeaker().setControlState(oldState);
    }

    public final void setTranslateAppLogger(TokenHolder translateAppLogger) {
        this.translateAppLogger = translateAppLogger;
    }

    public final void setTranslateManager(TranslateController translateManager) {
        this.translateManager = translateManager;
    }

    public final void setUuidProvider(Labeled uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    public final void setViewProvider(QuickTranslateViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    public final void setWrappedThemeContext(ContextThemeWrapper wrappedThemeContext) {
        this.wrappedThemeContext = wrappedThemeContext;
    }

    @Override
    public final void showBanner(QuickTranslation data) {
        // The offline indicator follows the result's visible flag. The target font style changes
        // only when an appearance is present; otherwise the previous style stays.
        this.setOfflineState(data.visible);
        ActionParams params = (ActionParams) data.appearance;
        if (params != null) {
            this.setTrFontStyle(params.getTargetFontStyle());
        }

        this.setTrText((String) data.text);
        this.setDictField((JsonYandexDictNew) data.dict);
        this.setControlBtn(true);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dictionary fills the width and grows
        // with its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        this.getViewProvider().getDictView().setLayoutParams(layoutParams);
        this.trAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmpty() {
        // Clears the result without a toast. Unlike startListening, it leaves the result layout
        // visible and hides only the action row, using INVISIBLE (4) so its space is kept.
        this.setOfflineState(false);
        this.getViewProvider().getTranslationTextView().setText("");

        DictView dict = this.getViewProvider().getDictView();
        dict.setExamples(null);
        dict.setDict(null);

        ((LinearLayout) this.getViewProvider().translationActions.getValue()).setVisibility(4);
        this.setControlBtn(true);
    }

    @Override
    public final void hideEmpty() {
        ((LinearLayout) this.getViewProvider().resultLayout.getValue()).setVisibility(0);
    }

    // Removes this overlay view from the window manager.
    @Override
    public final void showSpinner() {
        // When the WindowManager lookup returns null, the error is only reported and the view
        // stays in the window.
        Object systemService = this.getContext().getSystemService(WindowManager.class);
        if (systemService != null) {
            ((WindowManager) systemService).removeView(this);
            return;
        }
        ErrorReporter.report("Required value was null.");
    }

    @Override
    public final void hideSpinner() {
    }

}
