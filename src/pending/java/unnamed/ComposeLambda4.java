/*
 * Implements a single Function3 whose behaviour is picked by a byte kind stored at construction,
 * together with up to four captured values, arg1 to arg4. Each invoke call casts both the captures
 * and its three call arguments to the types its branch expects, so the captures must match the
 * kind that built the object. Most branches are Compose bodies: they read the changed-flags in the
 * third argument, skip when nothing changed and the composer allows it, and otherwise emit layout
 * nodes, remember callbacks keyed on their inputs and call helper composables. Kind 13 instead
 * builds and returns a Modifier, kind 15 performs a measure-and-layout step, and kinds 5 and 14
 * throw.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasureScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.layout.Placeable;

/**
 * Composable lambda with three parameters; {@link #kind} selects which body runs.
 */
public final class ComposeLambda4 implements Function3 {
    /**
     * Selects the invoke branch; values 0 to 15 have their own case, and every other byte,
     * negative ones included, runs the default branch.
     */
    public final byte kind;
    /**
     * Captured values whose type and meaning depend on kind; kind 0 keeps its close callback here
     * while kind 12 keeps a TextLayoutFactory. invoke casts them without checks, so a value of the
     * wrong type for the kind throws ClassCastException on the first call.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General constructor that stores kind and the four captures exactly as given; it is the only
     * constructor that can build kinds other than 0, 2, 4, 7 and 10.
     */
    public ComposeLambda4(byte kind, Object arg1, Object arg2, Object arg3, Object arg4, boolean z) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Builds kind 7; the FieldState goes to arg1 and the label function to arg2, the same order
     * that case 7 casts them back in.
     */
    public ComposeLambda4(Function2 function2, FieldState fieldState, Function3 suspendFunction3, Function0 supplier2) {
        this.kind = (byte) 7;
        this.arg2 = function2;
        this.arg1 = fieldState;
        this.arg3 = suspendFunction3;
        this.arg4 = supplier2;
    }

    /**
     * Builds kind 4, putting the first list in arg4 and the second in arg3, so case 4 passes list1
     * to ScreenHost.show and wraps list2 in an ActionCallback.
     */
    public ComposeLambda4(ImmutableList list1, String str, Function1 function1, ImmutableList list2) {
        this.kind = (byte) 4;
        this.arg4 = list1;
        this.arg2 = str;
        this.arg1 = function1;
        this.arg3 = list2;
    }

    /**
     * Builds kind 0: the title goes to arg2, the close callback to arg1, the list of selected
     * entries to arg4 and the toggle callback to arg3.
     */
    public ComposeLambda4(String str, Function1 function1, ImmutableList list, Function1 function12) {
        this.kind = (byte) 0;
        this.arg2 = str;
        this.arg1 = function1;
        this.arg4 = list;
        this.arg3 = function12;
    }

    /**
     * Builds kind 2; arg2 holds the option list, arg4 the confirm action, and arg1 and arg3 the
     * two per-index callbacks that case 2 wraps in BoundIndexCall.
     */
    public ComposeLambda4(List list1, Function0 supplier2, Function1 function1, Function1 function12) {
        this.kind = (byte) 2;
        this.arg2 = list1;
        this.arg4 = supplier2;
        this.arg1 = function1;
        this.arg3 = function12;
    }

    /**
     * Builds kind 10, keeping the variant in arg2, where its ordinal later picks the header
     * configuration.
     */
    public ComposeLambda4(Variant variant, ConfigState configState, LazyListState accountListHolder, Function1 function1) {
        this.kind = (byte) 10;
        this.arg2 = variant;
        this.arg3 = configState;
        this.arg4 = accountListHolder;
        this.arg1 = function1;
    }

