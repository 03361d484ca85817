/*
 * Renders the translation feedback screen with Jetpack Compose as three nested composable lambdas
 * that share one FeedbackScreen. Any kind other than 0 or 1 applies the theme and nests kind 0.
 * Kind 0 draws a surface in the theme's surface color and nests kind 1. Kind 1 collects the
 * model's selected option, feedback text and submit-enabled flows as state, then passes them with
 * remembered callbacks to the feedback screen composable. Each kind skips its body when the
 * changed flags show no change and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class FeedbackContentLambda implements kotlin.jvm.functions.Function2 {
    public final FeedbackScreen viewModel;
    // Selects which composable body this lambda renders.
    public final byte kind;

    public FeedbackContentLambda(FeedbackScreen viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object changedObject) {
        byte kind = this.kind;
        UnitHolder unit = UnitHolder.VALUE;
        FeedbackScreen viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer is skipping.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The surface uses the surface color read from the theme colors provided
                    // through the composer. Its content is a remembered kind-1 lambda with the
                    // given integer as its key.
                    ComposableCache.surface(null, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, 0.0f, false, false,
                            ComposableLambdaKt.rememberComposableLambda(-1885669611, true, new FeedbackContentLambda(viewModel, (byte) 1), composer, 54), composer, 196608, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Each collectAsState subscribes to a model flow, and this body recomposes
                    // when any of the three values changes.
                    State optionState = SnapshotStateKt.collectAsState(viewModel.getModel().selectedOption, null, composer, 0, 1);
                    State textState = SnapshotStateKt.collectAsState(viewModel.getModel().feedbackText, null, composer, 0, 1);
                    State submitState = SnapshotStateKt.collectAsState(viewModel.getModel().submitEnabled, null, composer, 0, 1);
                    // The option list is rebuilt from the full option set on every composition.
                    OptionCollection options = Closer.toCollection(FeedbackOptions.ALL);
                    OptionCollection selected = (OptionCollection) optionState.getValue();
                    String feedbackText = (String) textState.getValue();
                    boolean submitEnabled = (Boolean) submitState.getValue();
                    TranslationFeedbackViewModel optionModel = viewModel.getModel();
                    boolean optionModelChanged = composer.changed(optionModel);
                    // Remembered slots are read in order, so these four rememberedValue and
                    // updateRememberedValue pairs must keep their order between compositions.
                    Object optionCallback = composer.rememberedValue();
                    Object empty = ConfigDefaults.DEFAULT_CONFIG;
                    // A new callback is made only when the model instance changed or the slot
                    // holds the DEFAULT_CONFIG marker, meaning nothing was remembered yet.
                    // Otherwise the earlier callback object is reused.
                    if (optionModelChanged || optionCallback == empty) {
                        DispatchingFunction2 function = new DispatchingFunction2(1, optionModel, TranslationFeedbackViewModel.class, "onOptionClicked",
                                "onOptionClicked(Lru/yandex/translate/viewmodels/TranslationFeedbackViewModel$TranslationFeedbackOption;)V",
                                0, (byte) 14);
                        composer.updateRememberedValue(function);
                        optionCallback = function;
                    }
                    BoundFunctionRef onOptionClicked = (BoundFunctionRef) optionCallback;
                    TranslationFeedbackViewModel textModel = viewModel.getModel();
                    boolean textModelChanged = composer.changed(textModel);
                    Object textCallback = composer.rememberedValue();
                    if (textModelChanged || textCallback == empty) {
                        // Same pattern for the text callback, which forwards each edit of the
                        // feedback text to the model.
                        DispatchingFunction2 function = new DispatchingFunction2(1, textModel, TranslationFeedbackViewModel.class, "onFeedbackTextChanged",
                                "onFeedbackTextChanged(Ljava/lang/String;)V", 0, (byte) 15);
                        composer.updateRememberedValue(function);
                        textCallback = function;
                    }
                    BoundFunctionRef onTextChanged = (BoundFunctionRef) textCallback;
                    TranslationFeedbackViewModel submitModel = viewModel.getModel();
                    boolean submitModelChanged = composer.changed(submitModel);
                    Object submitCallback = composer.rememberedValue();
                    if (submitModelChanged || submitCallback == empty) {
                        // The submit and dismiss callbacks take no arguments, so they are built as
                        // zero-arity dispatchers.
                        ActionDispatcher2 function = new ActionDispatcher2(0, submitModel, TranslationFeedbackViewModel.class, "onSubmitClicked", "onSubmitClicked()V", 0,
                                (byte) 12);
                        composer.updateRememberedValue(function);
                        submitCallback = function;
                    }
                    BoundFunctionRef onSubmit = (BoundFunctionRef) submitCallback;
                    TranslationFeedbackViewModel dismissModel = viewModel.getModel();
                    boolean dismissModelChanged = composer.changed(dismissModel);
                    Object dismissCallback = composer.rememberedValue();
                    if (dismissModelChanged || dismissCallback == empty) {
                        ActionDispatcher2 function = new ActionDispatcher2(0, dismissModel, TranslationFeedbackViewModel.class, "onDismiss", "onDismiss()V", 0, (byte) 13);
                        composer.updateRememberedValue(function);
                        dismissCallback = function;
                    }
                    BoundFunctionRef onDismiss = (BoundFunctionRef) dismissCallback;
                    // The remembered references are cast to the one-argument and no-argument
                    // function types the screen expects.
                    DivViewUtils.feedbackScreen(options, selected, (OneArgFunction) onOptionClicked, feedbackText, (OneArgFunction) onTextChanged, submitEnabled, (Function0) onSubmit, (Function0) onDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Outermost level: the theme wraps a remembered kind-0 lambda, so the surface
                    // and screen inherit the theme.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1083629903, true, new FeedbackContentLambda(viewModel, (byte) 0), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
