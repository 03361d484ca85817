/*
 * Static Jetpack Compose UI functions and small helpers that build on AbstractEncoder. Each
 * composable uses the same flow: it opens a restart group with a fixed key and folds changed()
 * checks into a bitmask. It skips its body when every argument is unchanged and the composer is
 * skipping. Otherwise it emits a layout node and sets that node's measure policy, locals, compound
 * key and modifier before its children, then registers a restart lambda that can re-invoke it with
 * the same arguments. RadioGroup emits one OptionItem per tab, and renderCircleBitmap draws into a
 * bitmap, canvas and draw scope kept in static BitmapCache fields and shared across calls.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlinx.serialization.SerializationException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SizeF;
import android.view.ViewStructure;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import androidx.compose.runtime.CompositionLocal;

/**
 * Split off AbstractEncoder: members that nothing outside it calls and that need classes the tree
 * lacks (bytePacker, floatPacker, LoadingPlaceholder, RadioGroup, OptionItem, SectionHeader, ListItemRow, SettingRow, brushOf, createFeature, renderCircleBitmap, widgetKey, isFeatureAvailable, withCallbackElement).
 * They reach AbstractEncoder's other members through the subclass.
 */
abstract class AbstractEncoderRest extends AbstractEncoder {
    // AbstractEncoder's composable lambda constants that nothing reads.
    public static final ComposableLambda keyScheduleA = new ComposableLambdaImpl(1552417754, false, new SwitchingComposableLambda((byte) 24));
    /**
     * The int passed to ComposableLambdaImpl is the group key the composer uses for this lambda's
     * content, so each constant needs its own key.
     */
    public static final ComposableLambda keyScheduleB = new ComposableLambdaImpl(1233750898, false, new ComposeSwitchLambda((byte) 5));
    public static final ComposableLambda keyScheduleC = new ComposableLambdaImpl(-513917283, false, new ComposableSingletonContent((byte) 12));


    /**
     * Built once during class initialization and shared by every caller.
     */
    public static final ByteSupplierA bytePacker = new ByteSupplierA((byte) 9);

    public static final ByteSupplierC floatPacker = new ByteSupplierC((byte) 13);