    /**
     * Runs the body chosen by kind. Most kinds return Unit.INSTANCE. Kind 13 returns a Modifier and kind
     * 15 returns the result of ArrangeScope.layout. Kind 10 returns null when the variant's
     * ordinal is neither 0 nor 1 and noBranchMatched returns.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte currentKind = this.kind;
        // Base modifier that several branches extend with padding or size, and the value kind 13
        // returns when it does not wrap the incoming modifier.
        Modifier colorScheme3 = Modifier.Companion;
        // Stays null unless kind 10 reaches its end; that branch returns it directly when no
        // variant ordinal matches.
        Unit result = null;
        // Marker compared with composer.rememberedValue(); while a slot still holds it, nothing
        // has been stored there yet, so the branch creates its value and stores it with
        // updateRememberedValue.
        Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Starts true; kind 7 uses it as the run condition whenever the masked flags differ from
        // 18, and kind 13 clears it when the padding value equals 16.
        boolean flag = true;
        switch (currentKind) {
            case 0:
                String title = (String) arg2;
                Function1 onClose = (Function1) arg1;
                List items = (ImmutableList) arg4;
                Function1 onToggle = (Function1) arg3;
                // Kind 0 takes no value from its first argument; the active Composer arrives
                // second and the changed-flags third.
                Composer composeContext = (Composer) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Compose skip check: flags 16 give 16 & 17 = 16, and if the composer is skipping
                // the branch jumps to its group end; flags 17 or 0 give 17 or 0, which always runs
                // the body.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    IntKeyedEffect sizeModifier = SizeHelper.INSTANCE;
                    // Measure policy for the node emitted below, made from ShapeSpec(20, true,
                    // ...) with start horizontal alignment and passed on as the node's policy.
                    MeasurePolicy painter = PainterFactory.create(new ShapeSpec(20.0f, true, new ShapeOptions((byte) 1)), Alignment.Companion.getStart(), composer, 0);
                    // The compound key hash is folded from long to int with Long.hashCode and
                    // stored on the node together with the policy, locals and modifier.
                    int intValue2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed parts of the modifier against this
                    // composer before the node receives it.
                    Modifier compose = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 recomposeScope = LayoutDefaults.fitMode;
                    // Node emission has a fixed order: start the reusable node, create it while
                    // inserting or reuse the existing one otherwise, set its properties, emit
                    // children, then endNode; leaving out endNode would leave the node open and
                    // unbalance the slot table.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(recomposeScope);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition-local map, key hash and modifier into
                    // the current node; the reconcile call sits between the hash and the modifier
                    // and must stay in that position.
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer, painter);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer, currentCompositionLocalMap);
                    Integer valueOf = intValue2;
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, valueOf);
                    ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer, compose);
                    // A replace group around the loop lets the number of rows change between
                    // recompositions without shifting the slots that follow it.
                    composer.startReplaceGroup(1507171530);
                    // One switch row per ItemKind entry, switched on when the selected list
                    // contains that entry; if ENTRIES held three values and one of them were
                    // selected, three rows would appear and one would be on.
                    for (ItemKind itemKind : (Iterable<ItemKind>) ItemKind.ENTRIES) {
                        boolean selected = items.contains(itemKind);
                        // The toggle action is rebuilt only when the callback instance or the
                        // entry's ordinal changed, so each row keeps one stable action across
                        // recompositions.
                        boolean changedInstance = composer.changed(onToggle) | composer.changed(itemKind.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == byteHolder) {
                            rememberedValue = new ToggleKindAction(onToggle, itemKind);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Row labels come from a remembered composable lambda with a fixed key
                        // that shows the entry through RowLabelContentRest.
                        DivViewUtils.ShowSwitchRow(true, selected, (Function0) rememberedValue, null, false, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2130003534, true, new RowLabelContentRest(itemKind, (byte) 1), composer, 54), composer, 221190);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The titled card is emitted after endNode, so in composition order it follows
                    // the column as a sibling instead of sitting inside it.
                    CommonUtils3.TitledCard(null, title, onClose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.State valueHolder7 = (androidx.compose.runtime.State) arg2;
                CoroutineScope coroutineScopeOwner = (CoroutineScope) arg1;
                TranslationViewModel translationViewModel = (TranslationViewModel) arg3;
                LayoutSpec layoutSpec = (LayoutSpec) arg4;
                ContentScope contentScope = (ContentScope) first;
                Composer composer2 = (Composer) second;
                int intValue3 = (Integer) third;
                if (((intValue3 & 17) != 16 || !composer2.getSkipping())) {
                    // Reading the state here ties this scope to it, so a new translation state
                    // recomposes the branch; a null state renders nothing.
                    TranslationState translationState = (TranslationState) valueHolder7.getValue();
                    if (translationState == null) {
                        // An empty replace group gives the null path its own key, so switching
                        // between the null and button paths replaces the group instead of
                        // mismatching slots.
                        composer2.startReplaceGroup(-833188142);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-833188141);
                        // The resolved string is one of the remember keys, so a different string,
                        // for example after a locale change, rebuilds the click action with the
                        // new text.
                        String string = StringResources_androidKt.stringResource(2131952600, composer2, 0);
                        boolean changedInstance2 = composer2.changedInstance(coroutineScopeOwner) | composer2.changed(string) | composer2.changedInstance(translationViewModel);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == byteHolder) {
                            // The action captures the coroutine scope, view model, layout spec and
                            // string; layoutSpec is not among the keys, so the stored action keeps
                            // its first layoutSpec until the scope, string or view model changes.
                            rememberedValue2 = new TranslateLambda(coroutineScopeOwner, translationViewModel, layoutSpec, string, (byte) 4);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // ActionButton gets the remembered action and a content lambda that shows
                        // the translation state; the trailing ints are forwarded to ActionButton
                        // unchanged.
                        LocaleEntryFactory.ActionButton((Function0) rememberedValue2, Modifier.Companion, false, null, ByteHolder.EMPTY, null, null, ComposableLambdaKt.rememberComposableLambda(-1650228664, true, new RowLabelContentRest(translationState, (byte) 11), composer2, 54), composer2, 12607536, 108);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                List options = (List) arg2;
                Function0 onConfirm = (Function0) arg4;
                Function1 onItemToggle = (Function1) arg1;
                Function1 onClear = (Function1) arg3;
                ContentScope contentScope2 = (ContentScope) first;
                Composer composer3 = (Composer) second;
                int intValue4 = (Integer) third;
                if (((intValue4 & 17) != 16 || !composer3.getSkipping())) {
                    // The card modifier is built inside-out: withBorder first, then a clip to
                    // DefaultColors.dp(16), a background in the theme surface colour, and finally
                    // paddedXYDefault with 4; in Compose the order of these calls decides what
                    // gets clipped and padded.
                    Modifier modifier3 = ConfigurationUtil.paddedXYDefault(ColorUtils2.background(ClipKt.clip(DivRenderUtils.withBorder(Modifier.Companion, 8.0f, DefaultColors.dp(16.0f), ColorConstants.DEFAULT, ComposeValueCalls.colorCopyAlpha(0.35f, ColorConstants.BASE), 4), DefaultColors.dp(16.0f)), ((ThemeColors) composer3.consume(ScaffoldHelper.colors)).surface, sv2.h), 0.0f, 4.0f, 1);
                    // Same node emission steps as kind 0, with a top-arranged, start-aligned
                    // policy.
                    MeasurePolicy painter2 = PainterFactory.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int intValue5 = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier compose2 = ComposedModifierKt.materializeModifier(composer3, modifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0 recomposeScope2 = LayoutDefaults.fitMode;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(recomposeScope2);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer3, painter2);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer3, currentCompositionLocalMap2);
                    Integer valueOf2 = intValue5;
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer3, valueOf2);
                    ComposerUpdater.reconcile(composer3, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer3, compose2);
                    composer3.startReplaceGroup(-2123242935);
                    Iterable iterable = (Iterable) options;
                    // The result list is pre-sized from the option count, or 10 when the iterable
                    // reports no size; it only gathers one Unit per option.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i = 0;
                    for (Object element : iterable) {
                        int nextIndex = i + 1;
                        // Guards the running index: after Integer.MAX_VALUE items the counter
                        // wraps negative, and throwIndexOverflow throws before that item is
                        // handled.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element of the option list must be a ListItemData, or the cast
                        // throws.
                        ListItemData listItemData = (ListItemData) element;
                        Modifier paddedXY2 = ConfigurationUtil.paddedXY(colorScheme3, 12.0f, 16.0f);
                        // Both per-row callbacks are keyed on their function and the index i, so
                        // each row captures its own position; the third row, for example, captures
                        // i = 2 in both of its BoundIndexCall values.
                        boolean changedInstance3 = composer3.changed(onItemToggle) | composer3.changed(i);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (changedInstance3 || rememberedValue3 == byteHolder) {
                            rememberedValue3 = new BoundIndexCall(onItemToggle, i);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 supplier2 = (Function0) rememberedValue3;
                        boolean changedInstance4 = composer3.changed(onClear) | composer3.changed(i);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changedInstance4 || rememberedValue4 == byteHolder) {
                            rememberedValue4 = new BoundIndexCall(onClear, i);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        Function0 supplier22 = (Function0) rememberedValue4;
                        // The no-op action has no keys, so it is created on first composition for
                        // each row slot and then reused.
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (rememberedValue5 == byteHolder) {
                            rememberedValue5 = new NoopLambda((byte) 23);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        EmptyProvider2.ListItem(paddedXY2, listItemData, supplier2, supplier22, (Function0) rememberedValue5, composer3, 24640);
                        // A divider follows every row except the last: with three options,
                        // dividers are drawn after indexes 0 and 1, and index 2 only opens an
                        // empty group.
                        if (i != CollectionsKt.getLastIndex(options)) {
                            composer3.startReplaceGroup(1476439430);
                            DivViewUtils.ApplyAlphaModifier(0.0f, 0, 3, ((ThemeColors) composer3.consume(ScaffoldHelper.colors)).outline, composer3, null);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1476534569);
                            composer3.endReplaceGroup();
                        }
                        arrayList.add(unit);
                        i = nextIndex;
                    }
                    composer3.endReplaceGroup();
                    // After the rows come a spacer of 4, the confirm button padded with 12, and a
                    // spacer of 16, all still inside the node that endNode closes.
                    DividerHelper.spacer(composer3, ComposeValueCalls.size(colorScheme3, 4.0f));
                    LocaleEntryFactory.ActionButton(onConfirm, ConfigurationUtil.paddedXYDefault(Modifier.Companion, 12.0f, 0.0f, 2), false, null, ByteHolder.EMPTY, null, null, b41.k, composer3, 12607488, 108);
                    DividerHelper.spacer(composer3, ComposeValueCalls.size(colorScheme3, 16.0f));
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                TextValue2 textValue2 = (TextValue2) arg2;
                AnnotatedString annotatedText = (AnnotatedString) arg1;
                TextStyle positionKey = (TextStyle) arg3;
                BaseViewState baseViewState = (BaseViewState) arg4;
                Function2 function2 = (Function2) first;
                Composer composer4 = (Composer) second;
                int intValue6 = (Integer) third;
                // Bits 1 and 2 of the flags hold the first argument's state; when both are 0 the
                // branch asks the composer, adding 4 if the Function2 instance changed and 2 if it
                // did not.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer4.changedInstance(function2) ? 4 : 2;
                }
                // Worked case: flags 16 become 18 when the function is unchanged, and 18 & 19 = 18
                // allows skipping; a changed function gives 20, and 20 & 19 = 16 forces the body
                // to run.
                if (((intValue6 & 19) != 18 || !composer4.getSkipping())) {
                    // LogoHeader receives a remembered content lambda that captures the text
                    // value, annotated string, style, view state and the incoming function.
                    UiHelpersKt.LogoHeader(null, ComposableLambdaKt.rememberComposableLambda(-1892223348, true, new cf1(textValue2, annotatedText, positionKey, baseViewState, function2, (byte) 0), composer4, 54), composer4, 3120);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ImmutableList accountList = (ImmutableList) arg4;
                String title2 = (String) arg2;
                Function1 onBack = (Function1) arg1;
                ImmutableList list = (ImmutableList) arg3;
                SpringFactory springFactory = (SpringFactory) first;
                Composer composer5 = (Composer) second;
                int intValue7 = (Integer) third;
                if (((intValue7 & 17) != 16 || !composer5.getSkipping())) {
                    // Passes the account list, title and back callback straight to ScreenHost.show
                    // and wraps the second list in a new ActionCallback on every run of the body.
                    ScreenHost.show(null, accountList, title2, onBack, new ActionCallback(list, (byte) 0), composer5, 0, 1);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // Kind 5 has no body in this class; any call throws IllegalStateException.
                throw new IllegalStateException("ComposeLambda4 kind 5 waits in SwipeDismissBackground");
            case 6:
                Function1 function12 = (Function1) arg1;
                h32 scrollState = (h32) arg2;
                Function1 function13 = (Function1) arg3;
                Function1 function14 = (Function1) arg4;
                SpringFactory springFactory2 = (SpringFactory) first;
                Composer composer7 = (Composer) second;
                int intValue9 = (Integer) third;
                // Same first-argument check as kind 3, except that the SpringFactory is compared
                // with changed() rather than changedInstance().
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer7.changed(springFactory2) ? 4 : 2;
                }
                if (((intValue9 & 19) != 18 || !composer7.getSkipping())) {
                    // Three values are remembered with no keys, so they are made on first
                    // composition and then kept: a float state starting at 0, a status state
                    // starting at Settled, and a GestureStateHandler built over both of them.
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (rememberedValue7 == byteHolder) {
                        rememberedValue7 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    MutableFloatState randomSource = (MutableFloatState) rememberedValue7;
                    Object rememberedValue8 = composer7.rememberedValue();
                    if (rememberedValue8 == byteHolder) {
                        rememberedValue8 = SnapshotStateKt.mutableStateOf(SettleStatus.Settled, SnapshotStateKt.structuralEqualityPolicy());
                        composer7.updateRememberedValue(rememberedValue8);
                    }
                    MutableState valueSetter = (MutableState) rememberedValue8;
                    Object rememberedValue9 = composer7.rememberedValue();
                    if (rememberedValue9 == byteHolder) {
                        rememberedValue9 = new GestureStateHandler(randomSource, valueSetter, (byte) 1);
                        composer7.updateRememberedValue(rememberedValue9);
                    }
                    // The animatable is built from the remembered handler, and the float state it
                    // shares with the content lambda below is the same randomSource instance.
                    fsd rememberAnimatable = LogUtils.rememberAnimatable((Function1) rememberedValue9, composer7, 48);
                    // The status read here becomes the LaunchedEffect key, so each change of
                    // status cancels the running effect and launches DivStateLoader again.
                    SettleStatus settleStatus = (SettleStatus) valueSetter.getValue();
                    boolean changedInstance6 = composer7.changed(function12) | composer7.changedInstance(scrollState);
                    Object rememberedValue10 = composer7.rememberedValue();
                    // The effect body is rebuilt when function12 or scrollState changes; besides
                    // those two it also captures valueSetter.
                    if (changedInstance6 || rememberedValue10 == byteHolder) {
                        DivStateLoader divStateLoader = new DivStateLoader(function12, scrollState, valueSetter, null, (byte) 3);
                        composer7.updateRememberedValue(divStateLoader);
                        rememberedValue10 = divStateLoader;
                    }
                    EffectsKt.LaunchedEffect(settleStatus, (Function2) rememberedValue10, composer7, 0);
                    // The receiver's springs become the box modifier; both content lambdas use
                    // fixed keys, so the same lambda objects are kept across recompositions.
                    Modifier createSprings = SpringFactory.createSprings(springFactory2);
                    LogUtils.swipeableBox(rememberAnimatable, ComposableLambdaKt.rememberComposableLambda(1886909512, true, new AnimatedFloatLambda(randomSource, rememberAnimatable, (byte) 0), composer7, 54), createSprings, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(606652622, true, new TripleLambda(scrollState, function13, function14, (byte) 1), composer7, 54), composer7, 12586040, 112);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Function2 function22 = (Function2) arg2;
                FieldState fieldState = (FieldState) arg1;
                Function3 suspendFunction3 = (Function3) arg3;
                Function0 supplier23 = (Function0) arg4;
                av2 focusRequester = (av2) first;
                Composer composer8 = (Composer) second;
                int intValue10 = (Integer) third;
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer8.changed(focusRequester) ? 4 : 2;
                }
                // The same skip rule written as a ternary: when the masked flags are not 18, flag,
                // which is true here, runs the body.
                if (((intValue10 & 19) == 18 ? !composer8.getSkipping() : flag)) {
                    // The label is computed by invoking the stored composable function inline with
                    // this composer and a flags value of 0.
                    String label = (String) function22.invoke(composer8, 0);
                    // StringsKt.isBlank is true for an empty string or whitespace only, such as
                    // three spaces; such a label leads to the iu7.c call with a message.
                    if (StringsKt.isBlank(label)) {
                        iu7.c("Label must not be blank");
                    }
                    // getClass only forces a null check here; a null fieldState throws
                    // NullPointerException at this point.
                    fieldState.getClass();
                    // The flags are shifted up nine bits and masked with 7168, which keeps bits 10
                    // to 12; first-argument bits worth 4 become 2048, handing the focus
                    // requester's change state on in show's flag word.
                    ComposeUtils.footerSlot.show(label, Boolean.TRUE, focusRequester, suspendFunction3, supplier23, composer8, (intValue10 << 9) & 7168);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Function0 supplier24 = (Function0) arg2;
                Function0 supplier25 = (Function0) arg1;
                Function0 supplier26 = (Function0) arg3;
                Function0 supplier27 = (Function0) arg4;
                Composer composeContext2 = (Composer) first;
                Composer composer9 = (Composer) second;
                int intValue11 = (Integer) third;
                if (((intValue11 & 17) != 16 || !composer9.getSkipping())) {
                    // Three layout calls run in order, each pairing one action with supplier25 in
                    // a PairLambda tagged 0, 1 or 2; each pair is rebuilt only when either of its
                    // two suppliers changes.
                    ComposableLambda borderStroke = MediaComposeUtils.subtitleLambda;
                    boolean changedInstance7 = composer9.changed(supplier24) | composer9.changed(supplier25);
                    Object rememberedValue11 = composer9.rememberedValue();
                    if (changedInstance7 || rememberedValue11 == byteHolder) {
                        rememberedValue11 = new PairLambda(supplier24, supplier25, (byte) 0);
                        composer9.updateRememberedValue(rememberedValue11);
                    }
                    LayoutHelper.layout(borderStroke, (Function0) rememberedValue11, null, false, null, null, composer9, 6);
                    ComposableLambda borderStroke2 = MediaComposeUtils.leadingLambda;
                    boolean changedInstance8 = composer9.changed(supplier26) | composer9.changed(supplier25);
                    Object rememberedValue12 = composer9.rememberedValue();
                    if (changedInstance8 || rememberedValue12 == byteHolder) {
                        rememberedValue12 = new PairLambda(supplier26, supplier25, (byte) 1);
                        composer9.updateRememberedValue(rememberedValue12);
                    }
                    LayoutHelper.layout(borderStroke2, (Function0) rememberedValue12, null, false, null, null, composer9, 6);
                    ComposableLambda borderStroke3 = MediaComposeUtils.dividerLambda;
                    boolean changedInstance9 = composer9.changed(supplier27) | composer9.changed(supplier25);
                    Object rememberedValue13 = composer9.rememberedValue();
                    if (changedInstance9 || rememberedValue13 == byteHolder) {
                        rememberedValue13 = new PairLambda(supplier27, supplier25, (byte) 2);
                        composer9.updateRememberedValue(rememberedValue13);
                    }
                    LayoutHelper.layout(borderStroke3, (Function0) rememberedValue13, null, false, null, null, composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ToolbarState toolbarState = (ToolbarState) arg2;
                SheetViewModel sheetViewModel = (SheetViewModel) arg1;
                androidx.compose.runtime.State valueSetter2 = (androidx.compose.runtime.State) arg3;
                androidx.compose.runtime.State valueHolder72 = (androidx.compose.runtime.State) arg4;
                SpringFactory springFactory3 = (SpringFactory) first;
                Composer composer10 = (Composer) second;
                int intValue12 = (Integer) third;
                if (((intValue12 & 17) != 16 || !composer10.getSkipping())) {
                    // Same node emission steps as kind 0, with a top-arranged, start-aligned
                    // policy over the plain Modifier.Companion.
                    MeasurePolicy painter3 = PainterFactory.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer10, 0);
                    int intValue13 = Long.hashCode(composer10.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composer10.getCurrentCompositionLocalMap();
                    Modifier compose3 = ComposedModifierKt.materializeModifier(composer10, colorScheme3);
                    ComposeUiNode.Companion.getClass();
                    Function0 recomposeScope3 = LayoutDefaults.fitMode;
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(recomposeScope3);
                    } else {
                        composer10.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer10, painter3);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer10, currentCompositionLocalMap3);
                    Integer valueOf3 = intValue13;
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer10, valueOf3);
                    ComposerUpdater.reconcile(composer10, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer10, compose3);
                    // The direction toggle appears only when showHeader is set; it is on when the
                    // direction state equals Direction.FROM, and reading that state ties this
                    // scope to its changes.
                    if (toolbarState.showHeader) {
                        composer10.startReplaceGroup(-1125296113);
                        ViewUtils.DirectionToggle(((Direction) valueSetter2.getValue()) == Direction.FROM, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1459770358, true, new TripleLambda(toolbarState, sheetViewModel, valueHolder72, (byte) 2), composer10, 54), composer10, 1572870, 30);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-1123466369);
                        composer10.endReplaceGroup();
                    }
                    // The banner takes the counter's colour and a function reference to
                    // SheetViewModel.onOfflineSettingsClicked, remembered until the view model
                    // instance changes.
                    if (toolbarState.showCounter) {
                        composer10.startReplaceGroup(-1123362364);
                        long counterColor = toolbarState.counter.color;
                        boolean changedInstance10 = composer10.changedInstance(sheetViewModel);
                        Object rememberedValue14 = composer10.rememberedValue();
                        if (changedInstance10 || rememberedValue14 == byteHolder) {
                            rememberedValue14 = new FunctionReferenceLambda(0, sheetViewModel, SheetViewModel.class, "onOfflineSettingsClicked", "onOfflineSettingsClicked()V", 0, (byte) 19);
                            composer10.updateRememberedValue(rememberedValue14);
                        }
                        // The remembered reference is a KFunction that the code casts to
                        // Function0, so the banner calls it with no arguments.
                        ComposeComponents.ErrorBanner(0, counterColor, (Function0) ((KFunction) rememberedValue14), composer10);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-1122910849);
                        composer10.endReplaceGroup();
                    }
                    // The footer row is always shown, padded with 16 and 8, in its own replace
                    // group before endNode closes the column.
                    composer10.startReplaceGroup(-1122838557);
                    ComposeComponents.FooterRow(0, 0, composer10, ConfigurationUtil.paddedXY(colorScheme3, 16.0f, 8.0f));
                    composer10.endReplaceGroup();
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Variant variant = (Variant) arg2;
                ConfigState configState = (ConfigState) arg3;
                LazyListState accountsHolder = (LazyListState) arg4;
                Function1 onNetworkToggle = (Function1) arg1;
                Composer composeContext3 = (Composer) first;
                Composer composer11 = (Composer) second;
                int intValue14 = (Integer) third;
                if (((intValue14 & 17) != 16 || !composer11.getSkipping())) {
                    // The variant's ordinal picks the header: ordinal 0 and ordinal 1 each build a
                    // ScanCounter from their own pair of resource ids.
                    int ordinal = variant.ordinal();
                    ScanCounter headerConfig;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // For any other ordinal, if noBranchMatched returns, this kind returns
                            // null instead of Unit.INSTANCE.
                            WhenChecks.noBranchMatched();
                            return result;
                        }
                        headerConfig = new ScanCounter(2131952029, 2131231224);
                    } else {
                        headerConfig = new ScanCounter(2131952043, 2131231266);
                    }
                    // The header callback is keyed on both onNetworkToggle and configState; the
                    // other five are keyed only on onNetworkToggle and wrap it with distinct tags,
                    // 9, 10 and 11 for ActionInvoker and 6 and 7 for SwitchingFunctionRest.
                    boolean changedInstance11 = composer11.changed(onNetworkToggle) | composer11.changed(configState);
                    Object rememberedValue15 = composer11.rememberedValue();
                    if (changedInstance11 || rememberedValue15 == byteHolder) {
                        rememberedValue15 = new DispatchLambda3(onNetworkToggle, configState, (byte) 9);
                        composer11.updateRememberedValue(rememberedValue15);
                    }
                    Function1 onHeaderChanged = (Function1) rememberedValue15;
                    boolean changedInstance12 = composer11.changed(onNetworkToggle);
                    Object rememberedValue16 = composer11.rememberedValue();
                    if (changedInstance12 || rememberedValue16 == byteHolder) {
                        rememberedValue16 = new ActionInvoker(onNetworkToggle, (byte) 9);
                        composer11.updateRememberedValue(rememberedValue16);
                    }
                    Function0 onTestApi = (Function0) rememberedValue16;
                    boolean changedInstance13 = composer11.changed(onNetworkToggle);
                    Object rememberedValue17 = composer11.rememberedValue();
                    if (changedInstance13 || rememberedValue17 == byteHolder) {
                        rememberedValue17 = new ActionInvoker(onNetworkToggle, (byte) 10);
                        composer11.updateRememberedValue(rememberedValue17);
                    }
                    Function0 onAddQuickAccount = (Function0) rememberedValue17;
                    boolean changedInstance14 = composer11.changed(onNetworkToggle);
                    Object rememberedValue18 = composer11.rememberedValue();
                    if (changedInstance14 || rememberedValue18 == byteHolder) {
                        rememberedValue18 = new SwitchingFunctionRest(onNetworkToggle, (byte) 6);
                        composer11.updateRememberedValue(rememberedValue18);
                    }
                    Function1 onSetDefaultNetwork = (Function1) rememberedValue18;
                    boolean changedInstance15 = composer11.changed(onNetworkToggle);
                    Object rememberedValue19 = composer11.rememberedValue();
                    if (changedInstance15 || rememberedValue19 == byteHolder) {
                        rememberedValue19 = new SwitchingFunctionRest(onNetworkToggle, (byte) 7);
                        composer11.updateRememberedValue(rememberedValue19);
                    }
                    Function1 onOpenAccountList = (Function1) rememberedValue19;
                    boolean changedInstance16 = composer11.changed(onNetworkToggle);
                    Object rememberedValue20 = composer11.rememberedValue();
                    if (changedInstance16 || rememberedValue20 == byteHolder) {
                        rememberedValue20 = new ActionInvoker(onNetworkToggle, (byte) 11);
                        composer11.updateRememberedValue(rememberedValue20);
                    }
                    // The config state, chosen header, list state and all six callbacks go to
                    // configSection; the null fills its third slot and the trailing 0 and 4 are
                    // passed through unchanged.
                    DensityUtils.configSection(configState, headerConfig, null, accountsHolder, onHeaderChanged, onTestApi, onAddQuickAccount, onSetDefaultNetwork, onOpenAccountList, (Function0) rememberedValue20, composer11, 0, 4);
                } else {
                    composer11.skipToGroupEnd();
                }
                // Only this path sets result, so kind 10 returns Unit.INSTANCE whenever a variant
                // matched.
                result = unit;
                return result;
            case 11:
                NotificationIconSource source = (NotificationIconSource) arg2;
                ImageOptions texts = (ImageOptions) arg1;
                ImageSizer imageSizer = (ImageSizer) arg3;
                ContentProvider2 modelProvider = (ContentProvider2) arg4;
                ScopeData scopeData = (ScopeData) first;
                Composer composer12 = (Composer) second;
                int intValue15 = (Integer) third;
                if (((intValue15 & 17) != 16 || !composer12.getSkipping())) {
                    // The header string is upper-cased with Locale.ROOT, so the result does not
                    // depend on the device language; a Turkish locale, for example, would
                    // otherwise map i to a dotted capital.
                    String upperCase = ((Context) composer12.consume(LocalContext.CONTEXT_KEY)).getString(2131952858).toUpperCase(Locale.ROOT);
                    long duration = source.getDuration();
                    // All three texts share a TextColor built from source.getDuration() and differ
                    // in size: 10 sp for the header, 16 sp for the label and 12 sp for the
                    // description.
                    TextStyle2 textStyle = new TextStyle2(new TextColor(duration), new FontSize(TextUnitKt.getSp(10)), new rt6(500), new Center(), 104);
                    EmojiFactory.Text(upperCase, null, textStyle, 0, composer12, 0, 10);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Spacers of 30 and 10 separate the header from the label and the label from
                    // the description.
                    TextEditor.spacer(TranslateHelpers.applyPaddingModifier(colorTokens, 30.0f), composer12, 0);
                    String label = texts.getLabel();
                    long duration2 = source.getDuration();
                    TextStyle2 textStyle2 = new TextStyle2(new TextColor(duration2), new FontSize(TextUnitKt.getSp(16)), new rt6(500), new Center(), 104);
                    ProvidableCompositionLocal compositionLocal = LocalContext.CONTEXT_KEY;
                    Context context = (Context) composer12.consume(compositionLocal);
                    imageSizer.getClass();
                    // The label and the description each get a modifier from ImageSizer.resolve
                    // with the current Context, the texts and the model provider; each call reads
                    // the Context from LocalContext again.
                    EmojiFactory.Text(label, UiHelpersKt.withCallback(colorTokens, ImageSizer.resolve(context, texts, modelProvider)), textStyle2, 2, composer12, 3072, 0);
                    TextEditor.spacer(TranslateHelpers.applyPaddingModifier(colorTokens, 10.0f), composer12, 0);
                    String description = texts.getDescription();
                    long duration3 = source.getDuration();
                    TextStyle2 textStyle3 = new TextStyle2(new TextColor(duration3), new FontSize(TextUnitKt.getSp(12)), new rt6(400), new Center(), 104);
                    EmojiFactory.Text(description, UiHelpersKt.withCallback(colorTokens, ImageSizer.resolve((Context) composer12.consume(compositionLocal), texts, modelProvider)), textStyle3, 1, composer12, 3072, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                TextLayoutFactory textLayoutFactory = (TextLayoutFactory) arg1;
                String measuredText = (String) arg2;
                TextStyle positionKey2 = (TextStyle) arg3;
                Density textMeasurer = (Density) arg4;
                TextMeasureState textMeasureState = (TextMeasureState) first;
                Composer composer13 = (Composer) second;
                int intValue16 = (Integer) third;
                // The constraints are read before the skip check; converted with
                // SizeUtils.toFloat, they bound the text layout and give the width of every full
                // line.
                long constraintsValue = textMeasureState.constraints;
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer13.changed(textMeasureState) ? 4 : 2;
                }
                if (((intValue16 & 19) != 18 || !composer13.getSkipping())) {
                    // The text is laid out once only to learn its line breaks; only the line
                    // count, the overflow flag and the line edges are used, to size one box per
                    // line.
                    NullMarker create = TextLayoutFactory.createLayoutWithDefaults(textLayoutFactory, measuredText, positionKey2, ConstraintsFactory.fixed(0, SizeUtils.toFloat(constraintsValue), 0, 0, 13), 972);
                    LineInfo lineInfo = create.lines;
                    int lineCount = lineInfo.lineCount;
                    int lastLine = lineCount - 1;
                    ArrayList arrayList2 = new ArrayList(lineCount);
                    // The last line uses its own width unless the text overflowed; other lines use the full width.
                    for (int line = 0; line < lineCount; line++) {
                        arrayList2.add(Float.valueOf(line >= lastLine && !lineInfo.didOverflow ? create.getLineRight(line) - create.getLineLeft(line) : SizeUtils.toFloat(constraintsValue)));
                    }
                    // One animation state is shared by every box; the supplier in each box reads
                    // it and is rebuilt only when that state object changes.
                    androidx.compose.runtime.State createSpinnerAnimation = TranslateHelpers.createSpinnerAnimation(composer13);
                    // Same node emission steps as kind 0, with a policy from ShapeSpec(10, true,
                    // ...) and start alignment.
                    MeasurePolicy painter4 = PainterFactory.create(new ShapeSpec(10.0f, true, new ShapeOptions((byte) 1)), Alignment.Companion.getStart(), composer13, 6);
                    int intValue17 = Long.hashCode(composer13.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composer13.getCurrentCompositionLocalMap();
                    Modifier compose4 = ComposedModifierKt.materializeModifier(composer13, colorScheme3);
                    ComposeUiNode.Companion.getClass();
                    Function0 recomposeScope4 = LayoutDefaults.fitMode;
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(recomposeScope4);
                    } else {
                        composer13.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.topAlignment, composer13, painter4);
                    ComposerUpdater.set(LayoutDefaults.endAlignment, composer13, currentCompositionLocalMap4);
                    Integer valueOf4 = intValue17;
                    ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer13, valueOf4);
                    ComposerUpdater.reconcile(composer13, LayoutDefaults.shape);
                    ComposerUpdater.set(LayoutDefaults.startAlignment, composer13, compose4);
                    composer13.startReplaceGroup(1912190767);
                    int size = arrayList2.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList2.get(index);
                        index++;
                        // Each stored width is turned into dp with the captured Density, given a
                        // size of 20 and clipped with DefaultColors.dp(10) before the animated
                        // modifier is added.
                        Modifier lineModifier = ClipKt.clip(ComposeValueCalls.size(ComposeValueCalls.width(colorScheme3, ComposeValueCalls.toDp(textMeasurer, ((Number) item).floatValue())), 20.0f), DefaultColors.dp(10.0f));
                        boolean changedInstance17 = composer13.changed(createSpinnerAnimation);
                        Object rememberedValue21 = composer13.rememberedValue();
                        if (changedInstance17 || rememberedValue21 == byteHolder) {
                            rememberedValue21 = new ValueSupplier5(createSpinnerAnimation, (byte) 4);
                            composer13.updateRememberedValue(rememberedValue21);
                        }
                        Function0 supplier28 = (Function0) rememberedValue21;
                        androidx.compose.ui.graphics.Shape alignment = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        // The box's extra modifier is a ComposableLambdaWrapper over the animation
                        // supplier and a rectangle shape, resolved through materializeModifier.
                        ImageLoader2.Box(ComposedModifierKt.materializeModifier(lineModifier, new ComposableLambdaWrapper(supplier28, alignment, (byte) 6)), composer13, 0);
                    }
                    composer13.endReplaceGroup();
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ContentPadding contentPadding = (ContentPadding) arg2;
                Layer layer = (Layer) arg1;
                TextValue2 textValue22 = (TextValue2) arg3;
                ScanCounter scanCounter = (ScanCounter) arg4;
                // Kind 13 works as a modifier factory: the first argument is the incoming
                // modifier, and the result is either that modifier with a callback applied or
                // plain Modifier.Companion.
                Modifier modifier = (Modifier) first;
                Composer composer14 = (Composer) second;
                ((Integer) third).getClass();
                // This outer group is closed just before the return on both paths, so the groups
                // stay balanced whichever condition holds.
                composer14.startReplaceGroup(-84507373);
                // A FlagHolder is remembered per value of the local flag; when the flag flips, a
                // new holder replaces the old one and the keys below see a new instance.
                boolean booleanValue = (Boolean) composer14.consume(ThemeProvider2.LOCAL_FLAG);
                boolean changedInstance18 = composer14.changed(booleanValue);
                Object rememberedValue22 = composer14.rememberedValue();
                if (changedInstance18 || rememberedValue22 == byteHolder) {
                    rememberedValue22 = new FlagHolder(booleanValue);
                    composer14.updateRememberedValue(rememberedValue22);
                }
                FlagHolder flagHolder = (FlagHolder) rememberedValue22;
                // Only a padding value of exactly 16 clears the flag; any other value, 0 included,
                // leaves it true.
                if (contentPadding.value == 16L) {
                    flag = false;
                }
                // All four conditions must hold for the modifier to be wrapped. Otherwise
                // Modifier.Companion is returned.
                if (((BooleanStateHolder) ((TagHolder) composer14.consume(ThemeProvider2.LOCAL_TAG))).isActive() && layer.isVisible() && ChartConfig.isSet(textValue22.range) && flag) {
                    composer14.startReplaceGroup(-707487962);
                    AnnotatedString annotatedText2 = textValue22.text;
                    long rangeValue = textValue22.range;
                    ChartConfig chartConfig = new ChartConfig(rangeValue);
                    boolean changedInstance19 = composer14.changedInstance(flagHolder);
                    Object rememberedValue23 = composer14.rememberedValue();
                    if (changedInstance19 || rememberedValue23 == byteHolder) {
                        rememberedValue23 = new TranslateSuspendLambda((byte) 22, null, flagHolder);
                        composer14.updateRememberedValue(rememberedValue23);
                    }
                    // The effect restarts whenever the annotated text or the range changes,
                    // running TranslateSuspendLambda with the current FlagHolder.
                    EffectsKt.LaunchedEffect(annotatedText2, chartConfig, (Function2) rememberedValue23, composer14, 0);
                    // The modifier callback is rebuilt when any of its five captured inputs
                    // changes, so it always sees the current padding, layer and text.
                    boolean changedInstance20 = composer14.changedInstance(flagHolder) | composer14.changedInstance(scanCounter) | composer14.changed(textValue22) | composer14.changedInstance(layer) | composer14.changed(contentPadding);
                    Object rememberedValue24 = composer14.rememberedValue();
                    if (changedInstance20 || rememberedValue24 == byteHolder) {
                        ModifierLambda modifierLambda = new ModifierLambda(flagHolder, scanCounter, textValue22, layer, contentPadding, (byte) 5);
                        composer14.updateRememberedValue(modifierLambda);
                        rememberedValue24 = modifierLambda;
                    }
                    // Replaces the Modifier.Companion default that the other path returns.
                    colorScheme3 = ColorUtils2.applyCallback(modifier, (Function1) rememberedValue24);
                    composer14.endReplaceGroup();
                } else {
                    composer14.startReplaceGroup(-705473241);
                    composer14.endReplaceGroup();
                }
                composer14.endReplaceGroup();
                return colorScheme3;
            case 14:
                throw new IllegalStateException("ComposeLambda4 kind 14 waits in NotificationHeaderContent");
            case 15:
                Function0 supplier29 = (Function0) arg2;
                BoxHolder boxHolder = (BoxHolder) arg1;
                MutableFloatState randomSource2 = (MutableFloatState) arg3;
                MutableIntState mutableIntState = (MutableIntState) arg4;
                // Kind 15 is a measure step: the first argument is the measure scope that builds
                // the result, the second a vb9 value, and the third holds the incoming
                // constraints.
                MeasureScope arrangeScope = (MeasureScope) first;
                vb9 measureScope = (vb9) second;
                SizeUtils sizeUtils = (SizeUtils) third;
                // The child Placeable is obtained with constraints derived from the incoming ones
                // by SizeUtils.constrain; the layout then uses the child's width but the height
                // taken from the incoming constraints with SizeUtils.heightOf.
                Placeable measure = measureScope.p(SizeUtils.constrain(sizeUtils.value, 0, 0, 0, 0, 11));
                int measuredWidth = measure.getWidth();
                int heightOf = SizeUtils.heightOf(sizeUtils.value);
                // Placement happens later in the ModifierLambda, which captures the supplier, box
                // holder, Placeable and both mutable states; no alignment lines are reported, as
                // the map is empty.
                ModifierLambda placement = new ModifierLambda(supplier29, boxHolder, measure, randomSource2, mutableIntState, (byte) 6);
                return arrangeScope.layout(measuredWidth, heightOf, kotlin.collections.MapsKt.emptyMap(), placement);
            default:
                // Any kind without its own case lands here; the branch draws an optional
                // placeholder and then the inner content passed in arg3.
                TextValue2 textValue23 = (TextValue2) arg1;
                String placeholder = (String) arg2;
                Function2 function23 = (Function2) arg3;
                TextStyle positionKey3 = (TextStyle) arg4;
                ValueTransformer valueTransformer = (ValueTransformer) first;
                Composer composer15 = (Composer) second;
                int intValue18 = (Integer) third;
                if (((intValue18 & 17) != 16 || !composer15.getSkipping())) {
                    // The placeholder is shown only while the text is empty.
                    if (textValue23.text.content.length() == 0) {
                        composer15.startReplaceGroup(1975689158);
                        // A null placeholder opens and closes an empty group; otherwise a null
                        // style falls back to the DefaultTextStyle.LOCAL_STYLE local before the
                        // placeholder text is drawn.
                        if (placeholder == null) {
                            composer15.startReplaceGroup(1116821755);
                        } else {
                            composer15.startReplaceGroup(1116821756);
                            if (positionKey3 == null) {
                                composer15.startReplaceGroup(-2018266048);
                                positionKey3 = (TextStyle) composer15.consume(DefaultTextStyle.LOCAL_STYLE);
                            } else {
                                composer15.startReplaceGroup(-2018267040);
                            }
                            composer15.endReplaceGroup();
                            ComposeValueCalls.text(placeholder, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, positionKey3, 131070, composer15, 0, 0);
                        }
                        composer15.endReplaceGroup();
                        composer15.endReplaceGroup();
                    } else {
                        composer15.startReplaceGroup(1116910726);
                        composer15.endReplaceGroup();
                    }
                    // The inner content runs on every pass that is not skipped, whether or not the
                    // placeholder was shown, and always after it.
                    function23.invoke(composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
