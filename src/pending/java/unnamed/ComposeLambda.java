/*
 * One Function2 class serving many composable bodies. caseId selects a body, and the four Object
 * captures are cast to whatever that body needs. Some cases are full bodies: they honour skipping,
 * build a layout node, remember callbacks and emit children. The rest call a single composable
 * again with the captures and a constant passed through updateChangedFlags, and they never check
 * for skipping. Every remember follows the same steps: read the slot, rebuild only on a change or
 * on the empty marker, then write it back. This keeps callback identity stable across
 * recompositions. Start and end calls for groups and nodes must stay paired in every branch.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.State;

public final class ComposeLambda implements Function2 {
    /**
     * The captures have no fixed type; their meaning depends on caseId. For example, capture1 is a
     * TranslationViewModel in cases 0 and 14, a StateFlow in case 3 and a Modifier in case 2.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final byte caseId;

    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte caseId) {
        this.caseId = caseId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    /**
     * flags is accepted but not stored, so this constructor behaves like the one above.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int flags, byte caseId) {
        this.caseId = caseId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    /**
     * Fixes caseId at 14. Note the order: translator goes into capture3 and viewState into
     * capture2, which is where case 14 reads them.
     */
    public ComposeLambda(TranslationViewModel viewModel, TranslatorViewModel translator, State viewState, State translationState) {
        this.caseId = 14;
        this.capture1 = viewModel;
        this.capture3 = translator;
        this.capture2 = viewState;
        this.capture4 = translationState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object remember;
        // No branch exists for caseId 1 or 16, so those values run the default body.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags0 = ((Integer) changedArg).intValue();
                // Renders unless the low two bits equal 2 (nothing changed) and the composer is
                // skipping. For example, flags 3 always renders.
                if (((flags0 & 3) != 2 || !composer.getSkipping())) {
                    // Full-width modifier with symmetric padding of 20 and 24. It is materialized
                    // below and written into the column node.
                    Modifier paddedModifier = ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 24.0f);
                    // Column children stack from the top and are centred horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before startNode because they are written into the node right after it
                    // opens.
                    int hashCode0 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap0 = composer.getCurrentCompositionLocalMap();
                    Modifier composed0 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 scope0 = LayoutDefaults.fitMode;
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused, and the setters below then refresh its measure
                    // policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(scope0);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer, columnPolicy);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap0);
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, Integer.valueOf(hashCode0));
                    ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer, composed0);
                    TranslationViewModel retryViewModel = (TranslationViewModel) this.capture1;
                    boolean changedViewModel = composer.changed(retryViewModel);
                    remember = composer.rememberedValue();
                    // The retry callback is rebuilt only when the view model changed or the slot
                    // still holds the Composer empty marker. Otherwise retryButton gets the same reference as
                    // last time.
                    if (changedViewModel || remember == Composer.Companion.getEmpty()) {
                        remember = new MethodReference(0, retryViewModel, RetryActions.class, "onRetryClick", "onRetryClick()V", 0, (byte) 7);
                        composer.updateRememberedValue(remember);
                    }
                    // The retry button always receives the reference held in the slot, so an
                    // unchanged view model gives it the same callback instance each time.
                    RetryViews.retryButton((Function0) remember, composer, 0);
                    // Fixed gap of 12 between the retry button and the animated content below it.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 12.0f), composer, 0);
                    State stateHolder = (State) this.capture2;
                    // The content is visible only when the state holds a value and that value is
                    // ready. A null value hides it.
                    TranslationState retryState = (TranslationState) stateHolder.getValue();
                    // The content lambda is remembered under a fixed key, so the same instance
                    // survives recomposition. It receives the state holder, capture3 as a
                    // ScreenScope, the view model and capture4 as a ScreenPadding.
                    VisibilityAnimations.animatedVisibility(retryState != null && retryState.isReady, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-339836567, true, new RetryContentLambda(stateHolder, (ScreenScope) this.capture3, retryViewModel, (ScreenPadding) this.capture4, (byte) 1), composer, 54), composer, 1572870, 30);
                    // Closes the node opened by startNode. Everything emitted since then becomes a
                    // child of the column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                if (((flags2 & 3) != 2 || !composer3.getSkipping())) {
                    // capture2 is the MutableState that both remembered callbacks in this case
                    // write to.
                    MutableState valueSetter = (MutableState) this.capture2;
                    remember = composer3.rememberedValue();
                    // There is no changed check, only the empty marker. The first StateSetter
                    // built here is therefore kept for as long as this slot lives, even if
                    // capture2 later refers to another state.
                    if (remember == Composer.Companion.getEmpty()) {
                        remember = new StateSetter(valueSetter, (byte) 1);
                        composer3.updateRememberedValue(remember);
                    }
                    // capture1 is the incoming modifier, and the remembered pointer handler is
                    // chained onto it.
                    Modifier pointerModifier = AbstractEncoder.withPointerInput((Modifier) this.capture1, (Function1) remember);
                    // Box layout with children aligned to the top start.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int hashCode = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer3, pointerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 scope = LayoutDefaults.fitMode;
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(scope);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer3, boxPolicy);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer3, localMap);
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer3, Integer.valueOf(hashCode));
                    ComposerUpdater.reconcile(composer3, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer3, composed);
                    ((androidx.compose.runtime.internal.ComposableLambda) this.capture3).invoke(composer3, Integer.valueOf(0));
                    Object actionRemember = composer3.rememberedValue();
                    // Same pattern as the pointer handler: built once from the empty marker, then
                    // reused.
                    if (actionRemember == Composer.Companion.getEmpty()) {
                        actionRemember = new ActionCallback(valueSetter, (byte) 1);
                        composer3.updateRememberedValue(actionRemember);
                    }
                    ((kotlin.jvm.functions.Function3) this.capture4).invoke((Function0) actionRemember, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags3 = ((Integer) changedArg).intValue();
                // Inverted form of the usual test: skip only when the low bits equal 2 and the
                // composer allows skipping.
                if (!((flags3 & 3) != 2 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else {
                    // Each flow is collected into a State, so any new value recomposes this body.
                    // capture1 and capture2 are flows themselves; the other six come from the
                    // history and item-menu view models of the fragment in capture3.
                    State collectState = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) this.capture1, null, composer4, 0, 1);
                    State collectState2 = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) this.capture2, null, composer4, 0, 1);
                    State collectState3 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getHistoryViewModel().isLoading, null, composer4, 0, 1);
                    State collectState4 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getHistoryViewModel().columnCount, null, composer4, 0, 1);
                    State collectState5 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getHistoryViewModel().spanCount, null, composer4, 0, 1);
                    State collectState6 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getItemMenuViewModel().padding, null, composer4, 0, 1);
                    State collectState7 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getHistoryViewModel().title, null, composer4, 0, 1);
                    State collectState8 = SnapshotStateKt.collectAsState(((C3poHistoryFragment) this.capture3).getHistoryViewModel().emptyState, null, composer4, 0, 1);
                    C3poHistoryFragment c3poHistoryFragment = (C3poHistoryFragment) this.capture3;
                    // All eight states, the fragment and capture4 as a BaseList go into the themed
                    // screen lambda, which is remembered under a fixed key.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(1749833746, true, new HistoryScreenLambda((BaseList) this.capture4, c3poHistoryFragment, collectState, collectState2, collectState3, collectState4, collectState5, collectState6, collectState7, collectState8), composer4, 54), composer4, 6);
                }
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                // Single-call form: the incoming flags are ignored and a constant goes through
                // updateChangedFlags. Here the captures are a Modifier, two Strings and an
                // Integer.
                TextRowHelper.renderRow((Modifier) this.capture1, (String) this.capture2, (String) this.capture3, (Integer) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                // Same single-call form. The captures are a TextValue2, two Function0 callbacks
                // and a Function1.
                EmptyProvider2.renderItem((TextValue2) this.capture1, (Function0) this.capture2, (Function0) this.capture3, (Function1) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                // Same form with a larger constant. The captures are two Function0 callbacks, a
                // Function1 and a Modifier.
                UiHelpersKt.ErrorContent((Function0) this.capture1, (Function0) this.capture2, (Function1) this.capture3, (Modifier) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                // Captures a String, a TextSpec, a TextStyle and a Function4 for the text layout
                // call.
                GravityUtils.layoutText((String) this.capture1, (TextSpec) this.capture2, (TextStyle) this.capture3, (Function4) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                // The section call receives a header, insets, a style and a composable lambda as
                // content.
                SectionLayouts.renderSection((SectionHeader) this.capture1, (SectionInsets) this.capture2, (SectionStyle) this.capture3, (androidx.compose.runtime.internal.ComposableLambda) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 9:
                Composer composer5 = (Composer) composerArg;
                int flags9 = ((Integer) changedArg).intValue();
                if (((flags9 & 3) != 2 || !composer5.getSkipping())) {
                    // Collects the flow field of the EntryIndex in capture1. The resulting State
                    // goes to the entry screen together with captures 2 to 4.
                    State entryState = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) ((EntryIndex) this.capture1).flow, null, composer5, 0, 1);
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1127404083, true, new EntryScreenLambda((ApplicationBridge) this.capture2, (EntryCallback) this.capture3, (EntryCallback) this.capture4, entryState, (byte) 0), composer5, 54), composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer6 = (Composer) composerArg;
                int flags10 = ((Integer) changedArg).intValue();
                if (((flags10 & 3) != 2 || !composer6.getSkipping())) {
                    // Wrap-size modifier with padding of 12 on three sides and 16 on one,
                    // following PaddingHelper's argument order.
                    StyledModifier boxModifier = PaddingHelper.padding(TranslateHelpers.wrapSizeModifier(ColorTokens.INSTANCE), 12.0f, 12.0f, 12.0f, 16.0f);
                    // The Context is read from LocalContext and is needed to resolve the
                    // background from the image options in capture2 and the content provider in
                    // capture3.
                    Context context = (Context) composer6.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The inner content lambda wraps capture4 and is remembered under a fixed key.
                    // The box gets the padded modifier with that background applied.
                    BoxHelper.renderBox(UiHelpersKt.withBackground(boxModifier, ImageSizer.backgroundFor(context, (ImageOptions) this.capture2, (ContentProvider2) this.capture3)), 1, ComposableLambdaKt.rememberComposableLambda(2057511897, true, new LambdaDispatcher2((androidx.compose.runtime.internal.ComposableLambda) this.capture4, (byte) 13), composer6, 54), composer6, 3072, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).intValue();
                // Single-call form for the icon button. Its four captures are passed in the order
                // the callee expects.
                TranslateHelpers.showIconButton((ContentProvider2) this.capture1, (NotificationIconSource) this.capture2, (ImageSizer) this.capture3, (ImageOptions) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).intValue();
                // Single-call form. Three ThemeItem captures and a Function1 are passed to
                // showItems.
                AppUtils2.showItems((ThemeItem) this.capture1, (ThemeItem) this.capture2, (ThemeItem) this.capture3, (Function1) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer9 = (Composer) composerArg;
                int flags13 = ((Integer) changedArg).intValue();
                if (((flags13 & 3) != 2 || !composer9.getSkipping())) {
                    ((Function2) this.capture1).invoke(composer9, 0);
                    ViewState viewState = (ViewState) this.capture2;
                    boolean showEffect;
                    // The effect needs three things: the view state enabled, the feature toggle on
                    // and a non-landscape configuration. The configuration is read only when the
                    // first two hold.
                    if (viewState.enabled && ((FeatureToggle) this.capture3).isEnabled()) {
                        // Each branch opens a replaceable group with its own key, even when the
                        // group is empty. This keeps the slot layout matched to the branch taken.
                        composer9.startReplaceableGroup(389568574);
                        showEffect = !Configurations.isLandscape((Configuration) composer9.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()));
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceableGroup(-808274857);
                        composer9.endReplaceGroup();
                        showEffect = false;
                    }
                    if (showEffect) {
                        composer9.startReplaceableGroup(-808179186);
                        Function1 callback = (Function1) this.capture4;
                        // The effect lambda is rebuilt only when the callback instance changes or
                        // the slot is empty.
                        boolean changedCallback = composer9.changedInstance(callback);
                        remember = composer9.rememberedValue();
                        if (changedCallback || remember == Composer.Companion.getEmpty()) {
                            remember = new EffectLambda((byte) 3, null, callback);
                            composer9.updateRememberedValue(remember);
                        }
                        // The key is the constant Unit, so the effect starts when it enters
                        // composition and is not restarted just because a new callback lambda was
                        // remembered.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remember, composer9, 0);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceableGroup(-807886081);
                        composer9.endReplaceGroup();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer7 = (Composer) composerArg;
                int flags14 = ((Integer) changedArg).intValue();
                // Skips only when the low bits equal 2 and the composer allows skipping, as in
                // case 3.
                if (!((flags14 & 3) != 2 || !composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws nothing unless the view state is loading. When it is loading, an error in
                // the translation state selects the retry-translation dialog and every other state
                // selects the retry-or-download variant.
                if (((ViewState) ((State) this.capture2).getValue()).loading) {
                    composer7.startReplaceableGroup(-930005489);
                    TranslationState translationState = (TranslationState) ((State) this.capture4).getValue();
                    // Error case: a single callback bound to retryTranslation on the translator in
                    // capture3, rebuilt only when that translator changes.
                    if (translationState != null && translationState.isError) {
                        composer7.startReplaceableGroup(-929496593);
                        boolean changed4 = composer7.changed((TranslatorViewModel) this.capture3);
                        Object rememberedValue = composer7.rememberedValue();
                        if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                            MethodReference functionReference = new MethodReference(0, (TranslatorViewModel) this.capture3, TranslatorViewModel.class, "retryTranslation", "retryTranslation()V", 0, (byte) 26);
                            composer7.updateRememberedValue(functionReference);
                            rememberedValue = functionReference;
                        }
                        // Only the retry callback is passed; the text and download slots stay
                        // null.
                        CommonUtils.renderDialogContent((Function0) rememberedValue, null, null, null, composer7, 0, 14);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(-929944419);
                        boolean changed5 = composer7.changed((TranslationViewModel) this.capture1);
                        Object rememberedValue2 = composer7.rememberedValue();
                        if (changed5 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            MethodReference functionReference2 = new MethodReference(0, (TranslationViewModel) this.capture1, TranslationViewModel.class, "onRetryClick", "onRetryClick()V", 0, (byte) 24);
                            composer7.updateRememberedValue(functionReference2);
                            rememberedValue2 = functionReference2;
                        }
                        // This callback is bound to onRetryClick on the view model in capture1.
                        Function0 retryCallback = (Function0) rememberedValue2;
                        // The text is passed only when the state is ready. A null or not-ready
                        // state leaves readyText null.
                        TranslationState translationState2 = (TranslationState) ((State) this.capture4).getValue();
                        String readyText = null;
                        if (translationState2 != null) {
                            if (!translationState2.isReady) {
                                translationState2 = null;
                            }
                            if (translationState2 != null) {
                                readyText = translationState2.text;
                            }
                        }
                        // This second remember reads the next slot, so the download reference is
                        // kept apart from the retry reference even though both depend on capture1.
                        boolean changed6 = composer7.changed((TranslationViewModel) this.capture1);
                        Object rememberedValue3 = composer7.rememberedValue();
                        if (changed6 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            MethodReference functionReference3 = new MethodReference(0, (TranslationViewModel) this.capture1, TranslationViewModel.class, "onDownloadClick", "onDownloadClick()V", 0, (byte) 25);
                            composer7.updateRememberedValue(functionReference3);
                            rememberedValue3 = functionReference3;
                        }
                        // The dialog gets the retry callback, the ready text (possibly null) and
                        // the download callback.
                        CommonUtils.renderDialogContent(retryCallback, null, readyText, (Function0) rememberedValue3, composer7, 0, 2);
                        composer7.endReplaceGroup();
                    }
                    composer7.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // Empty group for the not-loading case, so this path still has a group with its
                // own key.
                composer7.startReplaceableGroup(-929369307);
                composer7.endReplaceGroup();
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).intValue();
                CommonUtils3.ItemCard((TextValue2) this.capture1, (Function1) this.capture2, (Function0) this.capture3, (FocusState) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedArg).intValue();
                DensityUtils.showSection((androidx.compose.runtime.internal.ComposableLambda) this.capture1, (String) this.capture2, (Function0) this.capture3, (Modifier) this.capture4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composerArg;
                int flagsDefault = ((Integer) changedArg).intValue();
                if (!((flagsDefault & 3) != 2 || !composer8.getSkipping())) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A placeholder from capture2 is drawn only when the field's text is empty and a
                // placeholder exists. For example, empty text with a null capture2 draws nothing
                // extra.
                if (((TextValue2) this.capture1).text.getText().length() == 0 && ((String) this.capture2) != null) {
                    composer8.startReplaceableGroup(801513598);
                    TextStyle positionKey = (TextStyle) this.capture3;
                    // A null capture3 falls back to LocalTextStyle. The two paths use different
                    // group keys so each keeps its own group.
                    if (positionKey == null) {
                        composer8.startReplaceableGroup(-1359615463);
                        positionKey = (TextStyle) composer8.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
                    } else {
                        composer8.startReplaceableGroup(-1359616455);
                    }
                    composer8.endReplaceGroup();
                    // The placeholder string is drawn in the chosen style; every other text
                    // parameter is left at its default value.
                    ComposeValueCalls.text((String) this.capture2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, positionKey, 131070, composer8, 0, 0);
                    composer8.endReplaceGroup();
                } else {
                    composer8.startReplaceableGroup(801623152);
                    composer8.endReplaceGroup();
                }
                ((Function2) this.capture4).invoke(composer8, 0);
                return Unit.INSTANCE;
        }
    }
}
