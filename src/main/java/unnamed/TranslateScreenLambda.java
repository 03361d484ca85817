/*
 * Compose content lambda that nests copies of itself by variant: variant 0 wraps a variant-1 copy
 * in ScaffoldHelper.provideTheme, variant 1 wraps a variant-2 copy in ByteHolder.DEFAULT.provide,
 * and any other variant draws the screen. The view model and the three display flags pass
 * unchanged into each copy. At the last level the view model's flows are collected into observed
 * states, one click callback per handler is remembered in the composer, and everything goes to
 * ComposeUtils.ListEntry. Each level returns early through skipToGroupEnd when the change flags
 * and the composer both allow skipping.
 */
package unnamed;

import kotlin.reflect.KFunction;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TranslateScreenLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses what invoke renders: 0 provides the theme, 1 calls ByteHolder.DEFAULT.provide, and
     * any other value draws the screen itself.
     */
    public final byte variant;
    public final OcrFeedbackView viewModel;
    /**
     * The three display flags are read only at the last level, where they reach ListEntry
     * unchanged after being copied down through each nested instance.
     */
    public final boolean showTranslation;
    public final boolean showHistory;
    public final boolean showKeyboard;

    public TranslateScreenLambda(OcrFeedbackView viewModel, boolean showTranslation, boolean showHistory, boolean showKeyboard, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.showTranslation = showTranslation;
        this.showHistory = showHistory;
        this.showKeyboard = showKeyboard;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Compose calls this two-argument lambda with the Composer first and the packed change
        // flags second; both are cast, so arguments of other types throw ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) param1;
                int flags = ((Integer) param2).intValue();
                Unit unit = Unit.INSTANCE;
                // The group is skipped only when the low two bits of flags equal 2 and the
                // composer reports it may skip; for example flags 6 gives 6 & 3 = 2, so with
                // getSkipping true the body is bypassed, while flags 0 or 1 always run the body.
                if (!((flags & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Wraps a fresh variant-1 copy carrying the same view model and flags in a
                // remembered composable lambda and hands it to ScaffoldHelper.provideTheme; that
                // copy is what makes the next level run case 1.
                ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(1515967774, true, new TranslateScreenLambda(this.viewModel, this.showTranslation, this.showHistory, this.showKeyboard, (byte) 1), composer, 54), composer, 6);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) param1;
                int flags = ((Integer) param2).intValue();
                Unit unit = Unit.INSTANCE;
                if (!((flags & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Same pattern one level down: a variant-2 copy goes to
                // ByteHolder.DEFAULT.provide, so the nested level takes the default branch and
                // draws the screen.
                ByteHolder.DEFAULT.provide(ComposableLambdaKt.rememberComposableLambda(-1640924506, true, new TranslateScreenLambda(this.viewModel, this.showTranslation, this.showHistory, this.showKeyboard, (byte) 2), composer, 54), composer, 54);
                return unit;
            }
            default: {
                // Any variant other than 0 or 1 lands here. presenter is the view model's
                // translationRepo and is the receiver of the translate, back, rotate and swap
                // callbacks; it is read before the skip check but used only after it.
                OcrFeedbackView viewModel = this.viewModel;
                OcrPresenter2 presenter = viewModel.translationRepo;
                Composer composer = (Composer) param1;
                int flags = ((Integer) param2).intValue();
                Unit unit = Unit.INSTANCE;
                if (!((flags & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Each collect turns one of the view model's flows into an ObservedState for this
                // composition; values are read from these states further down, some of them only
                // after the callback slots.
                ObservedState resultState = FlowStates.collect(viewModel.resultState, composer);
                ObservedState countState = FlowStates.collect(viewModel.count, composer);
                ObservedState lastCountState = FlowStates.collect(viewModel.lastCount, composer);
                ObservedState flagAState = FlowStates.collect(viewModel.flagA, composer);
                ObservedState flagBState = FlowStates.collect(viewModel.flagB, composer);
                ObservedState flagCState = FlowStates.collect(viewModel.flagC, composer);
                ObservedState promoState = FlowStates.collect(viewModel.promoEnabled, composer);
                ObservedState flagDState = FlowStates.collect(viewModel.flagD, composer);
                ObservedState flagEState = FlowStates.collect(viewModel.flagE, composer);
                ObservedState textAState = FlowStates.collect(viewModel.textA, composer);
                ObservedState textBState = FlowStates.collect(viewModel.textB, composer);
                ObservedState modeState = FlowStates.collect(viewModel.mode, composer);
                // The index flow is taken from whatever snapshot the result store holds at this
                // moment. The cast requires that snapshot to be the OcrState; the index is its selected result.
                ObservedState indexState = FlowStates.collect(((unnamed.photoocr.OcrState) viewModel.resultStore.stateProvider.get()).selectedResult.flow, composer);
                ObservedState textCState = FlowStates.collect(viewModel.textC, composer);
                // The casts fix each flow's element type: resultState must hold a
                // RecognitionResult, modeState an ItemType, and the flag states Booleans, where a
                // null Boolean throws on unboxing; index and textC stay objects, so a null index
                // or text is passed through to ListEntry.
                RecognitionResult result = (RecognitionResult) resultState.getValue();
                ItemType mode = (ItemType) modeState.getValue();
                boolean flagB = ((Boolean) flagBState.getValue()).booleanValue();
                boolean flagC = ((Boolean) flagCState.getValue()).booleanValue();
                boolean promoEnabled = ((Boolean) promoState.getValue()).booleanValue();
                Integer index = (Integer) indexState.getValue();
                String textC = (String) textCState.getValue();

                // each callback is remembered and rebuilt only when its receiver changes
                boolean copyChanged = composer.changed(viewModel);
                // Every changed check and rememberedValue read here must keep the same order on
                // every composition, because the composer matches remembered values by position;
                // inserting, removing or reordering one callback shifts the slot of every callback
                // after it.
                Object copyRef = composer.rememberedValue();
                // A slot counts as never filled when rememberedValue returns this very object,
                // compared with == rather than equals.
                Object empty = ConfigDefaults.DEFAULT_CONFIG;
                // Example: on the first composition the slot holds the empty marker, so a
                // MethodReference to handleCopyClick is created and stored; on a later pass with
                // the same viewModel, changed is false and the stored reference is reused, so the
                // callback keeps its identity across recompositions.
                if (copyChanged || copyRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleCopyClick", "handleCopyClick()V", 0, (byte) 23);
                    composer.updateRememberedValue(ref);
                    copyRef = ref;
                }

                // The remembered object must be both a KFunction and a Function0, or one of
                // the casts throws.
                kotlin.jvm.functions.Function0 onCopyClick = (kotlin.jvm.functions.Function0) (KFunction) copyRef;
                // Translate, back, rotate and swap are bound to presenter, so their slots are
                // refreshed when presenter changes, not when viewModel does.
                boolean translateChanged = composer.changed(presenter);
                Object translateRef = composer.rememberedValue();
                if (translateChanged || translateRef == empty) {
                    MethodReference ref = new MethodReference(0, presenter, OcrPresenter2.class, "onClickTranslateText", "onClickTranslateText()V", 0, (byte) 29);
                    composer.updateRememberedValue(ref);
                    translateRef = ref;
                }

                kotlin.jvm.functions.Function0 onTranslateClick = (kotlin.jvm.functions.Function0) (KFunction) translateRef;
                boolean shareChanged = composer.changed(viewModel);
                Object shareRef = composer.rememberedValue();
                if (shareChanged || shareRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleShareClick", "handleShareClick()V", 0, (byte) 0);
                    composer.updateRememberedValue(ref);
                    shareRef = ref;
                }

                kotlin.jvm.functions.Function0 onShareClick = (kotlin.jvm.functions.Function0) (KFunction) shareRef;
                boolean downloadChanged = composer.changed(viewModel);
                Object downloadRef = composer.rememberedValue();
                if (downloadChanged || downloadRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleDownloadClick", "handleDownloadClick()V", 0, (byte) 1);
                    composer.updateRememberedValue(ref);
                    downloadRef = ref;
                }

                kotlin.jvm.functions.Function0 onDownloadClick = (kotlin.jvm.functions.Function0) (KFunction) downloadRef;
                boolean feedbackChanged = composer.changed(viewModel);
                Object feedbackRef = composer.rememberedValue();
                if (feedbackChanged || feedbackRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleFeedbackRequest", "handleFeedbackRequest()V", 0, (byte) 2);
                    composer.updateRememberedValue(ref);
                    feedbackRef = ref;
                }

                kotlin.jvm.functions.Function0 onFeedbackRequest = (kotlin.jvm.functions.Function0) (KFunction) feedbackRef;
                boolean positiveChanged = composer.changed(viewModel);
                Object positiveRef = composer.rememberedValue();
                if (positiveChanged || positiveRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handlePositiveFeedback", "handlePositiveFeedback()V", 0, (byte) 3);
                    composer.updateRememberedValue(ref);
                    positiveRef = ref;
                }

                kotlin.jvm.functions.Function0 onPositiveFeedback = (kotlin.jvm.functions.Function0) (KFunction) positiveRef;
                boolean negativeChanged = composer.changed(viewModel);
                Object negativeRef = composer.rememberedValue();
                if (negativeChanged || negativeRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleNegativeFeedback", "handleNegativeFeedback()V", 0, (byte) 4);
                    composer.updateRememberedValue(ref);
                    negativeRef = ref;
                }

                kotlin.jvm.functions.Function0 onNegativeFeedback = (kotlin.jvm.functions.Function0) (KFunction) negativeRef;
                boolean secondFeedbackChanged = composer.changed(viewModel);
                Object secondFeedbackRef = composer.rememberedValue();
                if (secondFeedbackChanged || secondFeedbackRef == empty) {
                    // handleFeedbackRequest is bound a second time in its own slot, so
                    // onFeedbackRequest and onSecondFeedbackRequest are two separate objects that
                    // call the same method.
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleFeedbackRequest", "handleFeedbackRequest()V", 0, (byte) 5);
                    composer.updateRememberedValue(ref);
                    secondFeedbackRef = ref;
                }

                kotlin.jvm.functions.Function0 onSecondFeedbackRequest = (kotlin.jvm.functions.Function0) (KFunction) secondFeedbackRef;
                boolean recognizeChanged = composer.changed(viewModel);
                Object recognizeRef = composer.rememberedValue();
                if (recognizeChanged || recognizeRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleRecognizeButtonClicked", "handleRecognizeButtonClicked()V", 0, (byte) 6);
                    composer.updateRememberedValue(ref);
                    recognizeRef = ref;
                }

                kotlin.jvm.functions.Function0 onRecognizeClick = (kotlin.jvm.functions.Function0) (KFunction) recognizeRef;
                boolean retakeChanged = composer.changed(viewModel);
                Object retakeRef = composer.rememberedValue();
                if (retakeChanged || retakeRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleRetakeButtonClicked", "handleRetakeButtonClicked()V", 0, (byte) 24);
                    composer.updateRememberedValue(ref);
                    retakeRef = ref;
                }

                kotlin.jvm.functions.Function0 onRetakeClick = (kotlin.jvm.functions.Function0) (KFunction) retakeRef;
                boolean toggleChanged = composer.changed(viewModel);
                Object toggleRef = composer.rememberedValue();
                if (toggleChanged || toggleRef == empty) {
                    MethodReference ref = new MethodReference(0, viewModel, OcrFeedbackView.class, "handleToggleResultModeButtonClicked", "handleToggleResultModeButtonClicked()V", 0, (byte) 25);
                    composer.updateRememberedValue(ref);
                    toggleRef = ref;
                }

                kotlin.jvm.functions.Function0 onToggleResultMode = (kotlin.jvm.functions.Function0) (KFunction) toggleRef;
                String textA = (String) textAState.getValue();
                String textB = (String) textBState.getValue();
                boolean textAChanged = composer.changed(viewModel);
                Object textAHandler = composer.rememberedValue();
                if (textAChanged || textAHandler == empty) {
                    // The two text actions use ViewModelCallback with tags 0 and 1 rather than a
                    // method reference, and are passed on as kotlin.Function rather than
                    // Function0.
                    textAHandler = new ViewModelCallback(viewModel, (byte) 0);
                    composer.updateRememberedValue(textAHandler);
                }

                kotlin.Function onTextAAction = (kotlin.Function) textAHandler;
                boolean textBChanged = composer.changed(viewModel);
                Object textBHandler = composer.rememberedValue();
                if (textBChanged || textBHandler == empty) {
                    textBHandler = new ViewModelCallback(viewModel, (byte) 1);
                    composer.updateRememberedValue(textBHandler);
                }

                kotlin.Function onTextBAction = (kotlin.Function) textBHandler;
                boolean backChanged = composer.changed(presenter);
                Object backRef = composer.rememberedValue();
                if (backChanged || backRef == empty) {
                    MethodReference ref = new MethodReference(0, presenter, OcrPresenter2.class, "onBackPressed", "onBackPressed()V", 0, (byte) 26);
                    composer.updateRememberedValue(ref);
                    backRef = ref;
                }

                kotlin.jvm.functions.Function0 onBackPressed = (kotlin.jvm.functions.Function0) (KFunction) backRef;
                boolean rotateChanged = composer.changed(presenter);
                Object rotateRef = composer.rememberedValue();
                if (rotateChanged || rotateRef == empty) {
                    MethodReference ref = new MethodReference(0, presenter, OcrPresenter2.class, "onClickRotate", "onClickRotate()V", 0, (byte) 27);
                    composer.updateRememberedValue(ref);
                    rotateRef = ref;
                }

                kotlin.jvm.functions.Function0 onRotateClick = (kotlin.jvm.functions.Function0) (KFunction) rotateRef;
                boolean swapChanged = composer.changed(presenter);
                Object swapRef = composer.rememberedValue();
                if (swapChanged || swapRef == empty) {
                    MethodReference ref = new MethodReference(0, presenter, OcrPresenter2.class, "onSwapLangs", "onSwapLangs()V", 0, (byte) 28);
                    composer.updateRememberedValue(ref);
                    swapRef = ref;
                }

                kotlin.jvm.functions.Function0 onSwapLangs = (kotlin.jvm.functions.Function0) (KFunction) swapRef;
                // Counts are cast to Number rather than Integer, so any numeric box unboxes to int
                // here; a null count throws.
                int count = ((Number) countState.getValue()).intValue();
                int lastCount = ((Number) lastCountState.getValue()).intValue();
                boolean flagA = ((Boolean) flagAState.getValue()).booleanValue();
                boolean flagD = ((Boolean) flagDState.getValue()).booleanValue();
                boolean flagE = ((Boolean) flagEState.getValue()).booleanValue();
                DefaultSpacing settings = viewModel.settingsStore;
                // ListEntry receives the collected values, sixteen callbacks, the three
                // constructor flags and the settings store; the trailing 0 passes no change
                // information, so ListEntry gets no hint about which arguments are unchanged.
                ComposeUtils.ListEntry(result, mode, flagB, flagC, promoEnabled, index, textC, onCopyClick, onTranslateClick, onShareClick,
                        onDownloadClick, onFeedbackRequest, onPositiveFeedback, onNegativeFeedback, onSecondFeedbackRequest, onRecognizeClick,
                        onRetakeClick, onToggleResultMode, textA, textB, onTextAAction, onTextBAction, onBackPressed, onRotateClick, onSwapLangs,
                        count, lastCount, flagA, flagD, flagE, this.showTranslation, this.showHistory, this.showKeyboard, settings, composer, 0);
                return unit;
            }
        }
    }
}
