/*
 * Builds pieces of a Jetpack Compose text-entry screen. The main piece is an input card with focus
 * handling and an action row, placed beside or above a result pane that the caller supplies.
 * Standalone blocks cover a result header, plain or linked text, a status button and a text field.
 * OutlinedTextInput derives every card height from one maxHeight and hands the heights to
 * ContentCard, which composes ResultActions and IconItem. Each function ORs per-parameter change
 * bits into a dirty mask, skips its body when every slot reports unchanged, emits layout nodes,
 * then registers a replay block with updateScope. Remembered values are matched by call order, so
 * their sequence inside a group must stay fixed.
 */
package unnamed;
import kotlin.text.Regex;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.text.StringsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Has no instance members, so it only groups the static composables and the shared regex.
 */
public abstract class TextFieldComponents {

    /**
     * Matches any run of one or more whitespace characters. Description trims its text and then
     * replaces each run with one space. A Regex is immutable, so a single static instance serves
     * every call.
     */
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    /**
     * Draws an IconButton fixed at 48 dp whose content lambda is a vz8 built from iconRes and
     * label; contentColor is the only colour set here. In defaults, bit 8 marks modifier as
     * defaulted and bit 0x20 marks contentColor. On the path that resolves defaults, enabled
     * becomes true whatever was passed, and every call in this file sets bit 0x10 for it. The m5d
     * replay block gets the same changed and defaults masks, so a later recomposition resolves
     * them the same way.
     */
    public static final void IconItem(int iconRes, String label, Function0 onClick, Modifier modifier, boolean enabled,
            long contentColor, Composer composer, int changed, int defaults) {
        // The integer key identifies this group in the slot table; values remembered under a group
        // belong to that key.
        composer.startRestartGroup(1736755758);
        // Parameter i owns bits 3i+1 to 3i+3. A comparison that reports a change ORs in the
        // "different" value (4 << 3i), otherwise the "same" value (2 << 3i). iconRes uses 2/4,
        // label 16/32, and onClick 128/256 compared by identity through changedInstance. Bit 0 of
        // changed, copied in here, forces the body to run.
        int dirty = (composer.changed(iconRes) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 8 of defaults belongs to the fourth parameter, modifier. When it is set, the slot is
        // marked static (0xc00), so modifier never blocks skipping and is never compared.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // enabled's slot (bits 13 to 15) is forced to the static value 0x6000, so a different
        // enabled argument never by itself makes this function recompose.
        int dirtyWithEnabled = dirty | 0x6000;
        int colorBits;
        // For contentColor, 131072 means different and 65536 means same. A defaulted colour (bit
        // 0x20) is never compared, because its value comes from the theme below.
        if ((defaults & 0x20) == 0 && composer.changed(contentColor)) {
            colorBits = 131072;
        } else {
            colorBits = 65536;
        }
        int dirtyAll = dirtyWithEnabled | colorBits;
        // Skip test. Mask 0x12493 picks bit 0 and the low bit of each of the six slots; 74898
        // (0x12492) is that pattern with bit 0 clear. If every argument is unchanged, the mask
        // gives 2|16|128|1024|0x6000|65536, and its masked value is exactly 74898. The body is
        // then skipped, unless the composer is not in skipping mode.
        if (((0x12493 & dirtyAll) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means only the defaults group is skipped and
            // the arguments are kept as passed. The colour slot bits are dropped if that colour
            // was defaulted, because the theme value was never compared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAll = (defaults & 0x20) != 0 ? dirtyAll & ~0x70000 : dirtyAll;
            } else {
                // Resolve default arguments
                if (modifierDefault != 0) {
                    // Default modifier is the empty Modifier.Companion; the 48 dp size is added
                    // later in either case.
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 0x20) != 0) {
                    // The default colour is onSurface from the ThemeColors in
                    // ScaffoldHelper.colors. Its slot bits are cleared because the caller did not
                    // supply that value.
                    contentColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).onSurface;
                    dirtyAll &= ~0x70000;
                }
                // Runs whenever defaults are resolved, not only when enabled's default bit is set,
                // so a passed false does not survive this path.
                enabled = true;
            }
            composer.endDefaults();
            // Only the second colour argument is live; the other three are 0L, with a defaults
            // mask of 13. The IconButton call below repacks onClick into IconButton's first slot
            // and ORs in 0x30180, which marks its third and sixth slots (enabled and the content
            // lambda) static.
            androidx.compose.material3.IconButtonColors colors = ComposeValueCalls.iconButtonColors(0L, contentColor, 0L, 0L, composer, 0, 13);
            // dirtyAll >> 6 & 0xe moves onClick's slot (bits 6 to 8) to the lowest slot expected
            // by IconButton.
            androidx.compose.material3.IconButtonKt.IconButton(onClick, ComposeValueCalls.size(actualModifier, 48.0F), enabled, colors, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(118810872, true, new vz8((byte) 2, iconRes, label), composer, 54), composer,
                    dirtyAll >> 6 & 0xe | 0x30180, 16);
        } else {
            // Skipping path: nothing is emitted and the children composed earlier stay as they
            // are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot be invalidated. Otherwise the block
        // given to updateScope is what the runtime runs to recompose this scope alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay gets the resolved modifier and enabled values rather than the raw
            // arguments, together with the caller's original changed and defaults masks.
            scope.updateScope(new m5d(iconRes, label, onClick, actualModifier, enabled, contentColor, changed, defaults));
        }
    }

    /**
     * Lays out the input card and, when there is something to show, the result pane drawn by
     * resultSlot. All heights come from maxHeight. When sideBySide is true the two sit in a Row
     * and split the width by weight; otherwise they are stacked in a Column, 2 dp apart. The text
     * style shrinks as the longer of the input and display text grows. inputSlot is passed through
     * to ContentCard, and resultSlot receives the style and a minimum and maximum height as Dp
     * values.
     */
    public static final void OutlinedTextInput(t7d state, Function1 onEvent, float maxHeight, ComposableLambdaImpl inputSlot,
            ComposableLambdaImpl resultSlot, Modifier modifier, boolean showSecondaryAction, Modifier inputModifier, Flow inputController,
            boolean autoFocus, Composer composer, int changed) {
        // The same changed mask goes with every resultSlot invoke in both branches. It is boxed
        // because the lambda's invoke takes objects.
        Integer resultFlags = 3072;
        // Read before the restart group opens. It decides whether side-by-side layout is
        // considered at all, and whether the stacked result pane has a height cap.
        boolean expanded = state.e;
        composer.startRestartGroup(1315012315);
        // inputSlot, resultSlot and inputModifier are never compared, so their slots stay zero
        // unless the caller marks them in changed. Because of that, the skip test below can pass
        // only when the caller's mask already sets those three slots.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16)
                | (composer.changed(maxHeight) ? 256 : 128) | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changed(showSecondaryAction) ? 1048576 : 524288)
                | (composer.changed(inputController) ? 67108864 : 33554432) | (composer.changed(autoFocus) ? 536870912 : 268435456);
        // Skip test over bit 0 and all ten slots: 306783378 is 0x12492492, the low bit of every
        // slot set and bit 0 clear.
        if (((0x12492493 & dirty) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            // There are no defaults to resolve here. The defaults group only honours a caller
            // request, through bit 0 of changed, to skip ahead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            scf result = state.b;
            d9d input = state.a;
            boolean sideBySide;
            // Each branch has its own replace group, so switching between expanded and not
            // expanded replaces only that group. Later remembered slots do not shift.
            if (!expanded) {
                composer.startReplaceGroup(1006474818);
                // mb9.B decides side-by-side from the current Configuration. Reading it through
                // composer.consume subscribes this scope to that local, so a configuration change
                // recomposes here.
                sideBySide = mb9.B((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1135949523);
                composer.endReplaceGroup();
                sideBySide = false;
            }
            // The trimmed input becomes the display text only while showInput is set. Trimming
            // does not change the untrimmed length used for the style choice below.
            String inputText = StringsKt.trim(input.b()).toString();
            boolean showInput = state.d;
            String displayText = null;
            // Fallback order for displayText: trimmed input when showInput is set; otherwise
            // result.a, unless result.d is 1; otherwise the empty string.
            if (!showInput) {
                inputText = null;
            }
            // An empty trimmed input still counts as non-null here, so it wins over result.a while
            // showInput is set.
            if (inputText == null) {
                String resultText = result.a;
                if (result.d != 1) {
                    displayText = resultText;
                }
                if (displayText == null) {
                    displayText = "";
                }
            } else {
                displayText = inputText;
            }
            // Pick a smaller text style the longer the content gets
            int max = Math.max(input.b().length(), displayText.length());
            TextStyle textStyle;
            // Worked example: input of 30 characters and display text of 10 give max 30, which is
            // over 24 and at most 80, so bodyRelaxed20 is used. Exactly 24 still gets
            // bodyRelaxed24, and 81 or more gets bodyRelaxed18. Each typography read sits in its
            // own replace group.
            if (max <= 24) {
                composer.startReplaceGroup(-1246351490);
                textStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed24;
                composer.endReplaceGroup();
            } else if (max <= 80) {
                composer.startReplaceGroup(-1246348867);
                textStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed20;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1246347396);
                textStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed18;
                composer.endReplaceGroup();
            }
            boolean hasResult;
            // hasResult is false only when showInput is off and result.d is 1, the same case in
            // which displayText fell back to empty. Then no result pane is composed, and the input
            // card takes the whole container minimum.
            if (inputText == null && result.d == 1) {
                hasResult = false;
            } else {
                hasResult = true;
            }
            // Height budget: the container minimum is 45% of maxHeight. For example, 600 dp gives
            // 270 dp.
            float containerMinHeight = 0.45F * maxHeight;
            float inputMaxHeight;
            // Stacked and not expanded: the input card may grow to half of maxHeight less the 2 dp
            // spacing used by the layout below, clamped at zero. For example, (600 - 2) / 2 = 299
            // dp, and a maxHeight under 2 dp gives 0. Otherwise the cap is the container minimum,
            // for example 270 dp.
            if (!expanded && !sideBySide) {
                androidx.compose.ui.unit.Dp half = (androidx.compose.ui.unit.Dp) ComposeValueCalls.boxDp((maxHeight - 2.0F) / 2.0F);
                androidx.compose.ui.unit.Dp zero = (androidx.compose.ui.unit.Dp) ComposeValueCalls.boxDp(0.0F);
                inputMaxHeight = (Float.compare(half.getValue(), zero.getValue()) < 0 ? zero : half).getValue();
            } else {
                inputMaxHeight = containerMinHeight;
            }
            float resultMinHeight;
            // Side by side, the result pane is as tall as the container minimum. Stacked, it gets
            // half of that less the 2 dp gap, clamped at zero; for example, (270 - 2) / 2 = 134
            // dp.
            if (sideBySide) {
                resultMinHeight = containerMinHeight;
            } else {
                androidx.compose.ui.unit.Dp half = (androidx.compose.ui.unit.Dp) ComposeValueCalls.boxDp((containerMinHeight - 2.0F) / 2.0F);
                androidx.compose.ui.unit.Dp zero = (androidx.compose.ui.unit.Dp) ComposeValueCalls.boxDp(0.0F);
                resultMinHeight = (Float.compare(half.getValue(), zero.getValue()) < 0 ? zero : half).getValue();
            }
            float inputMinHeight;
            // With a result pane, the input card shares the space and uses the result pane's
            // minimum. Alone, it fills the container minimum, for example 270 dp instead of 134
            // dp.
            if (hasResult) {
                inputMinHeight = resultMinHeight;
            } else {
                inputMinHeight = containerMinHeight;
            }
            // Row branch. The caller's modifier gets full width and a minimum height with no upper
            // bound (NaN is Dp.Unspecified). Children are top aligned and 2 dp apart.
            if (sideBySide) {
                composer.startReplaceGroup(1137355192);
                Modifier inputSizing = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Modifier rowModifier = ComposeValueCalls.heightIn(modifier.then(inputSizing), containerMinHeight, Float.NaN);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(2.0F), Alignment.Companion.getTop(), composer, 6);
                // Node emission pattern used throughout the file. The node is created only while
                // inserting and is reused otherwise. Each property is set only when inserting or
                // when it differs from the remembered copy, so an unchanged node costs no updates.
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setPolicy); }
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
                Integer keyHashBoxed = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, setKeyHash); }
                Function1 applyKeyHash = NodeSetters.applyKeyHash;
                ComposerUpdater.reconcile(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
                // With a result pane, the input card takes weight 1 instead of full width, so the
                // two cards split the row evenly. The guard rejects a weight of zero or less, and
                // the cap limits it to Float.MAX_VALUE; with the constant 1, neither changes
                // anything.
                if (hasResult) {
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    inputSizing = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                }
                Modifier inputCardModifier = inputSizing.then(inputModifier);
                // Repacks this function's slots into ContentCard's layout. Shifting right by 21
                // moves inputController (bits 25 to 27) and autoFocus (28 to 30) to bits 4 to 6
                // and 7 to 9. Shifting left by 6 moves onEvent (4 to 6) to 10 to 12 and
                // showSecondaryAction (19 to 21) to 25 to 27. 0x30000000 marks sideBySide static
                // because it is the constant true, and the second mask 48 marks inputSlot static.
                int shiftedDown = dirty >> 21;
                int shiftedUp = dirty << 6;
                ContentCard(input, inputController, autoFocus, onEvent, textStyle, inputMinHeight, inputMaxHeight,
                        hasResult, showSecondaryAction, true, inputCardModifier, inputSlot, composer,
                        shiftedUp & 0xe000000 | (shiftedDown & 0x70 | 0x30000000 | shiftedDown & 0x380 | shiftedUp & 0x1c00),
                        48, 0);
                // The result pane goes in a Box with weight 1, aligned top-start, so it takes the
                // other half of the row next to the weighted input card.
                if (hasResult) {
                    composer.startReplaceGroup(713180177);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    androidx.compose.foundation.layout.LayoutWeightElement resultWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // The cached Box policy and the shared factory and setters from the Row above
                    // are reused for this nested node.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, resultWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setPolicy); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, setLocalMap); }
                    ComposerUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
                    // In this branch resultMinHeight equals containerMinHeight, so resultSlot gets
                    // the same value as minimum and maximum; for example, 270 dp and 270 dp when
                    // maxHeight is 600.
                    resultSlot.invoke(textStyle, ComposeValueCalls.boxDp(resultMinHeight), ComposeValueCalls.boxDp(containerMinHeight), composer, resultFlags);
                    // Closes the Box node; the endNode after the replace group closes the Row.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(713356040);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Column branch. It has the same container constraints as the Row, with children
                // start-aligned and 2 dp apart: the input card first, then the result pane below
                // it.
                composer.startReplaceGroup(1138547111);
                Modifier columnModifier = ComposeValueCalls.heightIn(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), containerMinHeight, Float.NaN);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Integer keyHashBoxed = keyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                // Same repacking as the Row branch, but inputModifier is used alone and the
                // shifted bits keep inputController and autoFocus together under 0x3f0. defaults
                // 512 (0x200) marks sideBySide defaulted, which makes ContentCard force it to
                // false. changed1 54 marks both modifier and inputSlot static.
                int shiftedUp = dirty << 6;
                ContentCard(input, inputController, autoFocus, onEvent, textStyle, inputMinHeight, inputMaxHeight,
                        hasResult, showSecondaryAction, false, inputModifier, inputSlot, composer,
                        dirty >> 21 & 0x3f0 | shiftedUp & 0x1c00 | shiftedUp & 0xe000000, 54, 512);
                // Stacked result pane, composed in its own replace group so losing the result does
                // not shift the slots that follow.
                if (hasResult) {
                    composer.startReplaceGroup(202133723);
                    androidx.compose.ui.unit.Dp minHeight = (androidx.compose.ui.unit.Dp) ComposeValueCalls.boxDp(resultMinHeight);
                    // Expanded removes the cap on the stacked result pane. Otherwise it shares the
                    // input card's cap, for example 299 dp when maxHeight is 600.
                    float resultMaxHeight = expanded ? Float.POSITIVE_INFINITY : inputMaxHeight;
                    resultSlot.invoke(textStyle, minHeight, ComposeValueCalls.boxDp(resultMaxHeight), composer, resultFlags);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(202366285);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Same replay registration as IconItem; h5d receives every argument and the caller's
        // changed mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new h5d(state, onEvent, maxHeight, inputSlot, resultSlot, modifier, showSecondaryAction,
                    inputModifier, inputController, autoFocus, changed));
        }
    }

    /**
     * Builds the input card: a rounded surface column sized between minHeight and maxHeight. Its
     * first row holds the caller's inputSlot and, when there is text, a trailing icon button; the
     * ResultActions row follows. The function owns one remembered FocusRequester, which it hands
     * to the slot, the pointer handler, the trailing action and the effect that may request focus.
     * attached and sideBySide only choose corner radii and what ResultActions shows first.
     */
    public static final void ContentCard(d9d input, Flow inputController, boolean autoFocus, Function1 onEvent,
            TextStyle textStyle, float minHeight, float maxHeight, boolean attached, boolean showSecondaryAction,
            boolean sideBySide, Modifier modifier, ComposableLambdaImpl inputSlot, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1677005720);
        int dirty;
        // Each slot is compared only when the caller left it uncertain (zero). A slot already set
        // in changed, as OutlinedTextInput does for several, is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(input) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The top bit of inputController's slot (0x40) chooses comparison by identity through
            // changedInstance over comparison by equals through changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(inputController) : composer.changedInstance(inputController)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(autoFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(minHeight) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(maxHeight) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(attached) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showSecondaryAction) ? 67108864 : 33554432;
        }
        // Bit 0x200 of defaults marks sideBySide as defaulted. Its slot is then set static and its
        // value forced to false before use.
        int sideBySideDefault = defaults & 0x200;
        if (sideBySideDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(sideBySide) ? 536870912 : 268435456;
        }
        int dirtyModifier;
        // The second mask covers modifier (bits 1 to 3) and inputSlot (bits 4 to 6), with the same
        // compare-only-if-uncertain rule.
        if ((changed1 & 6) == 0) {
            dirtyModifier = changed1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirtyModifier = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirtyModifier | (composer.changedInstance(inputSlot) ? 32 : 16) : dirtyModifier;
        // Skip only when all ten slots of dirty and both slots of dirty1 report unchanged, and the
        // composer is skipping. For dirty1, mask 0x13 must read 18, that is 0x12.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !composer.getSkipping())) {
            if (sideBySideDefault != 0) {
                sideBySide = false;
            }
            // The empty sentinel appears only on first composition at this position, so the
            // FocusRequester is created once and then survives recompositions.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            // Both locals are read with consume, so a new keyboard controller or a change in
            // window focus recomposes this card.
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean windowFocused = ((androidx.compose.ui.platform.WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
            boolean requestFocus;
            // Focus is requested only when all three hold: autoFocus is set, the window has focus,
            // and input.g equals kbf.TEXT. When the window loses focus the value turns false,
            // which changes a LaunchedEffect key.
            if (autoFocus && windowFocused && input.g == kbf.TEXT) {
                requestFocus = true;
            } else {
                requestFocus = false;
            }
            Boolean requestFocusBoxed = requestFocus;
            // The effect block is rebuilt when requestFocus, the controller or the keyboard
            // changes. The controller counts as changed when its slot reads 32, or, with identity
            // comparison chosen by 0x40, when changedInstance reports a new instance. The
            // non-short-circuit | keeps the requestFocus and keyboard comparisons running on every
            // pass.
            boolean effectInvalid = composer.changed(requestFocus)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(inputController))
                    | composer.changed(keyboard);
            Object cachedEffect = composer.rememberedValue();
            Object effect;
            if (!effectInvalid && cachedEffect != empty) {
                effect = cachedEffect;
            } else {
                effect = new d82(requestFocus, inputController, focusRequester, keyboard, null);
                composer.updateRememberedValue(effect);
            }
            // The effect's coroutine restarts only when inputController or requestFocus changes. A
            // new keyboard rebuilds the block, but since the keyboard is not a key, the running
            // effect is not restarted.
            EffectsKt.LaunchedEffect(inputController, requestFocusBoxed, (Function2) effect, composer, 0);
            // When input.c is set, the style is a copy of textStyle with two fields overridden
            // (the arguments 2 and 5); otherwise textStyle is used unchanged.
            TextStyle inputStyle = input.c
                    ? ComposeValueCalls.copy(textStyle, 0L, 0L, null, null, null, 0L, 0L, 2, 5, 0L, null, null, 16678911)
                    : textStyle;
            // Corner radii depend on whether a result card sits below or beside this one
            androidx.compose.foundation.shape.RoundedCornerShape shape = attached && sideBySide ? ComposeValueCalls.roundedCornerShape(32.0F, 4.0F, 4.0F, 32.0F)
                    : attached ? ComposeValueCalls.roundedCornerShape(32.0F, 32.0F, 4.0F, 4.0F) : ComposeValueCalls.roundedCornerShape(32.0F);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Full width, with height held between the bounds OutlinedTextInput computed. For
            // example, min 134 dp and max 299 dp for a stacked card when maxHeight is 600.
            Modifier sized = ComposeValueCalls.heightIn(modifier.then(fillWidth), minHeight, maxHeight);
            ProvidableCompositionLocal colorSchemeLocal = ScaffoldHelper.colors;
            // The background draws the chosen shape in the surface colour without clipping the
            // children.
            Modifier background = ComposeValueCalls.background(sized, ((ThemeColors) composer.consume(colorSchemeLocal)).surface, shape);
            // The pointer handler is rebuilt when the keyboard controller changes, so it always
            // holds the current controller alongside the stable FocusRequester.
            boolean keyboardChanged = composer.changed(keyboard);
            Object pointerHandler = composer.rememberedValue();
            if (keyboardChanged || pointerHandler == empty) {
                pointerHandler = new yx1(focusRequester, keyboard, (byte) 6);
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier withPointer = frd.a(background, keyboard, (PointerInputEventHandler) pointerHandler);
            // Outer column using the d83.g_2 arrangement, start aligned. The factory and setters
            // fetched here are reused for the inner row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(d83.g_2, Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withPointer);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setPolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
            // The input row takes weight 1 with fill off: it may use the height the action row
            // leaves, but it is not stretched to it.
            Modifier rowModifier = fillWidth.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false));
            Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, setLocalMap); }
            ComposerUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            // Changed mask for inputSlot. 0x186 marks the row scope and the focus requester static
            // and leaves inputStyle uncertain. dirty1 << 6 & 0x1c00 moves inputSlot's own slot
            // (bits 4 to 6) to bits 10 to 12.
            Integer slotFlags = dirty1 << 6 & 0x1c00 | 0x186;
            inputSlot.invoke(RowScopeInstance.INSTANCE, inputStyle, focusRequester, composer, slotFlags);
            // The trailing icon appears only while the untrimmed input text is non-empty. Its
            // replace group keeps its remembered action apart, so toggling it does not disturb the
            // slots that follow.
            if (input.b().length() > 0) {
                composer.startReplaceGroup(-44567883);
                long iconColor = ((ThemeColors) composer.consume(colorSchemeLocal)).secondary;
                String trailingLabel = StringResources_androidKt.stringResource(2131951961, composer, 0);
                Modifier trailingModifier = ComposeValueCalls.padding(Modifier.Companion, 0.0F, 16.0F, 12.0F, 0.0F);
                // (dirty & 0x1c00) == 2048 means onEvent's slot reads different. Together with the
                // keyboard comparison, it decides whether the remembered gj action is rebuilt.
                boolean onEventChanged = (dirty & 0x1c00) == 2048;
                boolean trailingInvalid = composer.changed(keyboard) | onEventChanged;
                Object trailingAction = composer.rememberedValue();
                if (trailingInvalid || trailingAction == empty) {
                    trailingAction = new gj(onEvent, focusRequester, keyboard, (byte) 22);
                    composer.updateRememberedValue(trailingAction);
                }
                // changed 3072 marks IconItem's modifier static. defaults 16 marks enabled as
                // defaulted, so it resolves to true rather than the false passed. The icon colour
                // is the theme's secondary.
                IconItem(2131231247, trailingLabel, (Function0) trailingAction, trailingModifier, false, iconColor,
                        composer, 3072, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-43913008);
                composer.endReplaceGroup();
            }
            // Closes the input row. ResultActions is then emitted as the column's second child,
            // and the last endNode closes the column.
            composer.endNode();
            // Shifting right by 21 under 0x7e moves attached (bits 22 to 24) and
            // showSecondaryAction (25 to 27) into ResultActions' first two slots. Shifting left by
            // 15 moves onEvent (10 to 12) to 25 to 27. 0x40000 sets the top bit of leadingState's
            // slot, so that state is compared by identity. The remaining fields are read from
            // input on each pass.
            ResultActions(attached, showSecondaryAction, input.b().length() == 0, input.f, input.d, input.i,
                    input.e, input.h, onEvent, composer, dirty >> 21 & 0x7e | 0x40000 | dirty << 15 & 0xe000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p5d(input, inputController, autoFocus, onEvent, textStyle, minHeight, maxHeight, attached,
                    showSecondaryAction, sideBySide, modifier, inputSlot, changed, changed1, defaults));
        }
    }

    /**
     * Forwards both arguments to KeyboardFocus.requestWithKeyboard and does nothing else.
     */
    public static final void invokeIfPending(FocusRequester focusRequester, androidx.compose.ui.platform.SoftwareKeyboardController keyboard) {
        KeyboardFocus.requestWithKeyboard(focusRequester, keyboard);
    }

    /**
     * Lays out one action row. On the left it shows io2.k when attached, or else a secondary
     * IconItem when showSecondaryAction is set. A weighted spacer follows, and then a tight row at
     * the end holds up to two IconItems and the zld.a control. Every click handler is an azb
     * wrapping onEvent with a distinct byte tag, from 1 to 5, and each is remembered in its own
     * slot.
     */
    public static final void ResultActions(boolean attached, boolean showSecondaryAction, boolean textEmpty,
            boolean showActionButton, boolean leadingActive, zff leadingState, boolean trailingEnabled,
            m1g trailingState, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-1214874415);
        int dirty;
        // Same rule as ContentCard: a slot is compared only when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(attached) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showSecondaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textEmpty) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showActionButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(leadingActive) ? 16384 : 8192;
        }
        // 0x40000, the top bit of leadingState's slot, chooses identity over equals comparison;
        // the ContentCard call always sets it.
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(leadingState) : composer.changedInstance(leadingState)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(trailingEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // 0x1000000 plays the same role for trailingState. The ContentCard call does not set
            // it, so there trailingState is compared with equals.
            dirty |= ((0x1000000 & changed) == 0 ? composer.changed(trailingState) : composer.changedInstance(trailingState))
                    ? 8388608 : 4194304;
        }
        // onEvent is the ninth slot (bits 25 to 27) and is compared by identity.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onEvent) ? 67108864 : 33554432) : dirty;
        // Nine slots: mask 0x2492493 must read 38347922, which is 0x2492492, for the body to be
        // skipped.
        if (((dirtyAll & 0x2492493) != 38347922 || !composer.getSkipping())) {
            // Horizontal padding is 12 dp. Bottom padding is 4 dp when attached and 12 dp
            // otherwise.
            Modifier rowModifier = ComposeValueCalls.padding(ComposeValueCalls.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F), 0.0F, 0.0F, 0.0F, attached ? 4.0F : 12.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setPolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
            Object empty = Composer.Companion.getEmpty();
            // Exactly one of three left-hand cases is composed. Each has its own replace group, so
            // switching between them replaces only that group.
            if (attached) {
                composer.startReplaceGroup(-2059809904);
                // (dirtyAll & 0xe000000) == 67108864 means onEvent's slot reads different. The azb
                // wrapper is recreated only then or on first composition, so clicks always reach
                // the current onEvent.
                int onEventChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object action = composer.rememberedValue();
                if (onEventChanged != 0 || action == empty) {
                    action = new azb(onEvent, (byte) 1);
                    composer.updateRememberedValue(action);
                }
                // Shifting right by 15 under 0xe moves leadingState (bits 16 to 18) into io2.k's
                // first slot, and shifting right by 9 under 0x70 moves leadingActive (13 to 15)
                // into its second. The 8 sets the first slot's top bit, for identity comparison.
                io2.k(leadingState, leadingActive, (Function0) action, null, composer,
                        8 | dirtyAll >> 15 & 0xe | dirtyAll >> 9 & 0x70);
                composer.endReplaceGroup();
            } else if (showSecondaryAction) {
                composer.startReplaceGroup(-2059524456);
                String label = StringResources_androidKt.stringResource(2131951987, composer, 0);
                int onEventChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object action = composer.rememberedValue();
                if (onEventChanged != 0 || action == empty) {
                    action = new azb(onEvent, (byte) 2);
                    composer.updateRememberedValue(action);
                }
                // defaults 56 (0x38) leaves modifier, enabled and contentColor to IconItem. The
                // button therefore gets Modifier.Companion sized to 48 dp, enabled true and
                // onSurface.
                IconItem(2131231222, label, (Function0) action, null, false, 0L, composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2059217587);
                composer.endReplaceGroup();
            }
            // A weighted Spacer with fill takes all leftover width, which pushes the following row
            // to the end.
            SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), composer, 0);
            // Inner row with zero spacing, sharing the outer row's centred vertical alignment. It
            // gets an empty modifier, so it wraps its children.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(0.0F), verticalAlignment, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsPolicy)) { composer.updateRememberedValue(actionsPolicy); composer.apply(actionsPolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsLocalMap)) { composer.updateRememberedValue(actionsLocalMap); composer.apply(actionsLocalMap, setLocalMap); }
            ComposerUpdater.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsMaterialized)) { composer.updateRememberedValue(actionsMaterialized); composer.apply(actionsMaterialized, setModifier); }
            // showActionButton adds one IconItem with tag 3; it sits in its own replace group like
            // the others.
            if (showActionButton) {
                composer.startReplaceGroup(-1465830748);
                String label = StringResources_androidKt.stringResource(2131951986, composer, 0);
                int onEventChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object action = composer.rememberedValue();
                if (onEventChanged != 0 || action == empty) {
                    action = new azb(onEvent, (byte) 3);
                    composer.updateRememberedValue(action);
                }
                IconItem(2131231257, label, (Function0) action, null, false, 0L, composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1465518423);
                composer.endReplaceGroup();
            }
            // An empty input text adds another IconItem with tag 4, so this button and
            // ContentCard's trailing icon never both appear.
            if (textEmpty) {
                composer.startReplaceGroup(-1465474093);
                String label = StringResources_androidKt.stringResource(2131951960, composer, 0);
                int onEventChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object action = composer.rememberedValue();
                if (onEventChanged != 0 || action == empty) {
                    action = new azb(onEvent, (byte) 4);
                    composer.updateRememberedValue(action);
                }
                IconItem(2131231243, label, (Function0) action, null, false, 0L, composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1465176183);
                composer.endReplaceGroup();
            }
            // The zld.a control is always composed; its wrapper uses tag 5 and follows the same
            // rebuild rule.
            int onEventChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
            Object action = composer.rememberedValue();
            if (onEventChanged != 0 || action == empty) {
                action = new azb(onEvent, (byte) 5);
                composer.updateRememberedValue(action);
            }
            // Shifting right by 21 under 0xe moves trailingState (bits 22 to 24) into zld.a's
            // first slot, and shifting right by 15 under 0x70 moves trailingEnabled (19 to 21)
            // into its second. 0x180 marks the constant 1 static.
            zld.a(trailingState, trailingEnabled, 1, (Function0) action, null, composer,
                    dirtyAll >> 21 & 0xe | 0x180 | dirtyAll >> 15 & 0x70, 16);
            // The first endNode closes the inner row and the second closes the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j5d(attached, showSecondaryAction, textEmpty, showActionButton, leadingActive, leadingState,
                    trailingEnabled, trailingState, onEvent, changed));
        }
    }

    /**
     * Single text field using label and trailingState for decoration. Its text colour and cursor
     * brush come from the colour scheme local ScaffoldHelper.colors.
     */
    public static final void Snippet(TextFieldValue value, String label, Function1 onValueChange, TextStyle textStyle, Modifier modifier,
            m1g trailingState, Composer composer, int changed) {
        composer.startRestartGroup(711319158);
        // Six slots compared directly, with onValueChange compared by identity. The skip test
        // reuses IconItem's six-slot pattern, 0x12493 reading 74898.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changed(textStyle) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(trailingState) ? 131072 : 65536);
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // The caller's modifier gets full width and then four padding values from the padding
            // helper.
            Modifier padded = ComposeValueCalls.padding(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 24.0F, 24.0F, 8.0F, 16.0F);
            ProvidableCompositionLocal colorSchemeLocal = ScaffoldHelper.colors;
            TextStyle fieldStyle = ComposeValueCalls.copy(textStyle, ((ThemeColors) composer.consume(colorSchemeLocal)).onSurface, 0L, null, null, null, 0L, 0L,
                    0, 0, 0L, null, null, 16777214);
            androidx.compose.ui.graphics.SolidColor cursorBrush = ComposeValueCalls.solidColor(((ThemeColors) composer.consume(colorSchemeLocal)).primary);
            ya8 defaultOptions = ya8.g;
            // dirty & 0xe keeps value in gx0.c's first slot, and shifting right by 3 under 0x70
            // moves onValueChange (bits 7 to 9) into its second. The a09 decoration lambda
            // captures label, the original textStyle, value and trailingState.
            gx0.c(value, onValueChange, padded, false, fieldStyle, ya8.a(), null, false, 0, 0, null, null, null,
                    cursorBrush, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1061000665, true, new a09(label, textStyle, value, trailingState, (byte) 1), composer, 54),
                    composer, dirty & 0xe | dirty >> 3 & 0x70, 196608, 16280);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replay block xyb with tag 3, carrying every argument and the caller's mask.
            scope.updateScope(new xyb(value, label, onValueChange, textStyle, modifier, trailingState, changed, (byte) 3));
        }
    }

    /**
     * Draws a full-width column clipped to rounded corners and filled with the surface colour. Its
     * content is chosen in this order: LinkText when link is non-null; nothing when result.d is 1;
     * Description when result.d is 2 and result.a is empty; otherwise Header. Bit 0x100 of
     * defaults defaults sideBySide to false, and bit 0x200 defaults maxHeight to infinity. The
     * modifier argument is not applied to the column.
     */
    public static final void LabeledRow(ComposableLambdaImpl footer, scf result, String description, String link, TextStyle textStyle,
            float minHeight, Function1 onEvent, Modifier modifier, boolean sideBySide, float maxHeight, Composer composer,
            int changed, int defaults) {
        // Read before the restart group; it drives the dispatch below together with link and
        // result.a.
        int status = result.d;
        composer.startRestartGroup(-1781580233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(footer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(result) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(link) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(minHeight) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 1048576 : 524288;
        }
        // modifier's slot (bits 22 to 24) is forced static with 0xc00000 and never compared. When
        // sideBySide is defaulted, 0x6000000 also marks its slot static.
        int dirtyAll = 0xc00000 | dirty;
        int sideBySideDefault = defaults & 0x100;
        if (sideBySideDefault != 0) {
            dirtyAll = 0x6c00000 | dirty;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changed(sideBySide) ? 67108864 : 33554432;
        }
        // When maxHeight is defaulted, its slot is static (0x30000000) and its value becomes
        // infinity below, so Header neither scrolls nor takes weight.
        int maxHeightDefault = defaults & 0x200;
        if (maxHeightDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(maxHeight) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        // Ten slots plus bit 0, the same 0x12492493 pattern as OutlinedTextInput.
        if (((dirtyAll & 0x12492493) != 306783378 || !composer.getSkipping())) {
            if (sideBySideDefault != 0) {
                sideBySide = false;
            }
            if (maxHeightDefault != 0) {
                maxHeight = Float.POSITIVE_INFINITY;
            }
            // Each corner set is the inverse of the attached shape ContentCard uses for the same
            // layout: where that card has 4 dp, this one has 32 dp, and the reverse.
            androidx.compose.foundation.shape.RoundedCornerShape shape = sideBySide ? ComposeValueCalls.roundedCornerShape(4.0F, 32.0F, 32.0F, 4.0F) : ComposeValueCalls.roundedCornerShape(4.0F, 4.0F, 32.0F, 32.0F);
            // The clip rounds the corners, and the background is then drawn as a rectangle inside
            // it, so the children are clipped to the same shape.
            Modifier background = ComposeValueCalls.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHashBoxed = keyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // A non-null link wins over every status, even when result.a is empty.
            if (link != null) {
                composer.startReplaceGroup(2078405416);
                LinkText(link, textStyle, minHeight, onEvent, composer, dirtyAll >> 9 & 0x1ffe);
                composer.endReplaceGroup();
            } else if (status == 1) {
                composer.startReplaceGroup(2078725553);
                composer.endReplaceGroup();
            } else if (status == 2 && result.a.length() == 0) {
                composer.startReplaceGroup(2078899184);
                int shifted = dirtyAll >> 9;
                // Shifting right by 6 under 0xe moves description (bits 7 to 9) into the first
                // slot. The same value shifted right by 9 moves textStyle (13 to 15) and minHeight
                // (16 to 18) into the second and third slots.
                Description(description, textStyle, minHeight, composer,
                        dirtyAll >> 6 & 0xe | shifted & 0x70 | shifted & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2079169194);
                String headerText = result.a;
                String secondaryText = result.b;
                // highlighted is true only when the status is 3 and result.e is set, and it
                // reaches Header as isPlayable.
                boolean highlighted = status == 3 && result.e;
                TextStyle secondaryStyle;
                // When result.c is set, the secondary style is bodyRelaxed16 with the same two
                // overrides ContentCard applies when input.c is set.
                if (result.c) {
                    composer.startReplaceGroup(2079616896);
                    secondaryStyle = ComposeValueCalls.copy(((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed16, 0L, 0L, null, null, null, 0L, 0L, 2, 5, 0L,
                            null, null, 16678911);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2079872429);
                    secondaryStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed16;
                    composer.endReplaceGroup();
                }
                // 0xe00e keeps footer (bits 1 to 3) and textStyle (13 to 15) in place. Shifting
                // left by 3 moves minHeight to 19 to 21, right by 6 moves maxHeight (28 to 30) to
                // 22 to 24, and left by 6 moves onEvent (19 to 21) to 25 to 27. The string and
                // secondaryStyle slots are left uncertain.
                Header(footer, headerText, secondaryText, highlighted, textStyle, secondaryStyle, minHeight, maxHeight,
                        onEvent, composer,
                        0xe00e & dirtyAll | dirtyAll << 3 & 0x380000 | dirtyAll >> 6 & 0x1c00000 | 0xe000000 & dirtyAll << 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // After composing, the scope stores Modifier.Companion rather than the passed modifier.
            actualModifier = Modifier.Companion;
        } else {
            // On the skipping path the replay keeps the modifier as passed, whereas after
            // composing it stores Modifier.Companion.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k5d(footer, result, description, link, textStyle, minHeight, onEvent, actualModifier,
                    sideBySide, maxHeight, changed, defaults));
        }
    }

    /**
     * Full-width wrapper that hands every argument to the content built by q5d. Bit 0x40 of
     * defaults selects Modifier.Companion as the modifier.
     */
    public static final void ProgressBlock(boolean active, zff state, boolean enabled, int status, int messageRes,
            Function1 onEvent, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1863595387);
        // status is compared through Analytics.ordinal(status) rather than as the raw int. state
        // and onEvent are compared by identity.
        int dirty = changed | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(Analytics.ordinal(status)) ? 2048 : 1024)
                | (composer.changed(messageRes) ? 16384 : 8192) | (composer.changedInstance(onEvent) ? 131072 : 65536);
        int modifierDefault = defaults & 0x40;
        int dirtyWithModifier;
        Modifier actualModifier;
        // A defaulted modifier gets the static slot value 0x180000 and is never compared.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 1048576 : 524288);
        }
        int dirtyAll = dirtyWithModifier | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        // Bit 0 and eight slots: mask 0x492493 must read 4793490 (0x492492) for the body to be
        // skipped.
        if (((0x492493 & dirtyAll) != 4793490 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // The modifier passed to wh2.b is the only argument used outside the q5d content
            // lambda, and changed 3072 goes with it.
            wh2.b(actualModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(375765999, true, new q5d(enabled, onClick, status, messageRes, onEvent, state, active), composer, 54),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r5d(active, state, enabled, status, messageRes, onEvent, actualModifier, onClick, changed,
                    defaults));
        }
    }

    /**
     * Draws a centred 120 by 48 dp box holding a k89.b button that is enabled only for status 1.
     * On top it adds a circular overlay with a label for status 2, or a message for status 3.
     * labelSize only affects the status 3 message, and messageRes is read only in that case.
     */
    public static final void StatusIcon(int status, int messageRes, float labelSize, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1066106470);
        int dirty = changed | (composer.changed(Analytics.ordinal(status)) ? 4 : 2) | (composer.changed(messageRes) ? 32 : 16)
                | (composer.changed(labelSize) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Four slots, with onClick compared by identity; mask 0x493 must read 1170 (0x492) for the
        // body to be skipped.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier boxModifier = ComposeValueCalls.height(ComposeValueCalls.width(base, 120.0F), 48.0F);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setPolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Status 1 enables the button. Every other status still draws it, disabled.
            boolean buttonEnabled = status == 1;
            // Shifting right by 9 under 0xe moves onClick (bits 10 to 12) into k89.b's first slot;
            // the constant bits cover the fixed arguments.
            k89.b(onClick, fillSize, buttonEnabled, null, rj3.e, new ah6(48.0F, 20.0F, 20.0F, 6), l81.a, ooa.r,
                    composer, dirty >> 9 & 0xe | 0xd86030, 8);
            // Status 2 overlay: fillSize clipped to a circle and filled with the overlay colour,
            // placed over the button in the same centred box.
            if (status == 2) {
                composer.startReplaceGroup(1418718235);
                Modifier clipped = ClipKt.clip(fillSize, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                ProvidableCompositionLocal colorSchemeLocal = ScaffoldHelper.colors;
                long overlayColor = ((ThemeColors) composer.consume(colorSchemeLocal)).getOverlayColor();
                androidx.compose.ui.graphics.Shape overlayShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                Modifier overlayBackground = ComposeValueCalls.background(clipped, overlayColor, overlayShape);
                Object overlayHandler = composer.rememberedValue();
                // The kdb handler is built from a constant tag only, so it is created on first
                // composition and never rebuilt.
                if (overlayHandler == Composer.Companion.getEmpty()) {
                    overlayHandler = new kdb((byte) 25);
                    composer.updateRememberedValue(overlayHandler);
                }
                Modifier overlayModifier = epc.a(overlayBackground, (Function1) overlayHandler);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int overlayKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayPolicy)) { composer.updateRememberedValue(overlayPolicy); composer.apply(overlayPolicy, setPolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayLocalMap)) { composer.updateRememberedValue(overlayLocalMap); composer.apply(overlayLocalMap, setLocalMap); }
                ComposerUpdater.setKeyHash(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayMaterialized)) { composer.updateRememberedValue(overlayMaterialized); composer.apply(overlayMaterialized, setModifier); }
                dl2 drawAction = new dl2((byte) 28);
                t41.a(d83.j(fillSize, new y42(drawAction, overlayShape, (byte) 7)), composer, 0);
                // The label comes from a fixed string resource and is drawn in onPrimary with the
                // body16 style.
                String overlayLabel = StringResources_androidKt.stringResource(2131952513, composer, 0);
                TextStyle labelStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).body16;
                ComposeValueCalls.text(overlayLabel, null, ((ThemeColors) composer.consume(colorSchemeLocal)).onPrimary, 0L, null, null, 0L, 0, 0L, 2,
                        false, 1, 0, null, labelStyle, 110586, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1419451478);
                composer.endReplaceGroup();
            }
            // Status 3 shows the message from messageRes, aligned bottom-end in the box.
            if (status == 3) {
                composer.startReplaceGroup(1419521383);
                String message = StringResources_androidKt.stringResource(messageRes, composer, 0);
                Alignment messageAlignment = Alignment.Companion.getBottomEnd();
                // Shifting right by 3 under 0x70 moves labelSize (bits 7 to 9) into utd.c's second
                // slot. The position is offset by -30 and -56 through jt0.u0.
                utd.c(message, labelSize,
                        jt0.u0(BoxScopeInstance.INSTANCE.align(base, messageAlignment), -30.0F, -56.0F).z(new zlg()), composer,
                        dirty >> 3 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1419966326);
                composer.endReplaceGroup();
            }
            // Closes the 120 by 48 dp box, and with it every overlay composed above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n5d(status, messageRes, labelSize, onClick, changed));
        }
    }

    /**
     * Draws a column sized between minHeight and maxHeight. Inside it, a padded content column
     * holds the o5d header content, provided under an overridden go2.f local. When mediaUrl is
     * non-empty, a secondary text line follows. footer comes after the content column, and the
     * content column scrolls only when maxHeight is finite.
     */
    public static final void Header(ComposableLambdaImpl footer, String headerText, String mediaUrl, boolean isPlayable,
            TextStyle headerStyle, TextStyle secondaryStyle, float minHeight, float maxHeight, Function1 onEvent, Composer composer,
            int changed) {
        composer.startRestartGroup(1779909950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(footer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(headerText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(mediaUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isPlayable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(headerStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(secondaryStyle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(minHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(maxHeight) ? 8388608 : 4194304;
        }
        // onEvent is the ninth slot, compared by identity; the skip test uses the same nine-slot
        // pattern as ResultActions.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onEvent) ? 67108864 : 33554432) : dirty;
        if (((dirtyAll & 0x2492493) != 38347922 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Full width, with height between the two bounds; LabeledRow's default maxHeight of
            // infinity leaves the column unbounded.
            Modifier sized = ComposeValueCalls.heightIn(fillWidth, minHeight, maxHeight);
            rz5 verticalArrangement = d83.g_2;
            vy0 horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setPolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, setModifier); }
            Modifier padded = ComposeValueCalls.paddingSymmetric(fillWidth, 0.0F, 16.0F);
            // Scroll only when the height is bounded
            Modifier scrolling;
            // A finite cap gives the content weight 1 with fill off, so footer keeps its place;
            // pv8.b0 is then applied with pv8.Q(composer). Each case sits in its own replace group
            // so that switching does not shift later slots.
            if (!ComposeValueCalls.dpEquals(maxHeight, Float.POSITIVE_INFINITY)) {
                composer.startReplaceGroup(564718171);
                scrolling = pv8.b0(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false), pv8.Q(composer), false, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(564848154);
                composer.endReplaceGroup();
                scrolling = Modifier.Companion;
            }
            // The content column applies the padded and scrolling modifier, then further
            // horizontal and vertical padding, and spaces its children 8 dp apart.
            Modifier contentModifier = ComposeValueCalls.paddingSymmetric(padded.then(scrolling), 24.0F, 0.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), horizontalAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentPolicy)) { composer.updateRememberedValue(contentPolicy); composer.apply(contentPolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentLocalMap)) { composer.updateRememberedValue(contentLocalMap); composer.apply(contentLocalMap, setLocalMap); }
            ComposerUpdater.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentMaterialized)) { composer.updateRememberedValue(contentMaterialized); composer.apply(contentMaterialized, setModifier); }
            // go2.f is overridden for the header content with an sw2. The sw2 is built from the
            // local's current value, a kdb with a constant tag, and an e61 wrapping onEvent.
            ProvidableCompositionLocal providedLocal = go2.f;
            iy1 currentValue = (iy1) composer.consume(providedLocal);
            // The provided sw2 is rebuilt when the consumed value changes or onEvent's slot reads
            // different (67108864). The | makes sure changed(currentValue) is always called.
            boolean providedInvalid = composer.changed(currentValue) | (dirtyAll & 0xe000000) == 67108864;
            Object provided = composer.rememberedValue();
            if (providedInvalid || provided == Composer.Companion.getEmpty()) {
                provided = new sw2(currentValue, new kdb((byte) 24), new e61(onEvent, (byte) 11));
                composer.updateRememberedValue(provided);
            }
            CompositionLocalKt.CompositionLocalProvider(providedLocal.a((sw2) provided), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(618168850, true, new o5d(onEvent, headerStyle, isPlayable, headerText, (byte) 1), composer, 54), composer, 48);
            // A null and an empty mediaUrl both skip the secondary line.
            if (mediaUrl != null && mediaUrl.length() != 0) {
                composer.startReplaceGroup(684355933);
                // Shifting right by 6 under 0xe moves mediaUrl (bits 7 to 9) into the text call's
                // first slot, and 0x30 marks fillWidth static.
                ComposeValueCalls.text(mediaUrl, fillWidth, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                        0, null, secondaryStyle, 131064, composer, dirtyAll >> 6 & 0xe | 0x30, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(684603344);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // footer is composed after the content column closes, so it sits outside the scrolling
            // area; dirtyAll & 0xe passes footer's own slot.
            r30.s(dirtyAll & 0xe, footer, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new l5d(footer, headerText, mediaUrl, isPlayable, headerStyle, secondaryStyle, minHeight,
                    maxHeight, onEvent, changed));
        }
    }

    /**
     * Shows text, with its whitespace normalised, in a wh2.b box. The box has full width, at least
     * minHeight and no upper bound, plus symmetric padding. The mf1 content lambda also receives a
     * krd.s value and the current Density.
     */
    public static final void Description(String text, TextStyle textStyle, float minHeight, Composer composer, int changed) {
        composer.startRestartGroup(-1947944073);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(minHeight) ? 256 : 128;
        }
        // Three slots: mask 0x93 must read 146 (0x92) for the body to be skipped.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            fne rememberedState = krd.s(composer);
            Density localValue = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // (dirty & 0xe) == 4 means the text slot reads different. The normalised string is
            // recomputed only then or on first composition.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (textChanged != 0 || cached == Composer.Companion.getEmpty()) {
                // Collapse whitespace runs into single spaces
                String trimmed = StringsKt.trim(text).toString();
                // Example: "  a \n\t b " trims to "a \n\t b", and the run between the letters
                // becomes one space, giving "a b". An all-whitespace text gives the empty string.
                cached = WHITESPACE_REGEX.replace(trimmed, " ");
                composer.updateRememberedValue(cached);
            }
            String normalized = (String) cached;
            wh2.b(ComposeValueCalls.paddingSymmetric(ComposeValueCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), minHeight, Float.NaN), 24.0F, 16.0F), null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1182292787, true, new mf1((byte) 12, rememberedState, normalized, textStyle, localValue, false), composer, 54),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xn8(text, textStyle, minHeight, changed, (byte) 2));
        }
    }

    /**
     * Draws text as one link annotation in the primary colour, followed by a k89.b button, both
     * inside a full-width column of at least minHeight. The link listener and the button action
     * both wrap callbackHandler and are rebuilt only when its slot reads different.
     */
    public static final void LinkText(String text, TextStyle textStyle, float minHeight, Function1 callbackHandler,
            Composer composer, int changed) {
        composer.startRestartGroup(737316949);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(minHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(callbackHandler) ? 2048 : 1024;
        }
        // Four slots with callbackHandler compared by identity; mask 0x493 must read 1170 for the
        // body to be skipped.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier sized = ComposeValueCalls.heightIn(fillWidth, minHeight, Float.NaN);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(d83.g_2, Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHashBoxed = keyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashBoxed)) { composer.updateRememberedValue(keyHashBoxed); composer.apply(keyHashBoxed, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            composer.startReplaceGroup(1963403780);
            n40 builder = new n40();
            // The link style is built only from the theme's primary colour.
            bne linkStyles = new bne(new i9d(((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534), null, 14);
            // (dirty & 0x1c00) == 2048 means callbackHandler's slot reads different. The result
            // guards both remembered slots below.
            int callbackBits = dirty & 0x1c00;
            int callbackChanged = callbackBits == 2048 ? 1 : 0;
            Object cachedListener = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged != 0 || cachedListener == empty) {
                cachedListener = new v40(callbackHandler);
                composer.updateRememberedValue(cachedListener);
            }
            v40 linkListener = (v40) cachedListener;
            // The whole text is one clickable link
            int styleIndex = builder.h(new yq8("website", linkStyles, linkListener));
            // The index returned by h reaches g in finally, so g runs even if d throws.
            try {
                builder.d(text);
            } finally {
                builder.g(styleIndex);
            }
            androidx.compose.ui.text.AnnotatedString annotated = builder.k();
            composer.endReplaceGroup();
            // The text is padded 24 dp horizontally and then given extra top and bottom padding;
            // changed 48 marks its modifier slot static.
            ComposeValueCalls.text(annotated, ComposeValueCalls.padding(ComposeValueCalls.paddingSymmetric(fillWidth, 24.0F, 0.0F), 0.0F, 20.0F, 0.0F, 8.0F), 0L, 0L, null, null,
                    0L, 0L, 0, false, 0, 0, null, null, textStyle, 262140, composer, 48, 0);
            // A second remembered slot, for the button's azb action with tag 11. It uses the same
            // slot check, because each remembered value needs its own rebuild decision.
            int callbackChangedAgain = callbackBits == 2048 ? 1 : 0;
            Object action = composer.rememberedValue();
            if (callbackChangedAgain != 0 || action == empty) {
                action = new azb(callbackHandler, (byte) 11);
                composer.updateRememberedValue(action);
            }
            // Passes false in the position where StatusIcon passes buttonEnabled, with a
            // full-width modifier padded 8 dp on all sides.
            k89.b((Function0) action, ComposeValueCalls.paddingAll(fillWidth, 8.0F), false, null, rj3.e, new ah6(48.0F, 20.0F, 20.0F, 6), l81.a,
                    ooa.q, composer, 14180400, 12);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i5d(text, textStyle, minHeight, callbackHandler, changed));
        }
    }
}
