/*
 * Compose UI: showDictionary emits a box holding an optional tab row of word kinds above a content
 * scaffold, and updateSelection chooses the kind that matches the scroll position. Remembered
 * state persists across recompositions: a list of TypeIndexKey entries (a kind plus an item
 * index), the selected kind, two integer counters, and nullable slots shared with the handler
 * lambdas built here. Those lambdas and the launched effects update this state. The tab row
 * appears only when the list has at least two entries, and three stacked decorations are drawn
 * under it only while a derived flag is true.
 */
package unnamed;

import kotlin.reflect.KFunction;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class TranslateDictionaryPanel {
    /**
     * These three are built once in the static block. When the derived flag is set they are
     * applied in this order, each paired with the rectangle shape.
     */
    public static final ftc fastSpring;
    public static final ftc stiffSpring;
    public static final ftc slowSpring;

    static {
        // Packs two floats into one long, the first in the high 32 bits and the second in the low
        // 32. Here that gives 0 in the high half and the raw bits of 10.0f in the low half. Only
        // the first value gets this long; the other two pass 0.
        long packFloats = (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) << 32 | (Float.floatToRawIntBits(10.0f) & 0xFFFFFFFFL);
        long j = ColorConstants.BASE;
        // Base color at alpha 0.05, which the second value also uses; the third uses alpha 0.02.
        long shadowColor = ComposeValueCalls.colorCopyAlpha(0.05f, j);
        fastSpring = new ftc(15.0f, 52, shadowColor, packFloats);
        stiffSpring = new ftc(2.0f, 60, ComposeValueCalls.colorCopyAlpha(0.05f, j), 0L);
        long lightShadowColor = ComposeValueCalls.colorCopyAlpha(0.02f, j);
        slowSpring = new ftc(0.0f, 56, lightShadowColor, 0L);
    }

    /**
     * Composable. j carries the caller's change bits, in one three-bit slot per parameter. The
     * supplied modifier is used only when bit 0 of j is set and the defaults are still valid;
     * otherwise Modifier.Companion takes its place.
     */
    public static final void showDictionary(TranslationResultState item, SpringConfig translationResult, MetadataInfo dictionary, ActionParams onSelect, ScrollConfig handleDismissEvent, Function1 handleKeyEvent, SelectionState scrollState, float topPadding, EffectConfig effectConfig, boolean rootNode, Modifier modifier, TimedState itemPositionDescriptor, Composer composer, int j) {
        androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-1112563349);
        int i2;
        // For each parameter whose slot in j is empty, asks the composer whether it changed and
        // writes "changed" or "same" into i2. For item, that is 4 for changed and 2 for same.
        if ((j & 6) == 0) {
            i2 = (composer.changedInstance(item) ? 4 : 2) | j;
        } else {
            i2 = j;
        }
        int i3 = 16;
        if ((j & 48) == 0) {
            // When the extra bit (64 here) is set, the check compares instance identity through
            // changedInstance instead of equals.
            i2 |= ((j & 64) == 0 ? composer.changed(translationResult) : composer.changedInstance(translationResult)) ? 32 : 16;
        }
        if ((j & 384) == 0) {
            i2 |= composer.changedInstance(dictionary) ? 256 : 128;
        }
        if ((j & 3072) == 0) {
            i2 |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((j & 24576) == 0) {
            i2 |= ((j & 32768) == 0 ? composer.changed(handleDismissEvent) : composer.changedInstance(handleDismissEvent)) ? 16384 : 8192;
        }
        if ((j & 196608) == 0) {
            i2 |= composer.changedInstance(handleKeyEvent) ? 131072 : 65536;
        }
        if ((j & 1572864) == 0) {
            i2 |= composer.changed(scrollState) ? 1048576 : 524288;
        }
        if ((j & 12582912) == 0) {
            i2 |= composer.changed(topPadding) ? 8388608 : 4194304;
        }
        if ((j & 100663296) == 0) {
            i2 |= ((j & 134217728) == 0 ? composer.changed(effectConfig) : composer.changedInstance(effectConfig)) ? 67108864 : 33554432;
        }
        int i16 = (j & 805306368) == 0 ? i2 | (composer.changed(rootNode) ? 536870912 : 268435456) : i2;
        // Second mask for the remaining parameters: the low bits are fixed at 6, and only
        // itemPositionDescriptor is actually checked.
        int i18 = 6 | (composer.changed(itemPositionDescriptor) ? 32 : i3);
        Modifier modifier2;
        // The body is skipped only when every tracked slot holds the "same" pattern and the
        // composer allows skipping; otherwise everything below runs.
        if (((i16 & 306783379) != 306783378 || (i18 & 19) != 18 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            if ((j & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = defaultModifier;
            }
            composer.endDefaults();
            // Each remember block reads the next slot, and creates and stores a new value only
            // when the slot holds the DEFAULT_CONFIG sentinel. Slots are matched by call order, so
            // reordering these blocks would mix up state.
            Object L = composer.rememberedValue();
            Object emptyComposerKey = ConfigDefaults.DEFAULT_CONFIG;
            if (L == emptyComposerKey) {
                // Coroutine scope tied to the composition and cancelled when it leaves. The tab
                // handler receives it.
                L = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(L);
            }
            CoroutineScope coroutineScopeOwner = (CoroutineScope) L;
            Object L2 = composer.rememberedValue();
            WordKind itemKey = null;
            if (L2 == emptyComposerKey) {
                // Nullable slot shared by the tab handler, the inset adjuster and the scaffold
                // handler.
                L2 = MutableStates.of(null);
                composer.updateRememberedValue(L2);
            }
            MutableState valueSetter = (MutableState) L2;
            Object L3 = composer.rememberedValue();
            if (L3 == emptyComposerKey) {
                L3 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(L3);
            }
            MutableIntState mutableIntState = (MutableIntState) L3;
            Object L4 = composer.rememberedValue();
            if (L4 == emptyComposerKey) {
                // Entries for the tab row, starting as an empty list.
                L4 = MutableStates.of(CollectionsKt.emptyList());
                composer.updateRememberedValue(L4);
            }
            MutableState valueSetter2 = (MutableState) L4;
            Object L5 = composer.rememberedValue();
            if (L5 == emptyComposerKey) {
                L5 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(L5);
            }
            MutableIntState mutableIntState2 = (MutableIntState) L5;
            Object L6 = composer.rememberedValue();
            if (L6 == emptyComposerKey) {
                // Currently selected kind, null until something sets it.
                L6 = MutableStates.of(null);
                composer.updateRememberedValue(L6);
            }
            MutableState valueSetter3 = (MutableState) L6;
            Object L7 = composer.rememberedValue();
            if (L7 == emptyComposerKey) {
                L7 = MutableStates.of(null);
                composer.updateRememberedValue(L7);
            }
            MutableState valueSetter4 = (MutableState) L7;
            Object L8 = composer.rememberedValue();
            if (L8 == emptyComposerKey) {
                L8 = MutableStates.of(null);
                composer.updateRememberedValue(L8);
            }
            MutableState valueSetter5 = (MutableState) L8;
            // With zero or one entry the tab row is left out, and the content below gets an extra
            // half-dimen of top padding instead.
            boolean z2 = ((List) valueSetter2.getValue()).size() >= 2;
            float dimen = DimenResources.dimen(2131166260, composer);
            float dimen2 = DimenResources.dimen(2131166202, composer);
            // Isolates scrollState's slot. A value of 1048576 means scrollState changed, which
            // forces the remembered lambdas that depend on it to be rebuilt.
            int i19 = i16 & 3670016;
            boolean z3 = i19 == 1048576;
            Object L9 = composer.rememberedValue();
            if (z3 || L9 == emptyComposerKey) {
                // Derived from the scroll state and the second counter. It decides whether the
                // three decorations are drawn.
                L9 = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new VisibilityFunction(scrollState, mutableIntState2, (byte) 0));
                composer.updateRememberedValue(L9);
            }
            State valueHolder7 = (State) L9;
            // Rebuilt when effectConfig or scrollState changed.
            boolean g = ((i16 & 234881024) == 67108864 || ((i16 & 134217728) != 0 && composer.changedInstance(effectConfig))) | i19 == 1048576;
            Object L10 = composer.rememberedValue();
            if (g || L10 == emptyComposerKey) {
                L10 = new SelectionLambda(effectConfig, scrollState, valueSetter2, mutableIntState2, valueSetter3);
                composer.updateRememberedValue(L10);
            }
            Function1 function1 = (Function1) L10;
            Equality.sideEffect(effectConfig, scrollState, function1, composer);
            List list = (List) valueSetter2.getValue();
            Integer intValue = mutableIntState2.getIntValue();
            Integer intValue2 = scrollState.totalCount.g();
            boolean z5 = i19 == 1048576;
            Object L11 = composer.rememberedValue();
            if (z5 || L11 == emptyComposerKey) {
                L11 = new MultiSuspendLambda(scrollState, valueSetter2, mutableIntState2, valueSetter3, null);
                composer.updateRememberedValue(L11);
            }
            Equality.observe(list, intValue, intValue2, (Function2) L11, composer);
            boolean z6 = i19 == 1048576;
            Object L12 = composer.rememberedValue();
            if (z6 || L12 == emptyComposerKey) {
                L12 = new CoroutineStateMachine(scrollState, valueSetter2, mutableIntState2, valueSetter3, null, (byte) 19);
                composer.updateRememberedValue(L12);
            }
            // Keyed on scrollState, so a new scrollState cancels the running coroutine and starts
            // a fresh one.
            EffectsKt.LaunchedEffect(scrollState, (Function2) L12, composer, 0);
            FillSpec fill = SizeModifiers.fill;
            Modifier chain = modifier2.chain(fill);
            int i20 = i16 & 29360128;
            // The pointer handler uses topPadding and scrollState, so a change in either rebuilds
            // it.
            boolean z7 = (i20 == 8388608) | (i19 == 1048576);
            Object L13 = composer.rememberedValue();
            if (z7 || L13 == emptyComposerKey) {
                L13 = new DispatchAction(topPadding, scrollState, mutableIntState2, (byte) 2);
                composer.updateRememberedValue(L13);
            }
            Modifier pointerModifier = PointerModifiers.withPointerInput(chain, (Function1) L13);
            Object L14 = composer.rememberedValue();
            if (L14 == emptyComposerKey) {
                L14 = new SwitchFunctionRest((byte) 24);
                composer.updateRememberedValue(L14);
            }
            Modifier clickable = ClickableHelper.clickable(pointerModifier, false, (Function1) L14);
            MeasurePolicy rememberPainter = PainterFactory.rememberPainter(StateFlowFactory.arrangement, StyleDefaults.defaultStyle, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 recomposeScope = LayoutDefaults.fitMode;
            // Creates the layout node on first insertion and reuses it afterwards. Its measure
            // policy, locals, key hash and modifier are set before any children are composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(recomposeScope);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, rememberPainter);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, currentCompositionLocalMap);
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, Integer.valueOf(hashCode));
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materializeModifier);
            if (z2) {
                // Each branch uses its own replace-group key, so the two branches keep separate
                // slot state.
                composer.startReplaceGroup(550846589);
                ModifierBuilder modifierBuilder = new ModifierBuilder();
                boolean z8 = i19 == 1048576;
                Object L15 = composer.rememberedValue();
                if (z8 || L15 == emptyComposerKey) {
                    L15 = new DispatchLambda3(scrollState, mutableIntState2, (byte) 6);
                    composer.updateRememberedValue(L15);
                }
                Modifier appendOnPositioned = DivViewUtils.appendOnPositioned(modifierBuilder, (Function1) L15);
                List list2 = (List) valueSetter2.getValue();
                // Tab labels are the entries' kinds, in list order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((TypeIndexKey) it.next()).type);
                }
                // Keep the previous selection only while it is still listed, otherwise fall back to the first entry.
                WordKind selected = (WordKind) valueSetter3.getValue();
                if (selected != null) {
                    Iterable items = (Iterable) valueSetter2.getValue();
                    boolean contained = false;
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        Iterator it3 = items.iterator();
                        while (it3.hasNext()) {
                            if (((TypeIndexKey) it3.next()).type == selected) {
                                contained = true;
                                break;
                            }
                        }
                    }
                    if (!contained) {
                        selected = null;
                    }
                }
                // Example: with entries for kinds A at index 0 and B at index 5, and a stored
                // selection C, C is dropped because no entry has it, and A is shown as selected.
                if (selected != null) {
                    itemKey = selected;
                } else {
                    TypeIndexKey su2 = (TypeIndexKey) ListHelpers.firstOrNull((List) valueSetter2.getValue());
                    if (su2 != null) {
                        itemKey = su2.type;
                    }
                }
                // The tab handler is rebuilt when scrollState or the coroutine scope instance
                // changes.
                boolean z9 = i19 == 1048576 | composer.changedInstance(coroutineScopeOwner);
                Object L16 = composer.rememberedValue();
                if (z9 || L16 == emptyComposerKey) {
                    L16 = new AnimatedOverlayFunction(scrollState, coroutineScopeOwner, valueSetter2, valueSetter4, valueSetter5, valueSetter, valueSetter3, mutableIntState2);
                    composer.updateRememberedValue(L16);
                }
                Function1 function12 = (Function1) L16;
                fill = SizeModifiers.fill;
                Object L17 = composer.rememberedValue();
                if (L17 == emptyComposerKey) {
                    L17 = new SwitchFunction((byte) 23);
                    composer.updateRememberedValue(L17);
                }
                Modifier chain2 = ClickableHelper.clickable(fill, false, (Function1) L17).chain(appendOnPositioned);
                Object L18 = composer.rememberedValue();
                if (L18 == emptyComposerKey) {
                    L18 = new IndexResetFunction(mutableIntState, (byte) 0);
                    composer.updateRememberedValue(L18);
                }
                Modifier withDispatch = MediaMetadataUtils.withDispatch(chain2, (Function1) L18);
                Modifier shadows;
                // The derived flag is read here, so a change in it recomposes this group and
                // switches between the stacked decorations and none.
                if ((Boolean) valueHolder7.getValue()) {
                    shadows = new eyc(shape, fastSpring).chain(new eyc(shape, stiffSpring)).chain(new eyc(shape, slowSpring));
                } else {
                    shadows = defaultModifier;
                }
                // The last argument moves handleDismissEvent's change bits down three places, into
                // the slot for showList's fourth argument.
                DomExceptionFactory.showList(arrayList, itemKey, function12, handleDismissEvent, ConfigurationUtil.paddingOf(DrawingUtils.fillBackground(withDispatch.chain(shadows), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, shape), dimen2, dimen, dimen2, dimen / 2.0f), composer, 4096 | i16 >> 3 & 7168);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(553967917);
                composer.endReplaceGroup();
            }
            // Content area tagged "translate_dictionary", which fills the space and is padded from
            // the top.
            Modifier paddingBox = ConfigurationUtil.paddingBox(ConfigurationUtil.paddingTop(UiHelpersKt.withTestTag(defaultModifier, "translate_dictionary").chain(fill), dimen2, 0.0f, 2), 0.0f, !z2 ? dimen / 2.0f : 0.0f, 0.0f, 0.0f, 13);
            boolean z11 = i20 == 8388608;
            boolean z10 = composer.changed(z2) | z11;
            Object L19 = composer.rememberedValue();
            if (z10 || L19 == emptyComposerKey) {
                L19 = new InsetAdjuster(topPadding, z2, valueSetter, mutableIntState);
                composer.updateRememberedValue(L19);
            }
            Modifier offsetModifier = PointerModifiers.withPointerInput(paddingBox, (Function1) L19);
            // Rebuilt when handleKeyEvent or handleDismissEvent changed.
            boolean h = (i16 & 458752) == 131072 | ((i16 & 57344) == 16384 || ((i16 & 32768) != 0 && composer.changedInstance(handleDismissEvent)));
            Object L20 = composer.rememberedValue();
            if (h || L20 == emptyComposerKey) {
                L20 = new StateMachineFunction(handleDismissEvent, handleKeyEvent, valueSetter5, valueSetter);
                composer.updateRememberedValue(L20);
            }
            Function1 function13 = (Function1) L20;
            Object L21 = composer.rememberedValue();
            if (L21 == emptyComposerKey) {
                L21 = PanelSingletons.content;
                composer.updateRememberedValue(L21);
            }
            Function1 function14 = (Function1) (KFunction) L21;
            // The content handler is rebuilt when rootNode, item, translationResult, dictionary,
            // onSelect or itemPositionDescriptor changed. Several of these are checked by instance
            // directly instead of through the mask.
            boolean g3 = (i16 & 1879048192) == 536870912 | composer.changedInstance(item) | ((i16 & 112) == 32 || (i16 & 64) != 0 && composer.changedInstance(translationResult))
                    | composer.changedInstance(dictionary) | composer.changedInstance(onSelect) | ((i18 & 112 ^ 48) > 32 && composer.changedInstance(itemPositionDescriptor) || (i18 & 48) == 32);
            Object L22 = composer.rememberedValue();
            if (g3 || L22 == emptyComposerKey) {
                Object obj = new QuarkInitFunction(rootNode, item, translationResult, dictionary, onSelect, itemPositionDescriptor, valueSetter2, (byte) 1);
                composer.updateRememberedValue(obj);
                L22 = obj;
            }
            ComposeComponents.ContentScaffold(function13, offsetModifier, function14, (Function1) L22, composer, 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // If this scope must recompose later, the registered lambda calls showDictionary again
        // with the same arguments and the resolved modifier.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowDictionaryLambda(item, translationResult, dictionary, onSelect, handleDismissEvent, handleKeyEvent, scrollState, topPadding, effectConfig, rootNode, modifier2, itemPositionDescriptor, j));
        }
    }

    /**
     * Chooses the kind for the current scroll position. The target index is the anchor minus the
     * offset, and the last entry whose index is at or below the target wins; failing that, the
     * first entry is chosen. Example: entries at indexes 0, 4 and 9, anchor 7 and offset 1 give
     * target 6, so the entry at 4 is picked. With an empty list, null is stored.
     */
    public static final void updateSelection(SelectionState scrollState, MutableState valueSetter, MutableIntState mutableIntState, MutableState valueSetter2) {
        Object obj;
        List items = (List) valueSetter.getValue();
        MutableIntState anchor = scrollState.anchor;
        int intValue = anchor.getIntValue() - mutableIntState.getIntValue();
        boolean z = false;
        // When the anchor is positive and equals the total count, the last entry is forced even if
        // its index is above the target.
        if (anchor.getIntValue() > 0 && anchor.getIntValue() == scrollState.totalCount.g()) {
            z = true;
        }
        WordKind itemKey = null;
        if (!z) {
            // Walks backwards from the end of the list. When entries are sorted by index, the
            // first match is the nearest entry at or before the target.
            ListIterator it = items.listIterator(items.size());
            while (true) {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                } else {
                    obj = it.previous();
                    if (((TypeIndexKey) obj).index <= intValue) {
                        break;
                    }
                }
            }
            TypeIndexKey su = (TypeIndexKey) obj;
            if (su != null) {
                itemKey = su.type;
            } else {
                TypeIndexKey su2 = (TypeIndexKey) ListHelpers.firstOrNull(items);
                if (su2 != null) {
                    itemKey = su2.type;
                }
            }
        } else {
            TypeIndexKey su3 = (TypeIndexKey) ListHelpers.lastOrNull(items);
            if (su3 != null) {
                itemKey = su3.type;
            }
        }
        // Overwrites the selection every time, including with null.
        valueSetter2.setValue(itemKey);
    }
}