    /**
     * The int parameter is only the caller's changed-flags mask and the second parameter is the
     * Composer. With a mask of 0 and a skipping composer, the whole body is skipped.
     */
    public static final void LoadingPlaceholder(int count, Composer modifier) {
        modifier.startRestartGroup(-145870760);
        // Any nonzero mask forces the body to run, even when the composer could skip.
        if ((count != 0 || !modifier.getSkipping())) {
            // A full-size box with the theme surface as background, so the placeholder covers its
            // whole slot.
            Modifier modifierF = DrawingUtils.background(SizeHelper.FILL_SIZE, ((ThemeColors) modifier.consume(ScaffoldHelper.colors)).surface, ShapeHelper.SHAPE);
            MeasurePolicy boxPolicy = ImageLoader2.boxPolicy(Typography.CENTER, false);
            int i = modifier.getCompoundKeyHash();
            LocalMap locals = modifier.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(modifier, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            // On first composition (inserting) a new layout node is created from the factory; on
            // recomposition the existing node is reused, and the setters below only push values
            // that differ.
            modifier.startReusableNode();
            if (modifier.getInserting()) {
                modifier.createNode(factory);
            } else {
                modifier.useNode();
            }
            // The measure policy, locals, compound key and modifier are set in this order on every
            // emitted node in this file, and the modifier comes last.
            ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, modifier, boxPolicy);
            ComposerUpdater.set(LayoutDefaults.SET_LOCALS, modifier, locals);
            Integer num = i;
            ComposerUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, modifier, num);
            ComposerUpdater.reconcile(modifier, LayoutDefaults.APPLY_HASH);
            ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, modifier, modifierF2);
            // A 32-unit square circular indicator with a round cap and a stroke width of 2,
            // centered by the box policy. The trailing ints are the callee's changed and default
            // masks.
            ProgressIndicator.circular(SizeHelper.squareSize(Modifier.Companion, 32.0f), StrokeCaps.ROUND, 2.0f, 0L, 0, 0.0f, modifier, 390, 56);
            modifier.endNode();
        } else {
            modifier.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state, so no restart
        // lambda is registered then.
        ScopeUpdateScope messageR = modifier.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new IntArgRestart((byte) 12, count));
        }
    }

    /**
     * The list holds FilterTab values and currentValue is the selected one. The error callback
     * receives the tapped tab, and offset carries the caller's changed flags.
     */
    public static final void RadioGroup(Modifier modifier, int count, int countLabel, List list, FilterTab currentValue, Function1 error, Composer composer, int offset) {
        composer.startRestartGroup(-961676205);
        // Each argument takes a 2-bit slot: the higher value means changed, the lower value means
        // unchanged. The enum is compared by ordinal and the callback by instance. If nothing
        // changed, i is 2|16|128|1024|8192|65536 = 74898.
        int i = offset | (composer.changed(modifier) ? 4 : 2) | (composer.changed(count) ? 32 : 16) | (composer.changed(countLabel) ? 256 : 128) | (composer.changed(list) ? 2048 : 1024)
                | (composer.changed(currentValue.ordinal()) ? 16384 : 8192) | (composer.changedInstance(error) ? 131072 : 65536);
        // 74899 keeps every "unchanged" bit plus bit 0. The body is skipped only when all six
        // slots report unchanged, bit 0 is clear, and the composer is skipping.
        if (((74899 & i) != 74898 || !composer.getSkipping())) {
            ScrollState scrollState = ComposableCache.rememberScroll(composer);
            // The row fills the width on a surface background and scrolls horizontally with the
            // remembered scroll state, so many tabs overflow into scrolling instead of being
            // clipped.
            Modifier scrolled = ComposableCache.horizontalScroll(DrawingUtils.background(modifier.then(SizeHelper.FILL_WIDTH), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, ShapeHelper.SHAPE), scrollState, false, 14);
            // Tabs are spaced 4 units apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 1)), Typography.CENTER_VERTICALLY, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(composer, scrolled);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(LayoutDefaults.SET_LOCALS, composer, locals);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, composer, num);
            ComposerUpdater.reconcile(composer, LayoutDefaults.APPLY_HASH);
            ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, composer, modifier3F);
            // The replace group wraps the loop so that a change in the number of tabs replaces
            // this group's children as a unit.
            composer.startReplaceGroup(-896154116);
            // An unchecked cast: any element that is not a FilterTab throws ClassCastException
            // here.
            for (FilterTab tab : (List<FilterTab>) list) {
                int ordinal = tab.ordinal();
                String label;
                // Ordinal 0 uses a capitalized string resource, and ordinals 1 and 2 each use
                // their own resource. Any other ordinal throws through unexpectedOrdinal.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw JumpHelpers.unexpectedOrdinal(1832018115, composer, false);
                        }
                        label = TextHelpers.groupString(composer, 1832028015, 2131952035, composer, false);
                    } else {
                        label = TextHelpers.groupString(composer, 1832032791, 2131952097, composer, false);
                    }
                } else {
                    composer.startReplaceGroup(1832021144);
                    label = TextUtils3.capitalize(StringResources_androidKt.stringResource(2131952208, composer, 0));
                    composer.endReplaceGroup();
                }
                // Ordinal 0 shows the sum of both counts, ordinal 1 shows count and ordinal 2
                // shows countLabel. Example: count 3 and countLabel 5 give badges 8, 3 and 5.
                int ordinal2 = tab.ordinal();
                int tabCount;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            // The label switch above already threw for ordinals outside 0–2, so
                            // this branch is not reached with them.
                            ErrorReporter.unreachable();
                            return;
                        }
                        tabCount = countLabel;
                    } else {
                        tabCount = count;
                    }
                } else {
                    tabCount = count + countLabel;
                }
                boolean selected = tab == currentValue;
                // 458752 masks the callback's slot, and 131072 in that slot means a new callback
                // instance. The remembered click handler is rebuilt when the callback or this
                // tab's ordinal changed.
                boolean invalid = (458752 & i) == 131072 | composer.changed(tab.ordinal());
                Object objL = composer.rememberedValue();
                // DEFAULT_CONFIG is the sentinel for "nothing remembered yet". On first
                // composition this creates the handler that passes this tab to the callback.
                if (invalid || objL == ConfigDefaults.DEFAULT_CONFIG) {
                    objL = new DispatchingSuspendLambda2(error, tab, (byte) 6);
                    composer.updateRememberedValue(objL);
                }
                OptionItem(label, tabCount, selected, (Function0) objL, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = composer.endRestartGroup();
        if (messageR != null) {
            // The restart lambda reuses the same arguments and the original offset, so
            // recomposition behaves like the first call.
            messageR.updateScope(new RadioGroupRestart(modifier, count, countLabel, list, currentValue, error, offset));
        }
    }

    /**
     * The third parameter is the selected flag, the fourth is the click handler, the fifth is the
     * Composer and the last is the caller's changed mask.
     */
    public static final void OptionItem(String text, int count, boolean countLabel, Function0 startShape, Composer endShape, int currentValue) {
        endShape.startRestartGroup(-566745992);
        // Four slots are used here. 1171 = 1024+128+16+2+1 keeps each "unchanged" bit plus bit 0,
        // and 1170 means nothing changed.
        int i = currentValue | (endShape.changed(text) ? 4 : 2) | (endShape.changed(count) ? 32 : 16) | (endShape.changed(countLabel) ? 256 : 128) | (endShape.changedInstance(startShape) ? 2048 : 1024);
        if (((i & 1171) != 1170 || !endShape.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier modifier3;
            // Only a selected item gets the primary-colored background. The unselected branch
            // still opens and closes an empty group with its own key, so the two branches keep
            // distinct group identities.
            if (countLabel) {
                endShape.startReplaceGroup(-413267625);
                modifier3 = DrawingUtils.background(base, ((ThemeColors) endShape.consume(ScaffoldHelper.colors)).primary, ShapeHelper.SHAPE);
                endShape.endReplaceGroup();
            } else {
                endShape.startReplaceGroup(-413180918);
                endShape.endReplaceGroup();
                modifier3 = base;
            }
            Modifier modifier3C = SizeHelper.height(base, 32.0F);
            CornerShape circle = ColorUtils2.CIRCLE;
            PercentCornerSize cornerSize = new PercentCornerSize(99.0F);
            // A 32-unit-high clip with 99-percent corners on all four sides gives a fully rounded
            // pill. The background is applied after the clip so it follows the rounded outline.
            Modifier modifier3M = ClipKt.clip(modifier3C, new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize)).then(modifier3);
            Object objL = endShape.rememberedValue();
            // The whole pill is clickable with a ripple in the theme border color, and clicks
            // invoke the handler parameter. Horizontal padding of 12 follows the clickable area.
            Modifier modifierI = ConfigurationUtil.paddingHorizontal(BorderModifierFactory.clickable(modifier3M, (BorderInfo) (objL == ConfigDefaults.DEFAULT_CONFIG ? RememberHelpers.interactionSource(endShape) : objL), Ripples.ripple(0.0F, 3, ByteHolder.themeColors(endShape).borderColor(), false), false,
                    null, null, startShape, 28), 12.0F, 0.0F, 2);
            // The label and count sit side by side, 2 units apart, aligned to the top.
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 1)), Typography.TOP, endShape, 48);
            int hashCode = endShape.getCompoundKeyHash();
            LocalMap locals = endShape.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(endShape, modifierI);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            endShape.startReusableNode();
            if (endShape.getInserting()) {
                endShape.createNode(factory);
            } else {
                endShape.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, endShape, rowPolicy);
            ComposerUpdater.set(LayoutDefaults.SET_LOCALS, endShape, locals);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, endShape, num);
            ComposerUpdater.reconcile(endShape, LayoutDefaults.APPLY_HASH);
            ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, endShape, modifier3F);
            TextStyle labelStyle = ByteHolder.textStyles(endShape).label;
            long fontSize = ByteHolder.textStyles(endShape).label.spanStyle.fontSize;
            TextHelpers.checkUnit(fontSize, endShape);
            // The line height is derived from the label font size with a factor of 1.2. The
            // 0xff00000000L mask keeps the unit-type bits of the packed text unit, so the result
            // stays in the same unit as the font size.
            long lineHeight = TextHelpers.scaledUnit(1.2F, fontSize, fontSize & 0xff00000000L);
            FontFamilyRef family = ByteHolder.fontScheme(endShape).body;
            FontWeight labelWeight = FontWeight.Companion.getSemiBold();
            // Letter spacing is 0.12 em for both texts. The label is semi-bold and the count has
            // normal weight.
            long spacing = TextUnitKt.getEm(0.12);
            long labelColor;
            // The label color depends on selection: primary text color when selected, secondary
            // otherwise. The count below always uses the secondary color.
            if (countLabel) {
                endShape.startReplaceGroup(-1889078546);
                labelColor = ByteHolder.themeColors(endShape).primaryTextColor();
                endShape.endReplaceGroup();
            } else {
                endShape.startReplaceGroup(-1888977579);
                labelColor = ByteHolder.themeColors(endShape).secondaryTextColor();
                endShape.endReplaceGroup();
            }
            // i & 14 forwards only the text argument's changed bits, because the label string is
            // the callee's first parameter.
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(labelStyle, labelColor, 0L, labelWeight, null, family, spacing, 0L, 0, 0, lineHeight, null, null, 16645978), 131070, endShape, i & 14, 0);
            String countText = String.valueOf(count);
            TextStyle countStyle = ByteHolder.textStyles(endShape).label;
            long countFontSize = ByteHolder.textStyles(endShape).label.spanStyle.fontSize;
            TextHelpers.checkUnit(countFontSize, endShape);
            long countLineHeight = TextHelpers.scaledUnit(1.2F, countFontSize, countFontSize & 0xff00000000L);
            FontFamilyRef countFamily = ByteHolder.fontScheme(endShape).body;
            FontWeight countWeight = FontWeight.Companion.getNormal();
            long countSpacing = TextUnitKt.getEm(0.12);
            ComposeValueCalls.text(countText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(countStyle, ByteHolder.themeColors(endShape).secondaryTextColor(), 0L, countWeight, null, countFamily, countSpacing, 0L, 0, 0, countLineHeight, null, null, 16645978), 131070, endShape, 0, 0);
            endShape.endNode();
        } else {
            endShape.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = endShape.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new OptionItemRestart(text, count, countLabel, startShape, currentValue, (byte) 3));
        }
    }

    /**
     * The int is the caller's changed mask, the function is drawn by the indicator, the Composer
     * follows, then the modifier and a boolean state.
     */
    public static final void SectionHeader(int count, Function0 startShape, Composer endShape, Modifier currentValue, boolean error) {
        endShape.startRestartGroup(2111672474);
        // When the low bits (mask 6) of the caller's mask are 0, the modifier's change is checked
        // here; otherwise the caller's bits for it are kept. 147 keeps the three "unchanged" bits
        // plus bit 0, and 146 means all unchanged.
        int i = ((count & 6) == 0 ? (endShape.changed(currentValue) ? 4 : 2) | count : count) | (endShape.changedInstance(startShape) ? 32 : 16) | (endShape.changed(error) ? 256 : 128);
        if (((i & 147) != 146 || !endShape.getSkipping())) {
            HapticsConfig haptics = Haptics.DEFAULT;
            // A 25×25 spacer whose content DrawIndicator draws from the function and the boolean,
            // so this emits no layout node of its own.
            DividerHelper.spacer(endShape, StateFlowFactory.drawWithContent(SizeHelper.size(currentValue, 25.0f, 25.0f), new DrawIndicator(startShape, error)));
        } else {
            endShape.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = endShape.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new SectionHeaderRestart(currentValue, error, startShape, count));
        }
    }

    /**
     * The first argument holds annotated text plus a selection. The function receives edits, the
     * TextStyle styles the text, the first modifier wraps the scrolling box and the second
     * modifier wraps the field.
     */
    public static final void ListItemRow(TextValue2 textValue2, String str, Function1 function1, TextStyle positionKey, Modifier modifier3, Modifier modifier32, FieldDecoration decoration, Composer composer, int i) {
        composer.startRestartGroup(-16797468);
        int i2 = i | (composer.changed(textValue2) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changed(positionKey) ? 2048 : 1024)
                | (composer.changed(modifier3) ? 16384 : 8192) | (composer.changed(modifier32) ? 131072 : 65536) | (composer.changed(decoration) ? 1048576 : 524288);
        // 599187 = 524288+65536+8192+1024+128+16+2+1 covers seven slots plus bit 0, and 599186
        // means none changed.
        if (((i2 & 599187) != 599186 || !composer.getSkipping())) {
            ScrollState scrollState = ComposableCache.rememberScroll(composer);
            // Three holders are created only on first composition and persist across
            // recompositions: an input state starting at null, a focus flag starting false, and an
            // integer width starting at 0.
            Object objL = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (objL == empty) {
                objL = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objL);
            }
            MutableState inputState = (MutableState) objL;
            Object objL2 = composer.rememberedValue();
            if (objL2 == empty) {
                objL2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objL2);
            }
            MutableState focusedState = (MutableState) objL2;
            Object objL3 = composer.rememberedValue();
            if (objL3 == empty) {
                objL3 = new IntStateHolder(0);
                composer.updateRememberedValue(objL3);
            }
            // These five keys restart the launched effect whenever the text, the selection, the
            // input state, the focus flag or the recorded width differs from the last composition.
            Object[] keys = new Object[5];
            IntStateHolder widthState = (IntStateHolder) objL3;
            CompositionLocal densityKey = ThemeProvider2.LOCAL_DENSITY;
            // 48 units in pixels serves as the fade width and 24 units as the edge padding; both
            // go to the effect and take part in its invalidation.
            float fadeWidth = ((ScreenDensity) composer.consume(densityKey)).toPx(48.0f);
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            FieldStyle fieldDefaults = TextFieldComponents.DEFAULTS;
            float edgePadding = density.toPx(24.0f);
            keys[0] = textValue2.annotated.text;
            long selection = textValue2.selection;
            keys[1] = new ValueEquality(selection);
            keys[2] = (InputState) inputState.getValue();
            (keys[3] = (Boolean) focusedState.getValue()).getClass();
            keys[4] = widthState.intValue();
            int textBits = i2 & 14;
            // A textBits value of 4 means the text value changed. The effect object is also
            // rebuilt when the fade width, the padding or the scroll state changed.
            boolean invalid = textBits == 4 | composer.changed(fadeWidth) | composer.changed(edgePadding) | composer.changed(scrollState);
            Object objL4 = composer.rememberedValue();
            MutableState focusedHolder;
            MutableState inputHolder;
            if (!invalid && objL4 != empty) {
                focusedHolder = focusedState;
                inputHolder = inputState;
            } else {
                // The holder variables are assigned inside the constructor call so that both
                // branches leave them set to the same remembered states.
                CursorScrollCoroutine effect = new CursorScrollCoroutine(textValue2, fadeWidth, edgePadding, scrollState, focusedHolder = focusedState, widthState, inputHolder = inputState, null);
                composer.updateRememberedValue(effect);
                objL4 = effect;
            }
            EffectsKt.LaunchedEffect(keys, (SuspendBlock) objL4, composer, 0);
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            long fadeColor = DrawingUtils.blend(((ThemeColors) composer.consume(colorsKey)).surface, ((ThemeColors) composer.consume(colorsKey)).surface);
            // The outer box is clipped to a rounded shape whose first corner radius is 32 and
            // whose other corners are 0.
            Modifier modifier3C = ClipKt.clip(modifier3, ColorUtils2.rounded(32.0f, 0.0f, 0.0f, 0.0f, 14));
            Object objL5 = composer.rememberedValue();
            if (objL5 == empty) {
                // The size callback is remembered once and bound to the width holder, which is one
                // of the effect keys.
                objL5 = new SizeRecorder(widthState, (byte) 2);
                composer.updateRememberedValue(objL5);
            }
            // Modifier order matters: clip first, then size reporting, then a 48/48 edge fade
            // drawn with the blended surface color against the scroll state, then horizontal
            // scrolling of the content.
            Modifier modifier3X = ComposableCache.horizontalScroll(DrawingUtils.thenElement(MediaMetadataUtils.onSizeChanged(modifier3C, (Function1) objL5), new EdgeFadeDrawer(48.0f, 48.0f, fadeColor, scrollState)), scrollState, false, 14);
            MeasurePolicy boxPolicy = ImageLoader2.boxPolicy(Typography.TOP_START, false);
            int hashCode = composer.getCompoundKeyHash();
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier currentValue2 = ComposedModifierKt.materializeModifier(composer, modifier3X);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(LayoutDefaults.SET_LOCALS, composer, locals);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, composer, num);
            ComposerUpdater.reconcile(composer, LayoutDefaults.APPLY_HASH);
            ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, composer, currentValue2);
            // The inner field fills the width with padding of 24, 24, 8 and 16 inside the
            // scrolling box.
            Modifier modifier3I = ConfigurationUtil.padding(modifier32.then(SizeHelper.FILL_WIDTH), 24.0f, 24.0f, 8.0f, 16.0f);
            Object objL6 = composer.rememberedValue();
            if (objL6 == empty) {
                // The placement callback is bound to the focus holder and remembered once.
                objL6 = new StateSetter(focusedHolder, (byte) 10);
                composer.updateRememberedValue(objL6);
            }
            Modifier modifier3Y = MediaMetadataUtils.onPlaced(modifier3I, (Function1) objL6);
            // Only the color changes from the caller's style: it becomes the theme onSurface
            // color. The cursor is drawn with the primary color.
            TextStyle positionKeyA = ComposeValueCalls.copy(positionKey, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(((ThemeColors) composer.consume(colorsKey)).primary);
            KeyboardSettings defaultKeyboard = KeyboardSettings.DEFAULT;
            KeyboardSettings keyboard = KeyboardSettings.create();
            Object objL7 = composer.rememberedValue();
            if (objL7 == empty) {
                // Bound to the input holder and passed as the field's second callback, so updates
                // from the field reach the effect keys.
                objL7 = new StateSetter(inputHolder, (byte) 11);
                composer.updateRememberedValue(objL7);
            }
            // The decoration lambda is remembered under its own key and captures the string, the
            // style, the value and the decoration. i2 >> 3 & 112 moves the edit callback's bits
            // from slot 128/256 into slot 16/32, the field's second parameter.
            ComposeUtils.textField(textValue2, function1, modifier3Y, false, positionKeyA, keyboard, null, false, 0, 0, null, (Function1) objL7, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(-978756441, true, new ComposableTextBlock(str, positionKey, textValue2, decoration, (byte) 0), composer, 54), composer, textBits | i2 >> 3 & 112, 196992,
                    12184);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope messageR = composer.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new ListItemRowRestart(textValue2, str, function1, positionKey, modifier3, modifier32, decoration, i));
        }
    }

    /**
     * The int is the caller's changed mask, the function is the toggle handler, the Composer
     * follows, then the modifier and the checked state.
     */
    public static final void SettingRow(int count, Function0 startShape, Composer endShape, Modifier currentValue, boolean error) {
        endShape.startRestartGroup(297179605);
        // The constant 384 sets bits 128 and 256, so the third slot always reads as unchanged.
        // Example: with an unchanged boolean (2) and the same handler (16), i & 147 = 2+16+128 =
        // 146, so the body can be skipped.
        int i = count | (endShape.changed(error) ? 4 : 2) | (endShape.changedInstance(startShape) ? 32 : 16) | 384;
        int zero = 0;
        Modifier resultModifier;
        if (((i & 147) != 146 || !endShape.getSkipping())) {
            FillModifier fillWidth = SizeHelper.FILL_WIDTH;
            // Full-width dividers go above and below the row, outside the row node itself.
            DelayFunction.divider(fillWidth, 0L, endShape, 6, 2);
            Object objL = endShape.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            BorderInfo interactionSource = (BorderInfo) (objL == empty ? RememberHelpers.interactionSource(endShape) : objL);
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            RippleIndication indication = Ripples.ripple(0.0f, 3, ((ThemeColors) endShape.consume(colorsKey)).outline, false);
            SemanticsRole role = new SemanticsRole(1);
            // A value of 32 in the handler's slot means a new handler instance, so the remembered
            // toggle action is rebuilt around it.
            int callbackInvalid = (i & 112) == 32 ? 1 : zero;
            Object objL2 = endShape.rememberedValue();
            if (callbackInvalid != 0 || objL2 == empty) {
                objL2 = new ToggleChangeAction(startShape);
                endShape.updateRememberedValue(objL2);
            }
            // The whole padded row is toggleable, with the boolean as its value, enabled set to
            // true and a ripple in the outline color, so a tap anywhere calls the handler.
            Modifier modifier3I = ConfigurationUtil.padding(EmptyProvider2.toggleable(fillWidth, error, interactionSource, indication, true, role, (Function1) objL2), 16.0f, 12.0f, 8.0f, 12.0f);
            // SpaceBetween pushes the text to the start and the switch to the end.
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Typography.CENTER_VERTICALLY, endShape, 6);
            int hashCode = endShape.getCompoundKeyHash();
            LocalMap locals = endShape.getCurrentCompositionLocalMap();
            Modifier modifier3F = ComposedModifierKt.materializeModifier(endShape, modifier3I);
            ComposeUiNode.Companion.getClass();
            Function0 factory = LayoutDefaults.CONSTRUCTOR;
            endShape.startReusableNode();
            if (endShape.getInserting()) {
                endShape.createNode(factory);
            } else {
                endShape.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, endShape, rowPolicy);
            ComposerUpdater.set(LayoutDefaults.SET_LOCALS, endShape, locals);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, endShape, num);
            ComposerUpdater.reconcile(endShape, LayoutDefaults.APPLY_HASH);
            ComposerUpdater.set(LayoutDefaults.SET_MODIFIER, endShape, modifier3F);
            ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952184, endShape, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 0, 0, null,
                    ComposeValueCalls.copy(((TypographyStyles) endShape.consume(ScaffoldHelper.typography)).body16, ((ThemeColors) endShape.consume(colorsKey)).onSurface, 0L, FontWeight.Companion.getMedium(), null, null, 0L, 0L, 0, 0, 0L, null,
                    null, 16777210), 126974, endShape, 0, 0);
            // (i << 3) & 112 moves the boolean's bits from slot 2/4 into slot 16/32 for the
            // switch's second parameter. Example: a changed boolean gives 4 << 3 = 32.
            SwitchComponent.render(null, error, 0, 0L, 0L, 0L, 0L, 0.0f, endShape, (i << 3) & 112, 253);
            endShape.endNode();
            DelayFunction.divider(fillWidth, 0L, endShape, 6, 2);
            // When the body ran, the restart lambda receives the default modifier; when it was
            // skipped, the restart lambda receives the caller's modifier.
            resultModifier = Modifier.Companion;
        } else {
            endShape.skipToGroupEnd();
            resultModifier = currentValue;
        }
        ScopeUpdateScope messageR = endShape.endRestartGroup();
        if (messageR != null) {
            messageR.updateScope(new SettingRowRestart(error, startShape, resultModifier, count));
        }
    }

    /**
     * Wraps a solid brush of the given packed color.
     */
    public static final BrushHolder brushOf(long color) {
        return new BrushHolder(new SolidBrush(color));
    }

    /**
     * Returns null when the feature flag is false, so callers must check the result.
     */
    public static OptionalFeature createFeature() {
        if (OptionalFeature.AVAILABLE) {
            return new OptionalFeature();
        }
        return null;
    }

    public static final BitmapHolder renderCircleBitmap(ShadowSource source, float radius) {
        // The cast binds before the multiplication, giving ceil(radius) doubled. Example: radius
        // 10.3 gives ceil 11 and a side of 22.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapHolder bitmapHolder = BitmapCache.bitmap;
        androidx.compose.ui.graphics.Canvas canvas = BitmapCache.canvas;
        DrawScopeImpl scope = BitmapCache.scope;
        reuse: {
            // The cached bitmap is reused when it is at least size in both dimensions. Otherwise a
            // new size×size bitmap and a canvas over it replace both cache entries.
            if (bitmapHolder != null && canvas != null) {
                Bitmap bitmap = bitmapHolder.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            bitmapHolder = ShapeHelper.createBitmap(size, size, 1);
            BitmapCache.bitmap = bitmapHolder;
            canvas = Canvases.wrap(bitmapHolder);
            BitmapCache.canvas = canvas;
        }
        // The draw scope is created once and kept in the cache for later calls.
        if (scope == null) {
            scope = new DrawScopeImpl();
            BitmapCache.scope = scope;
        }
        DrawParams params = scope.params;
        Direction layoutDirection = source.owner.getLayoutDirection();
        Bitmap bitmap = bitmapHolder.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Width goes in the high 32 bits and height in the low 32 bits as raw float bits. The full
        // bitmap size is used, which can exceed 2·radius when a larger bitmap was reused.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The shared scope's density, direction, canvas and size are saved and then pointed at
        // this bitmap. The saved values are restored at the end so other users of the scope see
        // their own settings.
        ScreenDensity previousDensity = params.density;
        Direction previousDirection = params.direction;
        CanvasLike previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = source;
        params.direction = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        // The whole bitmap is cleared to transparent first, so leftovers from earlier, larger
        // draws do not remain.
        DrawOps.drawRect(scope, Palette.TRANSPARENT, 0L, scope.size(), 0.0F, null, 58);
        // Draws a radius×radius square at the origin, then a circle of that radius centered at
        // (radius, radius), both in the same color.
        DrawOps.drawRect(scope, ColorKt.Color(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null, 120);
        DrawOps.drawCircle(scope, ColorKt.Color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null, 120);
        canvas.restore();
        params.density = previousDensity;
        params.direction = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        // Returns the cached holder itself, so a later call redraws the same bitmap that earlier
        // callers received.
        return bitmapHolder;
    }

    public static final String widgetKey(int appWidgetId) {
        // Builds the key by prefixing the widget id with "appWidget-", so each id maps to its own
        // key.
        return JumpHelpers.numberWithPrefix(appWidgetId, "appWidget-");
    }

    public static boolean isFeatureAvailable() {
        return OptionalFeature.AVAILABLE;
    }

    public static final Modifier withCallbackElement(Modifier modifier, Function1 callback) {
        // The callback element is appended after the existing chain, so it applies after
        // everything already in the modifier.
        return modifier.then(new CallbackElement(callback));
    }
}
