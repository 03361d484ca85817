/*
 * Renders toggle, list-row, card, menu, detail, message and swipe-background UI in Jetpack Compose
 * by driving the Composer directly, plus a few static helpers. The composables share one cycle:
 * open a restart group, fold per-argument change bits into a dirty mask, then either emit layout
 * nodes or skip to the group end, and finally register a restart lambda that re-invokes the
 * function with its arguments. SwitchRow calls ToggleWithLabel, which calls ToggleTrack, where a
 * transition drives the check and center fractions and the colors drawn on a Canvas.
 * TextBoxWithAction places ActionIconButton, and ActionOwnerHost depends on rememberActionOwner.
 * The other statics format assertion mismatches, hex-encode and SHA-1 hash bytes, and build
 * Bundles and Modifiers, while the static block fills the shared attribute arrays and constants.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.shape.RoundedCornerShape;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.graphics.Rect;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import unnamed.checkbox.ShapeFactory;
import unnamed.checkbox.ShapeFactory2;
import unnamed.checkbox.Sizes;
import unnamed.checkbox.ToggleableModifiers;
import unnamed.itemdetails.ItemData;
import unnamed.mmuinit.TextStyleFactory;
import unnamed.owner.ActionOwner;
import unnamed.owner.Callback;
import unnamed.owner.CaptionStyles;
import unnamed.owner.MutableStateProvider;
import unnamed.rows.CardContentLambda;
import unnamed.rows.DropDownLambda;
import unnamed.rows.LocaleEntryFactory;
import unnamed.rows.MenuContentLambda;
import unnamed.rows.MenuItemLambda;
import unnamed.rows.RestartLambda;
import unnamed.rows.SpringSpecs;
import unnamed.rows.TransitionData;
import unnamed.rows.TransitionHelpers;
import unnamed.rows.TransitionState;
import unnamed.rows.TransitionTarget;
import unnamed.rowinit.Empty;
import unnamed.rowinit.ShapeLambdaFactory;
import unnamed.rowinit.TextLambdaFactory;
import unnamed.swipebg.AnimatedVisibilityState;
import unnamed.swipebg.ContentBox;
import unnamed.swipebg.ContentOptions;
import unnamed.swipebg.DefaultLambda;
import unnamed.swipebg.Fraction;
import unnamed.swipebg.SlideContent;
import unnamed.swipebg.SlideDirection;
import unnamed.swipebg.SlideSpec;

/**
 * Abstract and holding only static members, so callers reach everything through the class name;
 * every final field is set in the static block at the end before any method can read it.
 */
public abstract class TextRowHelper {

    /**
     * Boxed and non-final, so it reads null until some caller assigns it, and a single value is
     * shared by every reader in the process.
     */
    public static Boolean enabled;
    /**
     * Each array groups android.R.attr ids; a reader that indexes results by position depends on
     * this order, so reordering an entry shifts the index of every attribute after it.
     */
    public static final int[] drawableAttrs;
    public static final int[] nameAnimationAttrs;
    public static final int[] animatorAttrs;
    public static final int[] orderingAttrs;
    public static final int[] propertyValueAttrs;
    public static final int[] valueAttrs;
    public static final int[] propertyPathAttrs;
    public static final int[] tensionAttrs;
    public static final int[] factorAttrs;
    public static final int[] scaleAttrs;
    public static final int[] cyclesAttrs;
    public static final int[] tensionOnlyAttrs;
    public static final int[] pathAttrs;
    public static final TextStyleFactory defaultSpec;
    /**
     * Static finals, so every caller gets the same lambda instance, which compares equal by
     * identity across recompositions.
     */
    public static final ComposableLambda fastSpring;
    public static final ComposableLambda mediumSpring;
    public static final ComposableLambda slowSpring;
    public static final ComposableLambda bouncySpring;
    public static final ValueValidator zeroDuration;
    /**
     * Uppercase digits indexed by nibble value 0 to 15; toHex reads it, so a nibble of 10 becomes
     * 'A'.
     */
    public static final char[] HEX_DIGITS;
    public static final Empty emptyPolicy;
    public static final TextStyleFactory noOpHandler;
    /**
     * Shared zero-length array, so handing out an empty result needs no allocation.
     */
    public static final Serializer[] EMPTY_ITEMS;
    public static final RippleAlpha defaultEasing;
    public static final DatabaseQueryAction smallSpacing;
    public static final DatabaseQueryAction mediumSpacing;
    public static final DatabaseQueryAction largeSpacing;
    public static final DatabaseQueryAction xLargeSpacing;
    public static final Object lock;
    public static final StringValue2 idKey;
    public static final StringValue2 typeKey;

    /**
     * Appends a newly built PointerInputNode wrapping inputs to the end of modifier's chain; a
     * fresh node object is created on every call.
     */
    public static final Modifier chainModifier(Modifier modifier, Function1 inputs) {
        return modifier.then(new PointerInputNode(inputs));
    }

    /**
     * Draws a Box centered on its content, with an 8-radius rounded debug border and a rectangular
     * background in the theme's surface color, and places the id-driven DebugContentLambda content
     * inside it.
     */
    public static final void DebugContainer(int id, int changed, Composer composer) {
        composer.startRestartGroup(-1418326867);
        // Slot 0 gets 4 when the composer reports id changed and 2 when not; (dirty & 3) != 2 runs
        // the body when bit 0, the forced-recompose bit, is set or the unchanged bit is missing,
        // and otherwise skips only while the composer is skipping.
        int dirty = (composer.changed(id) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            RoundedCornerShape shape = ComposeValueCalls.roundedCornerShape(8.0F);
            Modifier borderModifier = ExecutorWrapper.debugBorder(Modifier.Companion, shape);
            EmptyComposerKey empty = EmptyComposerKey.INSTANCE;
            Modifier backgroundModifier = ComposeValueCalls.background(borderModifier,
                    EmptyComposerKey.colors(composer).surface(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission order: startNode, then createNode when inserting or useNode when
            // reusing, then the measure policy, composition locals, key hash and modifier
            // updaters, then children, then endNode; the composer matches nodes across
            // recompositions by this sequence.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, factory);
            Integer leftEdge = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, leftEdge);
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.shape);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // rememberComposableLambda, keyed at this call site, keeps one lambda instance across
            // recompositions and updates what it captured, so the child content sees the current
            // id.
            empty.invoke(ComposableLambdaKt.rememberComposableLambda(1699797329, true, new DebugContentLambda((byte) 0, id), composer, 54),
                    composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda lets the composer rerun this function alone with the same id and
        // changed flags when state it read is invalidated; endRestartGroup returns null when
        // nothing that could invalidate it was read.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DebugContentLambda(id, changed, (byte) 1));
        }
    }

    /**
     * Maps the boolean checked onto ToggleableState.On or Off and delegates to ToggleWithLabel,
     * handing it a remembered click lambda and two ThumbSize values whose first argument is the
     * stroke width in whole pixels.
     */
    public static final void SwitchRow(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean isEnabled,
                                       ToggleColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-1406741137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // changedInstance compares onCheckedChange by identity; 0xd80 writes fixed bits into the
        // modifier and isEnabled slots, so they are not compared here.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirty)
                | 0xd80;
        // Colors go into slot 4 (8192 or 16384), and 0x30000 fills one more slot with fixed bits;
        // 0x12493 against 74898 then needs bit 0 clear and the unchanged bit set in all six slots
        // before the body may be skipped.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.changed(colors) ? 16384 : 8192) : dirty1) | 0x30000;
        Modifier resolved;
        if (((0x12493 & dirty2) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolved = modifier;
            } else {
                resolved = Modifier.Companion;
                isEnabled = true;
            }
            composer.endDefaults();
            // Density times 2 is floored to whole pixels: at density 2.75 this gives floor(5.5) =
            // 5.0.
            float strokeWidth = (float) Math.floor(
                    composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()).getDensity() * 2.0F);
            // Only On and Off are produced here, so the Indeterminate branches of ToggleTrack are
            // never reached through SwitchRow.
            ToggleableState destinationState = checked ? ToggleableState.On : ToggleableState.Off;
            Function0 onInternalChange;
            if (onCheckedChange != null) {
                composer.startReplaceableGroup(2066152950);
                // The click lambda captures both onCheckedChange and checked, so it is rebuilt
                // when either slot reads changed (32 for onCheckedChange, 4 for checked) or on
                // first composition.
                int hasChanged = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) != 4 ? 0 : 1);
                Object rememberedValue = composer.rememberedValue();
                if (hasChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ToggleLambda(onCheckedChange, checked, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                onInternalChange = (Function0) rememberedValue;
                composer.endReplaceGroup();
            } else {
                // The null and non-null branches use distinct replaceable group keys, so the
                // remembered lambda is not matched against the empty branch when onCheckedChange
                // switches between null and a value.
                composer.startReplaceableGroup(2066218639);
                composer.endReplaceGroup();
                onInternalChange = null;
            }
            // Shifting left by 6 moves slots 2 to 5 here (modifier, isEnabled, colors, filler)
            // into slots 4 to 7 of ToggleWithLabel, matching its parameter order; the 0x1ffe000
            // mask clears slots 0 to 3 and bit 0, so ToggleWithLabel compares toggleState, onClick
            // and both ThumbSize values itself.
            ToggleWithLabel(destinationState, onInternalChange, new ThumbSize(strokeWidth, 0.0F, 2, 0, 26),
                    new ThumbSize(strokeWidth, 0.0F, 0, 0, 30), resolved, isEnabled, colors, composer,
                    dirty2 << 6 & 0x1ffe000);
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchRowLambda(checked, onCheckedChange, resolved, isEnabled, colors, changed));
        }
    }

    /**
     * Animates and draws the tri-state box: a transition on toggleState drives two float fractions
     * (check and center) and three colors, which a remembered AnimatedOverlayFunction draws on a
     * Canvas. ToggleableState ordinals are 0 On, 1 Off and 2 Indeterminate; the check fraction is
     * 1 for On and Indeterminate and 0 for Off, and the center fraction is 1 only for
     * Indeterminate.
     */
    public static final void ToggleTrack(boolean isEnabled, ToggleableState toggleState, Modifier modifier,
                                         ToggleColors colors, ThumbSize thumbSize, ThumbSize thumbSize2,
                                         Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The enum is compared through its int ordinal, so this slot reads changed only when
            // the state constant itself changes.
            dirty |= composer.changed(toggleState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(thumbSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(thumbSize2) ? 131072 : 65536;
        }
        // Six slots (isEnabled, toggleState, modifier, colors and both ThumbSize values) must all
        // read unchanged, with bit 0 clear, before the body can be skipped.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // dirty >> 3 & 0xe moves the toggleState slot into slot 0 of rememberTransition,
            // passing on what is already known about whether it changed.
            TransitionState transition = TransitionHelpers.rememberTransition(toggleState, null, composer,
                    dirty >> 3 & 0xe, 2);
            MutableState desState = transition.state;
            // rememberSpec(1) supplies the check fraction's spec for most segments, and the center
            // fraction's spec for any segment that neither starts nor ends at Off.
            androidx.compose.animation.core.AnimationSpec spec = SpringSpecs.rememberSpec(1, composer);
            TwoWayConverter converter = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
            ToggleableState currentState = (ToggleableState) transition.getCurrentState();
            composer.startReplaceableGroup(-768316570);
            int currentOrdinal = currentState.ordinal();
            float targetCenter = 0.0F;
            float initialCheck;
            // ToggleableState has exactly three constants, so ordinals 0 to 2 cover every value in
            // this mapping and in the ones below.
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    initialCheck = 0.0F;
                } else {
                    if (currentOrdinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    initialCheck = 1.0F;
                }
            } else {
                initialCheck = 1.0F;
            }
            composer.endReplaceGroup();
            Float initialCheckValue = initialCheck;
            // The same mapping is applied to the target state; for Off to On the initial and
            // target check values are 0 and 1.
            ToggleableState targetValue = (ToggleableState) desState.getValue();
            composer.startReplaceableGroup(-768316570);
            int targetOrdinal = targetValue.ordinal();
            float targetCheck;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetCheck = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    targetCheck = 1.0F;
                }
            } else {
                targetCheck = 1.0F;
            }
            composer.endReplaceGroup();
            Float targetCheckValue = targetCheck;
            // The segment supplies the from and to states of the running transition, which choose
            // the animation spec but not the values.
            TransitionData checkSegment = transition.getSegment();
            composer.startReplaceableGroup(1780794470);
            Object segmentStart = checkSegment.getCurrentState();
            ToggleableState off = ToggleableState.Off;
            // checkSpec must be taken before spec is reassigned for the center fraction below.
            // SnapSpec(100) applies only when a segment leaves a state other than Off and heads
            // to Off; every other segment uses the remembered spec.
            androidx.compose.animation.core.AnimationSpec checkSpec = segmentStart == off || checkSegment.getTargetState() != off
                    ? spec : new androidx.compose.animation.core.SnapSpec(100);
            composer.endReplaceGroup();
            // Worked example: On to Off animates check 1 to 0 with SnapSpec(100), which holds 1
            // for 100 ms and then jumps; Off to On animates 0 to 1 with the remembered spec.
            androidx.compose.runtime.State checkFraction = TransitionHelpers.animateFloat(transition, initialCheckValue,
                    targetCheckValue, checkSpec, converter, composer, 0);
            ToggleableState currentState2 = (ToggleableState) transition.getCurrentState();
            composer.startReplaceableGroup(1840054703);
            int currentOrdinal2 = currentState2.ordinal();
            float initialCenter;
            // Center mapping: only Indeterminate gives 1, and On and Off both give 0.
            if (currentOrdinal2 != 0 && currentOrdinal2 != 1) {
                if (currentOrdinal2 != 2) {
                    ErrorReporter.unreachable();
                    return;
                }
                initialCenter = 1.0F;
            } else {
                initialCenter = 0.0F;
            }
            composer.endReplaceGroup();
            Float initialCenterValue = initialCenter;
            ToggleableState targetValue2 = (ToggleableState) desState.getValue();
            composer.startReplaceableGroup(1840054703);
            int targetOrdinal2 = targetValue2.ordinal();
            if (targetOrdinal2 != 0 && targetOrdinal2 != 1) {
                if (targetOrdinal2 != 2) {
                    ErrorReporter.unreachable();
                    return;
                }
                targetCenter = 1.0F;
            }
            composer.endReplaceGroup();
            Float targetCenterValue = targetCenter;
            TransitionData centerSegment = transition.getSegment();
            composer.startReplaceableGroup(630790831);
            // The center fraction uses DimensUtils.defaultSpring() when leaving Off and
            // SnapSpec(100) when going to Off. Otherwise it uses the spec from rememberSpec(1).
            // Moving this above checkSpec would change the check animation too.
            if (centerSegment.getCurrentState() == off) {
                spec = DimensUtils.defaultSpring();
            } else if (centerSegment.getTargetState() == off) {
                spec = new androidx.compose.animation.core.SnapSpec(100);
            }
            composer.endReplaceGroup();
            // Off to Indeterminate moves center 0 to 1 with the default spring; Indeterminate to
            // Off snaps 1 to 0 after 100 ms; On to or from Indeterminate uses the rememberSpec(1)
            // spec.
            androidx.compose.runtime.State centerFraction = TransitionHelpers.animateFloat(transition, initialCenterValue,
                    targetCenterValue, spec, converter, composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key, so one AnimationHolder lives as long as this call site and
            // is handed to every draw block rebuilt below.
            if (rememberedValue == empty) {
                rememberedValue = new AnimationHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            AnimationHolder holder = (AnimationHolder) rememberedValue;
            // The mark color targets the unchecked mark color only for Off; On and Indeterminate
            // both target the checked mark color.
            androidx.compose.runtime.State markColor = ComposeValueCalls.animateColorAsState(
                    toggleState == off ? colors.uncheckedMarkColor : colors.checkedMarkColor,
                    ToggleColors.colorSpec(toggleState, composer), null, composer, 0, 12);
            long boxColor;
            // When enabled, On and Indeterminate share checkedBoxColor and Off uses
            // uncheckedBoxColor; when disabled, each of the three states has its own box color.
            if (isEnabled) {
                int ordinal = toggleState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        boxColor = colors.uncheckedBoxColor;
                    } else {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        boxColor = colors.checkedBoxColor;
                    }
                } else {
                    boxColor = colors.checkedBoxColor;
                }
            } else {
                int ordinal = toggleState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        boxColor = colors.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colors.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colors.disabledCheckedBoxColor;
                }
            }
            androidx.compose.runtime.State boxColorState;
            // Only the enabled path animates; the disabled color goes through
            // StateHelpers.rememberValue so the draw block receives a State either way, and the
            // separate group keys keep the two kinds of remembered slot apart when isEnabled
            // flips.
            if (isEnabled) {
                composer.startReplaceableGroup(496051715);
                boxColorState = ComposeValueCalls.animateColorAsState(boxColor, ToggleColors.colorSpec(toggleState, composer), null,
                        composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(496141925);
                boxColorState = StateHelpers.rememberValue(new ColorValue2(boxColor), composer);
                composer.endReplaceGroup();
            }
            long borderColor;
            // Border colors follow the same split as box colors, with checkedBorderColor shared by
            // On and Indeterminate when enabled.
            if (isEnabled) {
                int ordinal = toggleState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        borderColor = colors.uncheckedBorderColor;
                    } else {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        borderColor = colors.checkedBorderColor;
                    }
                } else {
                    borderColor = colors.checkedBorderColor;
                }
            } else {
                int ordinal = toggleState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        borderColor = colors.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colors.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colors.disabledCheckedBorderColor;
                }
            }
            androidx.compose.runtime.State borderColorState;
            if (isEnabled) {
                composer.startReplaceableGroup(633231558);
                borderColorState = ComposeValueCalls.animateColorAsState(borderColor, ToggleColors.colorSpec(toggleState, composer),
                        null, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(633321768);
                borderColorState = StateHelpers.rememberValue(new ColorValue2(borderColor), composer);
                composer.endReplaceGroup();
            }
            // wrapContentSize centers the box inside whatever space the caller's modifier gives,
            // and ComposeValueCalls.requiredSize is then applied with 20.
            Modifier canvasModifier = ComposeValueCalls.requiredSize(androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifier, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                    20.0F);
            // The non-short-circuit | runs every changed() call on each composition, so each one
            // consumes its slot in the same order, which || would not; a change in any of the
            // seven inputs rebuilds the draw block.
            boolean invalid = composer.changed(boxColorState) | composer.changed(borderColorState)
                    | composer.changedInstance(thumbSize2) | composer.changed(markColor) | composer.changed(checkFraction)
                    | composer.changed(centerFraction) | composer.changedInstance(thumbSize);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                AnimatedOverlayFunction drawBlock = new AnimatedOverlayFunction(boxColorState, borderColorState,
                        thumbSize2, markColor, checkFraction, centerFraction, thumbSize, holder);
                composer.updateRememberedValue(drawBlock);
                rememberedValue2 = drawBlock;
            }
            // An unchanged set of inputs keeps the same draw lambda instance for the Canvas.
            androidx.compose.foundation.CanvasKt.Canvas(canvasModifier, (Function1) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleTrackRestarter(isEnabled, toggleState, modifier, colors, thumbSize, thumbSize2,
                    changed));
        }
    }

    /**
     * Shows a bordered card with a title and a body on a secondary background. When actionEnabled,
     * it hands two remembered sizes to StateSetter blocks, and an offset derived from them places
     * an ActionIconButton. Slots follow modifier, title, body, actionEnabled, onAction rather than
     * the Java argument order; defaults bit 1 marks modifier as defaulted and 0x10 marks onAction.
     */
    public static final void TextBoxWithAction(int changed, int defaults, Function0 onAction, Composer composer,
                                               Modifier modifier, String title, String body, boolean actionEnabled) {
        composer.startRestartGroup(1133785252);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier gets the fixed value 6 in slot 0, so it never counts as changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(body) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actionEnabled) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        Function0 action;
        // When onAction is defaulted its slot is fixed at 0x6000, and the value passed in is
        // replaced below by a remembered default.
        if (actionDefault != 0) {
            dirty |= 0x6000;
            action = onAction;
        } else if ((changed & 0x6000) == 0) {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        Modifier resolved;
        // 0x2493 checks bit 0 and five slots, and 9362 means all five read unchanged.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier identity = Modifier.Companion;
            if (modifierDefault != 0) {
                resolved = identity;
            } else {
                resolved = modifier;
            }
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key, so one LocaleEntryFactory instance is reused across
            // recompositions and the restart lambda keeps receiving the same action.
            if (actionDefault != 0) {
                Object defaultAction = composer.rememberedValue();
                if (defaultAction == empty) {
                    defaultAction = new LocaleEntryFactory((byte) 9);
                    composer.updateRememberedValue(defaultAction);
                }
                action = (Function0) defaultAction;
            }
            // Both sizes start at PackedSize(0L) and are remembered once; they go to the
            // StateSetter blocks below and are read by the derived offset.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = StateHelpers.mutableState(new PackedSize(0L));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState containerBounds = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateHelpers.mutableState(new PackedSize(0L));
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState titleBounds = (MutableState) rememberedValue2;
            Modifier pointerInput;
            // Without the action, both extra modifiers stay Modifier.Companion and no StateSetter
            // is built, so the two sizes keep their initial value.
            if (actionEnabled) {
                composer.startReplaceableGroup(974017965);
                Object block = composer.rememberedValue();
                if (block == empty) {
                    block = new StateSetter(containerBounds, (byte) 5);
                    composer.updateRememberedValue(block);
                }
                pointerInput = AbstractEncoder.withPointerInput(identity, (Function1) block);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(974102750);
                composer.endReplaceGroup();
                pointerInput = identity;
            }
            Modifier pointerInput2;
            if (actionEnabled) {
                composer.startReplaceableGroup(974207654);
                Object block = composer.rememberedValue();
                if (block == empty) {
                    block = new StateSetter(titleBounds, (byte) 6);
                    composer.updateRememberedValue(block);
                }
                pointerInput2 = AbstractEncoder.withPointerInput(identity, (Function1) block);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(974299166);
                composer.endReplaceGroup();
                pointerInput2 = identity;
            }
            // 32 is scaled by density and rounded to whole pixels: at density 2.5 this gives 80.
            int maxTextHeight = Math.round(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()).getDensity() * 32.0F);
            Object rememberedValue3 = composer.rememberedValue();
            // Remembered with no key, so the derived state keeps the maxTextHeight captured on
            // first composition.
            if (rememberedValue3 == empty) {
                rememberedValue3 = DerivedState.derivedStateOf(
                        new DeferredTask(maxTextHeight, containerBounds, titleBounds, (byte) 0));
                composer.updateRememberedValue(rememberedValue3);
            }
            StateValue buttonOffset = (StateValue) rememberedValue3;
            // Order matters: graphicsLayer and the 16 horizontal padding come before pointerInput,
            // so pointerInput sits inside the padding.
            Modifier containerModifier = ComposeValueCalls.paddingSymmetric(
                    ComposeValueCalls.graphicsLayer(resolved),
                    16.0F, 0.0F).then(pointerInput);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, factory);
            Integer leftEdge = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, leftEdge);
            NodeCallback applyDefault = ComposeNodeProperties.shape;
            ComposerUpdater.reconcile(composer, applyDefault);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, materialized);
            // The column fills the width under a 150 bound from widthIn and gets a border in the
            // theme's border color with 16-radius corners.
            Modifier columnModifier = ColorUtils2.border(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeValueCalls.widthIn(identity, 150.0F), 1.0F),
                    EmptyComposerKey.colors(composer).borderColor(), ComposeValueCalls.roundedCornerShape(16.0F));
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnFactory = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnFactory);
            ComposeNodeHelper.reinsert(columnHash, composer, setKeyHash, composer, applyDefault);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle bodyLarge = EmptyComposerKey.typography(composer).bodyLarge;
            androidx.compose.ui.text.font.FontFamily mediumRounded = composer.consume(ScaffoldHelper.fonts).regular;
            // A TextUnit packs its unit type in the high bits and its float in the low 32, so
            // masking with 0xff00000000 keeps the type and intBitsToFloat of the low bits reads
            // the number; a 16 sp font gives a 24 sp line height at 1.5 times.
            long fontSize = ComposeValueCalls.fontSize(EmptyComposerKey.typography(composer).bodyLarge);
            ComposeValueCalls.checkArithmetic(fontSize);
            TextStyle textStyle = ComposeValueCalls.copy(bodyLarge, 0L, 0L, null, null, mediumRounded, 0L, 0L, 0, 0,
                    TextUnitKt.pack(0xff00000000L & fontSize, 1.5F * Float.intBitsToFloat((int) fontSize)), null, null, 16646111);
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // dirty >> 3 & 0xe hands the title slot to the first-parameter slot of the text call;
            // pointerInput2 is attached after the 12 by 8 padding, so it covers the padded title
            // area.
            ComposeValueCalls.text(title, ComposeValueCalls.paddingSymmetric(fill, 12.0F, 8.0F).then(pointerInput2),
                    EmptyComposerKey.colors(composer).textColor(), 0L, null, null, 0L, 0, 0L, 2, false, 3, 0, null,
                    textStyle, 110584, composer, dirty >> 3 & 0xe, 0);
            // The body sits on the secondary background with corner radii (0, 0, 16, 16) and uses
            // the same 12 by 8 padding as the title.
            Modifier bodyModifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.background(fill,
                    EmptyComposerKey.colors(composer).secondaryBackground(),
                    ComposeValueCalls.roundedCornerShape(0.0F, 0.0F, 16.0F, 16.0F)), 12.0F, 8.0F);
            long bodyColor = EmptyComposerKey.colors(composer).textColor();
            // dirty >> 6 moves body into slot 0 (& 0xe) and onAction from slot 4 to slot 2 (&
            // 0x380), which is the onClick slot of ActionIconButton.
            int shifted = dirty >> 6;
            ComposeValueCalls.text(body, bodyModifier, bodyColor, 0L, null, null, 0L, 0, 0L, 2, false, 3, 0, null,
                    textStyle, 110584, composer, shifted & 0xe, 0);
            // This closes the column, so the action button is emitted as a second child of the
            // centered Box and is drawn over the column.
            composer.endNode();
            // The action button is shown only once the layout produced a non-zero offset for it.
            if (actionEnabled && !PackedOffset.areEqual(((PackedOffset) buttonOffset.getValue()).packedValue, 0L)) {
                composer.startReplaceableGroup(1583395706);
                Object positionBlock = composer.rememberedValue();
                if (positionBlock == empty) {
                    positionBlock = new DelayTask(buttonOffset, (byte) 0);
                    composer.updateRememberedValue(positionBlock);
                }
                ActionIconButton(shifted & 0x380, action, composer,
                        PositionModifiers.appendOnPositioned(identity, (Function1) positionBlock));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1583620580);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipped, the caller's modifier and onAction go to the restart lambda, since no
            // defaults were resolved.
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListItemRowLambda(changed, defaults, action, resolved, title, body,
                    actionEnabled));
        }
    }

    /** A settings menu row: {@link #ClickableListItem} under the name the menu's callers use. */
    public static final void settingsRow(Modifier modifier, Function0 onClick, String title, String subtitle,
                                         Integer icon, boolean clickable, Composer composer, int changed,
                                         int defaults) {
        ClickableListItem(modifier, onClick, title, subtitle, icon, clickable, composer, changed, defaults);
    }

    /**
     * Emits a row with an optional icon and a 12-wide gap, then a column holding the title and an
     * optional subtitle; clickable picks primary or secondary text color and decides whether the
     * row gets a click modifier. The modifier slot is fixed at 6. Defaults bit 8 marks subtitle,
     * which becomes null, and 0x20 marks clickable, which becomes true.
     */
    public static final void ClickableListItem(Modifier modifier, Function0 onClick, String title, String subtitle,
                                               Integer icon, boolean clickable, Composer composer, int changed,
                                               int defaults) {
        composer.startRestartGroup(-1744083027);
        int bits = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(title) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        String effectiveSubtitle;
        if (subtitleDefault != 0) {
            bits |= 0xc00;
            effectiveSubtitle = subtitle;
        } else {
            effectiveSubtitle = subtitle;
            bits |= composer.changed(subtitle) ? 2048 : 1024;
        }
        bits |= composer.changed(icon) ? 16384 : 8192;
        int clickableDefault = defaults & 0x20;
        if (clickableDefault != 0) {
            bits |= 0x30000;
        } else {
            bits |= composer.changed(clickable) ? 131072 : 65536;
        }
        Modifier resolved;
        // Six slots must read unchanged, with bit 0 clear, for the body to be skipped.
        if (((0x12493 & bits) != 74898 || !composer.getSkipping())) {
            if (subtitleDefault != 0) {
                effectiveSubtitle = null;
            }
            if (clickableDefault != 0) {
                clickable = true;
            }
            long contentColor;
            if (clickable) {
                composer.startReplaceableGroup(-1026535011);
                contentColor = EmptyComposerKey.colors(composer).primaryText();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1026533435);
                contentColor = EmptyComposerKey.colors(composer).secondaryText();
                composer.endReplaceGroup();
            }
            Modifier identity = Modifier.Companion;
            Modifier clickModifier;
            if (clickable) {
                composer.startReplaceableGroup(-1026530970);
                // Only the onClick slot keys the click lambda, and 32 there means onClick changed.
                int invalid = (bits & 0x70) == 32 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClickableLambda(onClick, (byte) 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                clickModifier = BorderModifierFactory.clickable(15, (Function0) rememberedValue, identity, null, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1026529995);
                composer.endReplaceGroup();
                clickModifier = identity;
            }
            // Order: fillMaxWidth, then the click modifier, then 16 by 8 padding, so the clickable
            // area includes the padding.
            Modifier rowModifier = ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F).then(clickModifier), 16.0F,
                    8.0F);
            androidx.compose.ui.Alignment.Vertical start = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy linear = RememberHelpers.remember(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), start, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, linear);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, factory);
            Integer leftEdge = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, leftEdge);
            NodeCallback applyDefault = ComposeNodeProperties.shape;
            ComposerUpdater.reconcile(composer, applyDefault);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, materialized);
            if (icon != null) {
                composer.startReplaceableGroup(1495308879);
                // bits >> 12 & 0xe moves the icon slot from slot 4 into the first slot of
                // createIcon.
                ComposeValueCalls.icon(StateHelpers.createIcon(icon, bits >> 12 & 0xe, composer), null, null,
                        contentColor, composer, 56, 4);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.width(identity, 12.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1495472249);
                composer.endReplaceGroup();
            }
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnFactory = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, identity);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnFactory);
            ComposeNodeHelper.reinsert(columnHash, composer, setKeyHash, composer, applyDefault);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle bodyLarge = EmptyComposerKey.typography(composer).bodyLarge;
            // The weight was kept as a constant named NONE: no emphasis, the normal weight (the list
            // labels beside it copy their styles with Normal too).
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The title line height is 1.2 times the bodyLarge font size, so 16 sp gives 19.2 sp.
            long fontSize = ComposeValueCalls.fontSize(EmptyComposerKey.typography(composer).bodyLarge);
            ComposeValueCalls.checkArithmetic(fontSize);
            ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(bodyLarge, contentColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            TextUnitKt.pack(0xff00000000L & fontSize, 1.2F * Float.intBitsToFloat((int) fontSize)), null, null, 16646138), 131070,
                    composer, bits >> 6 & 0xe, 0);
            // Subtitle color is tertiaryText when clickable and secondaryText otherwise, so a
            // non-clickable row shows both lines in secondaryText.
            if (effectiveSubtitle != null) {
                composer.startReplaceableGroup(-1005008168);
                long subtitleColor;
                if (clickable) {
                    composer.startReplaceableGroup(-1004954662);
                    subtitleColor = EmptyComposerKey.colors(composer).tertiaryText();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1004864204);
                    subtitleColor = EmptyComposerKey.colors(composer).secondaryText();
                    composer.endReplaceGroup();
                }
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 2.0F), composer, 0);
                TextStyle bodyMedium = EmptyComposerKey.typography(composer).bodyMedium;
                // The subtitle takes bodyMedium for its style but bodyLarge's font size, times
                // 1.0, for its line height.
                long subtitleFontSize = ComposeValueCalls.fontSize(EmptyComposerKey.typography(composer).bodyLarge);
                ComposeValueCalls.checkArithmetic(subtitleFontSize);
                ComposeValueCalls.text(effectiveSubtitle, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                        ComposeValueCalls.copy(bodyMedium, subtitleColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                                TextUnitKt.pack(0xff00000000L & subtitleFontSize, 1.0F * Float.intBitsToFloat((int) subtitleFontSize)), null,
                                null, 16646138), 131070,
                        composer, bits >> 9 & 0xe, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1004217265);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            resolved = identity;
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledBadgeLambda(resolved, onClick, title, effectiveSubtitle, icon, clickable,
                    changed, defaults));
        }
    }

    /**
     * Builds a non-clickable info row: the caller's modifier comes before full width and 16 by 8
     * padding, an optional icon aligned to the center end sits before a 12-wide gap, and a column
     * holds the title in primaryText and an optional subtitle in tertiaryText.
     */
    public static final void InfoListItem(Modifier modifier, String title, String subtitle, Integer icon,
                                          Composer composer, int changed) {
        composer.startRestartGroup(-1175876938);
        // Title, subtitle and icon fill slots 1 to 3, and the modifier slot keeps what the caller
        // passed; 0x493 against 1170 needs all four slots unchanged with bit 0 clear.
        int bits = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changed(icon) ? 2048 : 1024);
        if (((bits & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier rowModifier = modifier.then(ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 8.0F));
            androidx.compose.ui.Alignment.Vertical start = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy linear = RememberHelpers.remember(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), start, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, linear);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, factory);
            Integer leftEdge = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, leftEdge);
            NodeCallback applyDefault = ComposeNodeProperties.shape;
            ComposerUpdater.reconcile(composer, applyDefault);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier identity = Modifier.Companion;
            if (icon != null) {
                composer.startReplaceableGroup(-952575280);
                Alignment end = AlignmentCenter.CENTER_END;
                IconAlignment iconAlignment = new IconAlignment(end);
                // bits >> 9 & 0xe moves the icon slot from slot 3 into createIcon's first slot;
                // the tint is onSurface from ScaffoldHelper.colors, not one of the row's text
                // colors.
                ComposeValueCalls.icon(StateHelpers.createIcon(icon, bits >> 9 & 0xe, composer), null, iconAlignment,
                        composer.consume(ScaffoldHelper.colors).onSurface, composer, 56, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.width(identity, 12.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-952267760);
                composer.endReplaceGroup();
            }
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnFactory = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, identity);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnFactory);
            ComposeNodeHelper.reinsert(columnHash, composer, setKeyHash, composer, applyDefault);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle bodyLarge = EmptyComposerKey.typography(composer).bodyLarge;
            long actualColor = EmptyComposerKey.colors(composer).primaryText();
            // The weight was kept as a constant named NONE: no emphasis, the normal weight (the list
            // labels beside it copy their styles with Normal too).
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            long fontSize = ComposeValueCalls.fontSize(EmptyComposerKey.typography(composer).bodyLarge);
            ComposeValueCalls.checkArithmetic(fontSize);
            ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(bodyLarge, actualColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            TextUnitKt.pack(0xff00000000L & fontSize, 1.2F * Float.intBitsToFloat((int) fontSize)), null, null, 16646138), 131070,
                    composer, bits >> 3 & 0xe, 0);
            if (subtitle != null) {
                composer.startReplaceableGroup(689301374);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 2.0F), composer, 0);
                TextStyle bodyMedium = EmptyComposerKey.typography(composer).bodyMedium;
                long actualColor2 = EmptyComposerKey.colors(composer).tertiaryText();
                // As in ClickableListItem, the subtitle line height comes from bodyLarge's font
                // size, not bodyMedium's.
                long subtitleFontSize = ComposeValueCalls.fontSize(EmptyComposerKey.typography(composer).bodyLarge);
                ComposeValueCalls.checkArithmetic(subtitleFontSize);
                ComposeValueCalls.text(subtitle, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                        ComposeValueCalls.copy(bodyMedium, actualColor2, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                                TextUnitKt.pack(0xff00000000L & subtitleFontSize, 1.0F * Float.intBitsToFloat((int) subtitleFontSize)), null,
                                null, 16646138), 131070,
                        composer, bits >> 6 & 0xe, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(689862598);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(modifier, title, subtitle, icon, changed, (byte) 4));
        }
    }

    /**
     * Animates a menu surface from a boolean transition labelled "DropDownMenu": scale runs
     * between 0.8 and 1 and alpha between 0 and 1. Both states, with preview mode, expandedState
     * and transformOrigin, go into a MenuContentLambda passed to onSizeChanged. The content is
     * wrapped in a MenuItemLambda with modifier and scrollState and shown inside
     * ComposeValueCalls.surface with the given shape, color and elevation.
     */
    public static final void AnimatedDropDownMenu(Modifier modifier, TransitionTarget expandedState,
                                                  MutableState transformOrigin, ValueHolder scrollState, Shape shape,
                                                  long containerColor, float elevation, ComposableLambda content,
                                                  Composer composer, int changed) {
        composer.startRestartGroup(848986741);
        // Slot order: modifier, expandedState, transformOrigin (not compared), scrollState, shape,
        // containerColor, a fixed 0.0F, elevation, null and content; the constant and null entries
        // still take slots so the later arguments keep their positions.
        int pxTap = changed | (composer.changed(modifier) ? 4 : 2)
                | (composer.changed(expandedState) ? 32 : 16)
                | (composer.changed(scrollState) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192)
                | (composer.changed(containerColor) ? 131072 : 65536)
                | (composer.changed(0.0F) ? 1048576 : 524288)
                | (composer.changed(elevation) ? 8388608 : 4194304)
                | (composer.changed(null) ? 67108864 : 33554432)
                | (composer.changedInstance(content) ? 536870912 : 268435456);
        if (((pxTap & 0x12492493) != 306783378 || !composer.getSkipping())) {
            // pxTap >> 3 & 0xe moves the expandedState slot into slot 0, and 0x30 marks the label
            // string's slot as fixed.
            TransitionState transition = TransitionHelpers.updateTransition(expandedState, "DropDownMenu", composer,
                    (pxTap >> 3 & 0xe | 0x30) & 0x7e);
            SpringSpec scaleSpec = SpringSpecs.rememberSpec(2, composer);
            SpringSpec alphaSpec = SpringSpecs.rememberSpec(5, composer);
            TwoWayConverter converter = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
            Object currentState = transition.getCurrentState();
            MutableState targetState = transition.state;
            boolean currentExpanded = (Boolean) currentState;
            composer.startReplaceableGroup(143964305);
            float fullValue = 1.0F;
            // Worked example, opening: current false and target true give scale 0.8 to 1 with
            // rememberSpec(2) and alpha 0 to 1 with rememberSpec(5); closing runs both in reverse.
            float initialScale = currentExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float initialScaleValue = initialScale;
            boolean targetExpanded = (Boolean) targetState.getValue();
            composer.startReplaceableGroup(143964305);
            float targetScale = targetExpanded ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float targetScaleValue = targetScale;
            transition.getSegment();
            composer.startReplaceableGroup(-745957716);
            composer.endReplaceGroup();
            androidx.compose.runtime.State scale = TransitionHelpers.animateFloat(transition, initialScaleValue, targetScaleValue,
                    scaleSpec, converter, composer, 0);
            boolean currentVisible = (Boolean) transition.getCurrentState();
            composer.startReplaceableGroup(892761509);
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaValue = initialAlpha;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.startReplaceableGroup(892761509);
            float targetAlpha = !targetVisible ? 0.0F : fullValue;
            composer.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            transition.getSegment();
            composer.startReplaceableGroup(2839488);
            composer.endReplaceGroup();
            androidx.compose.runtime.State alpha = TransitionHelpers.animateFloat(transition, initialAlphaValue, targetAlphaValue,
                    alphaSpec, converter, composer, 0);
            boolean previewMode = composer.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
            // (pxTap & 0x70) == 32 means the expandedState slot read changed; the | keeps every
            // changed() call running on each composition so the slot order stays fixed.
            boolean invalid = composer.changed(previewMode) | composer.changed(scale) | (pxTap & 0x70) == 32
                    | composer.changed(alpha);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MenuContentLambda(previewMode, expandedState, transformOrigin, scale, alpha);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layerBlock = (Function1) rememberedValue;
            Modifier layerModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, layerBlock);
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(-1463404422, true, new MenuItemLambda(modifier, scrollState, content, (byte) 1), composer, 54);
            int shifted9 = pxTap >> 9;
            int shifted6 = pxTap >> 6;
            // The flags remap slots onto the surface's parameters: shape 4 to 1 and containerColor
            // 5 to 2 through >> 9, and the 0.0F 6 to 4 and elevation 7 to 5 through >> 6.
            ComposeValueCalls.surface(layerModifier, shape, containerColor, 0L, 0.0F, elevation, (Function2) menuContent, composer,
                    shifted9 & 0x380 | shifted9 & 0x70 | 0xe000 & shifted6 | 0x70000 & shifted6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DropDownLambda(modifier, expandedState, transformOrigin, scrollState, shape,
                    containerColor, elevation, content, changed));
        }
    }

    /**
     * Builds a menu row whose modifier chain is the caller's modifier passed to
     * BorderModifierFactory.surface with onClick and isEnabled, then full width, a 112, 48, 280
     * size bound from sizeIn and contentPadding. MaterialTheme's labelLarge style is provided to
     * CardContentLambda, which receives itemColors, isEnabled and text.
     */
    public static final void DropDownMenuItem(ComposableLambda text, Function0 onClick, Modifier modifier,
                                              boolean isEnabled, androidx.compose.material3.MenuItemColors itemColors, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                              Composer composer, int changed) {
        composer.startRestartGroup(-1325192924);
        int bits;
        if ((changed & 6) == 0) {
            bits = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Null arguments still take slots 3, 4 and 8, so isEnabled, itemColors and
            // contentPadding stay at slots 5 to 7.
            bits |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            bits |= composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            bits |= composer.changed(itemColors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            bits |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            bits |= composer.changed(null) ? 67108864 : 33554432;
        }
        // 0x2492493 checks bit 0 and nine slots, and 38347922 means all nine read unchanged.
        if (((0x2492493 & bits) != 38347922 || !composer.getSkipping())) {
            Modifier itemModifier = androidx.compose.foundation.layout.PaddingKt.padding(ComposeValueCalls.sizeIn(
                    BorderModifierFactory.surface(modifier, null, ShapeFactory.create(0.0F, 6, 0L, true), isEnabled,
                            null, null, onClick, 24).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
                    112.0F, 48.0F, 280.0F), contentPadding);
            androidx.compose.ui.Alignment.Vertical start = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy linear = RememberHelpers.remember(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), start, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, linear);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, factory);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeHelper.reinsertIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            androidx.compose.material3.TextKt.ProvideTextStyle(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(865999929, true, new CardContentLambda(itemColors, isEnabled, text), composer, 54),
                    composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DropDownMenuItemRestarter(text, onClick, modifier, isEnabled, itemColors, contentPadding,
                    changed));
        }
    }

    /**
     * Lays out an item's title, a formatted amount-and-currency line, a note line and ItemExtras
     * in a vertically scrolling column, taking colors, text styles, horizontal padding and spacing
     * from style.
     */
    public static final void ItemDetails(ItemData2 item, ItemStyle style, Composer composer, int changed) {
        // spacing is read before the restart group opens and sets the gap on both sides of
        // ItemExtras.
        float spacing = style.spacing;
        composer.startRestartGroup(-466393579);
        // Slot 0 holds item and slot 1 style; 0x13 against 18 allows skipping only when both read
        // unchanged and bit 0 is clear.
        int changNo = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(style) ? 32 : 16);
        if (((changNo & 0x13) != 18 || !composer.getSkipping())) {
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(
                    ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), style.horizontalPadding, 0.0F),
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, factory);
            Integer localeRequest = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, localeRequest);
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.shape);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier identity = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 16.0F), composer, 0);
            // Each text line casts item.getData() to ItemData, so data of any other type throws
            // ClassCastException.
            String title = ((ItemData) item.getData()).title;
            TextStyle titleTextStyle = style.titleTextStyle;
            ComposeValueCalls.text(title, null, style.titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    titleTextStyle, 131066, composer, 0, 0);
            // Each string resource takes positional format arguments: amount then currency for the
            // first, the note for the second.
            String amountText = StringResources_androidKt.stringResource(2131952268, new Object[]{((ItemData) item.getData()).amount, ((ItemData) item.getData()).currency}, composer, 0);
            TextStyle subtitleTextStyle = style.subtitleTextStyle;
            ComposeValueCalls.text(amountText, null, style.subtitleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    null, subtitleTextStyle, 131066, composer, 0, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 4.0F), composer, 0);
            String noteText = StringResources_androidKt.stringResource(2131952269, new Object[]{((ItemData) item.getData()).note}, composer, 0);
            TextStyle noteTextStyle = style.subtitleTextStyle;
            ComposeValueCalls.text(noteText, null, style.subtitleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    null, noteTextStyle, 131066, composer, 0, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, spacing), composer, 0);
            // changNo & 0x7e forwards the item and style slots unchanged to ItemExtras.
            DisplayUtils.ItemExtras(item, style, composer, changNo & 0x7e);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, spacing), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemDetailsLambda(item, style, changed, (byte) 1));
        }
    }

    /**
     * Draws a 32-size circular icon button filled with the theme's primary color and bordered in
     * its outline color, passing onClick and IconButtons.DEFAULT_ICON to IconButtons.IconButton;
     * slots are modifier, the constant 32.0F, then onClick, which differs from the Java argument
     * order.
     */
    public static final void ActionIconButton(int changed, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(485216804);
        int lump;
        if ((changed & 6) == 0) {
            lump = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            lump = changed;
        }
        if ((changed & 0x30) == 0) {
            // The 32.0F size is compared as if it were a parameter in slot 1, which puts onClick
            // in slot 2.
            lump |= composer.changed(32.0F) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            lump |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (((lump & 0x93) != 146 || !composer.getSkipping())) {
            ProvidableCompositionLocal colorsKey = ScaffoldHelper.colors;
            long background = ((ThemeColors) composer.consume(colorsKey)).primary;
            RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // Order: background, then border, both with the circle shape, then the 32 size; lump
            // >> 6 & 0xe moves onClick from slot 2 into the slot 0 of IconButton.
            IconButtons.IconButton(onClick, ComposeValueCalls.size(ColorUtils2.border(
                    ComposeValueCalls.background(modifier, background, circle),
                    ((ThemeColors) composer.consume(colorsKey)).outline, circle), 32.0F),
                    false, null, null, null, IconButtons.DEFAULT_ICON, composer, lump >> 6 & 0xe | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconButtonLambda((byte) 0, changed, onClick, modifier));
        }
    }

    /**
     * Remembers an ActionOwner for the CaptionStyles.captionStyle lambda, provides it through
     * provider, and composes content inside a RestartLambda that also gets the modifier and a
     * nullable MutableState that starts as null and lasts for this call site.
     */
    public static final void ActionOwnerHost(Modifier modifier, MutableStateProvider provider, ComposableLambda content,
                                             Composer composer, int changed) {
        ComposableLambda captionStyle = CaptionStyles.captionStyle;
        composer.startRestartGroup(-714464401);
        int updateVal;
        if ((changed & 6) == 0) {
            updateVal = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            updateVal = changed;
        }
        if ((changed & 0x30) == 0) {
            updateVal |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // captionStyle is a static field but is still compared as slot 2, ahead of content in
            // slot 3.
            updateVal |= composer.changedInstance(captionStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            updateVal |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (((updateVal & 0x493) != 1170 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // structuralEqualityPolicy means writing an equal value does not count as a
                // change; remembered with no key, the state survives recompositions.
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                MutableState mutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(mutableState);
                rememberedValue = mutableState;
            }
            MutableState stateHolder = (MutableState) rememberedValue;
            // updateVal >> 6 & 0xe moves the captionStyle slot into slot 0 of rememberActionOwner,
            // so its change check can use what is already known.
            ActionOwner owner = rememberActionOwner(captionStyle, composer, updateVal >> 6 & 0xe);
            // Everything composed inside the RestartLambda reads this owner through provider.
            CompositionLocalKt.CompositionLocalProvider(provider.provides(owner), (Function2) ComposableLambdaKt.rememberComposableLambda(274270255, true, new RestartLambda(modifier, stateHolder, content, owner, (byte) 2), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentWithStateLambda((byte) 2, changed, modifier, provider, content));
        }
    }

    /**
     * Picks a SlideSpec for the current SlideDirection of animatedVisibilityState, memoised on the
     * direction's ordinal, and draws its content in a full-size Box padded 20 horizontally and
     * aligned by slideSpec.spec; when no spec applies it emits nothing.
     */
    public static final void SwipeBackground(AnimatedVisibilityState animatedVisibilityState, Function0 endToStartSpec,
                                             Function0 startToEndSpec, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2113990337);
        int bits = changed | (composer.changedInstance(animatedVisibilityState) ? 4 : 2);
        int anam = bits | 0x30;
        int startToEndDefault = defaults & 4;
        int dirty;
        Function0 startToEnd;
        if (startToEndDefault != 0) {
            // A defaulted startToEndSpec fixes slots 1 and 2 (0x1b0) and is replaced by null
            // below.
            dirty = bits | 0x1b0;
            startToEnd = startToEndSpec;
        } else {
            startToEnd = startToEndSpec;
            dirty = anam | (composer.changedInstance(startToEndSpec) ? 256 : 128);
        }
        ScopeUpdateScope endRestartGroup;
        Function0 endToStart;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new DefaultLambda((byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            endToStart = (Function0) rememberedValue;
            SlideSpec chosen = null;
            if (startToEndDefault != 0) {
                startToEnd = null;
            }
            SlideDirection state = animatedVisibilityState.getState();
            // Keyed on the direction's ordinal, so the spec lambdas run only on first composition
            // or when the direction changes.
            boolean changed2 = composer.changed(state.ordinal());
            Object rememberedSpec = composer.rememberedValue();
            if (changed2 || rememberedSpec == empty) {
                // Example: direction StartToEnd with a supplied startToEndSpec invokes it, and
                // EndToStart invokes endToStart; any other direction, or a null lambda for the
                // current one, stores null.
                if (startToEnd != null && state == SlideDirection.StartToEnd) {
                    chosen = (SlideSpec) startToEnd.invoke();
                } else if (endToStart != null && state == SlideDirection.EndToStart) {
                    chosen = (SlideSpec) endToStart.invoke();
                }
                composer.updateRememberedValue(chosen);
                rememberedSpec = chosen;
            }
            SlideSpec slideSpec = (SlideSpec) rememberedSpec;
            // With no spec, the restart group is still closed and a restart lambda registered
            // before returning, so the function recomposes when the direction changes, while no
            // node is emitted.
            if (slideSpec == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SwitchedInvoker(animatedVisibilityState, endToStart, startToEnd, changed,
                            defaults, (byte) 0));
                }
                return;
            }
            Modifier boxModifier = ComposeValueCalls.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 20.0F, 0.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(slideSpec.spec, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, factory);
            Integer leftEdge = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, leftEdge);
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.shape);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ContentOptions contentOptions = ContentOptions.INSTANCE;
            Fraction fraction = Fraction.DEFAULT;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DefaultLambda((byte) 15);
                composer.updateRememberedValue(rememberedValue2);
            }
            // ContentBox.show gets a remembered DefaultLambda built once, and renders SlideContent
            // with the chosen spec.
            ContentBox.show((Function0) rememberedValue2, null, false, fraction, null, contentOptions,
                    ComposableLambdaKt.rememberComposableLambda(868175796, true, new SlideContent(slideSpec, (byte) 16), composer, 54),
                    composer, 1772550, 22);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            endToStart = endToStartSpec;
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SwitchedInvoker(animatedVisibilityState, endToStart, startToEnd, changed, defaults,
                (byte) 1));
    }


    /**
     * Centers a title, a message and an icon-and-label button in a full-width column padded 32 on
     * every side, with 8 between title and message and 32 above the button.
     */
    public static final void MessageWithButton(String title, String message, String buttonText, int iconRes,
                                               Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1807027713);
        int bg8;
        if ((changed & 6) == 0) {
            bg8 = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            bg8 = changed;
        }
        if ((changed & 0x30) == 0) {
            bg8 |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bg8 |= composer.changed(buttonText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bg8 |= composer.changed(iconRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bg8 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            bg8 |= composer.changed(modifier) ? 131072 : 65536;
        }
        // Six slots (title, message, buttonText, iconRes, onClick, modifier) must read unchanged,
        // with bit 0 clear, for the body to be skipped.
        if (((0x12493 & bg8) != 74898 || !composer.getSkipping())) {
            Modifier columnModifier = ComposeValueCalls.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 32.0F, 32.0F, 32.0F, 32.0F);
            androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), horizontal, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap factory = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, factory);
            Integer leftEdge = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, leftEdge);
            ComposerUpdater.reconcile(composer, ComposeNodeProperties.shape);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ProvidableCompositionLocal colorsKey = ScaffoldHelper.colors;
            long titleColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            ProvidableCompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle headline = ((TypographyStyles) composer.consume(typographyKey)).heading24;
            androidx.compose.ui.text.font.FontFamily fontFamily = composer.consume(ScaffoldHelper.fonts).medium;
            long fontSize = TextUnitKt.getSp(32);
            // The title style copies heading24 with the medium font family, 0.32 em letter spacing
            // and the 32 sp size built just above, which replaces heading24's own size.
            TextStyle titleStyle = ComposeValueCalls.copy(headline, 0L, 0L, null, null, fontFamily,
                    TextUnitKt.getEm(0.32), 0L, 0, 0, fontSize, null, null, 16645983);
            ComposeValueCalls.text(title, null, titleColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null,
                    titleStyle, 130042, composer, bg8 & 0xe, 0);
            Modifier identity = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 8.0F), composer, 0);
            long messageColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            TextStyle bodySmall = ((TypographyStyles) composer.consume(typographyKey)).body12;
            ComposeValueCalls.text(message, null, messageColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0,
                    null, bodySmall, 130042, composer, bg8 >> 3 & 0xe, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(identity, 32.0F), composer, 0);
            ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
            ContentOptions contentOptions = ContentOptions.INSTANCE;
            // bg8 >> 12 & 0xe moves onClick from slot 4 into the button's slot 0;
            // SectionHeaderLambda receives iconRes and buttonText for the button content.
            ButtonComposables.Button(onClick, null, false, null, buttonStyle,
                    new ButtonPadding(48.0F, 12.0F, 12.0F, 20.0F, 20.0F), contentOptions,
                    ComposableLambdaKt.rememberComposableLambda(313624052, true, new SectionHeaderLambda(iconRes, buttonText), composer, 54),
                    composer, bg8 >> 12 & 0xe | 0xd86000, 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PairInvoker(title, message, buttonText, iconRes, onClick, modifier,
                    changed));
        }
    }

    /**
     * Makes the toggle interactive when onClick is non-null by adding AlignmentSpec.DEFAULT and a
     * tri-state toggleable modifier; with a null onClick both stay Modifier.Companion, so no
     * toggleable modifier is added. The result is padded by 2 on every side and drawn by
     * ToggleTrack.
     */
    public static final void ToggleWithLabel(ToggleableState toggleState, Function0 onClick, ThumbSize thumbSize,
                                             ThumbSize thumbSize2, Modifier modifier, boolean isEnabled,
                                             ToggleColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(toggleState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(thumbSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(thumbSize2) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        // Eight slots, the last for a null argument; 0x492493 against 4793490 needs every slot
        // unchanged and bit 0 clear.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier touchTarget = Modifier.Companion;
            Modifier toggleModifier;
            if (onClick != null) {
                // ShapeFactory.create receives half of Sizes.SIZE as its first argument, and
                // isEnabled decides whether the toggle responds.
                toggleModifier = ToggleableModifiers.triStateToggleable(toggleState,
                        ShapeFactory.create(Sizes.SIZE / 2.0F, 4, 0L, false), isEnabled, new ShapeFactory2(1), onClick);
            } else {
                toggleModifier = touchTarget;
            }
            if (onClick != null) {
                touchTarget = AlignmentSpec.DEFAULT;
            }
            // Order: the caller's modifier, then touchTarget, then the toggleable modifier, then
            // the padding of 2.
            Modifier trackModifier = ComposeValueCalls.padding(modifier.then(touchTarget).then(toggleModifier), 2.0F, 2.0F, 2.0F, 2.0F);
            int shifted = dirty << 6;
            // Remaps slots onto ToggleTrack's parameters: isEnabled 5 to 0 (>> 15), toggleState 0
            // to 1 (<< 3), colors 6 to 3 (>> 9), and thumbSize 2 to 4 and thumbSize2 3 to 5 (<<
            // 6). The modifier slot stays 0 because trackModifier is a new chain that ToggleTrack
            // compares itself.
            ToggleTrack(isEnabled, toggleState, trackModifier, colors, thumbSize, thumbSize2, composer,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleWithLabelLambda(toggleState, onClick, thumbSize, thumbSize2, modifier,
                    isEnabled, colors, changed));
        }
    }

    /**
     * Returns modifier itself only when alpha is exactly 1.0, so no alpha element is added; any
     * other value, such as 0.5 or 0.9999, appends AlphaKt.alpha.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }

    /**
     * Copies pairs into a new array of the same length and passes it as the varargs of the KTX
     * bundleOf; pairs must be non-null because its length is read.
     */
    public static final Bundle bundleOf(kotlin.Pair[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    /**
     * equals counts boxed numbers of different types as unequal, so Integer 1 and Long 1 mismatch.
     * A mismatch throws an AssertionError with formatMismatch's message.
     */
    public static void checkNumbersEqual(String text, Number expected, Number actual) {
        // expected must be non-null because equals is called on it; a null actual just mismatches.
        if (expected.equals(actual)) {
            return;
        }
        throw new AssertionError(formatMismatch(text, expected, actual));
    }

    /**
     * Remembers an ActionOwner for content and ties it to a DisposableEffect keyed on the owner,
     * so a new owner disposes the previous effect and starts one with a Callback built for it.
     */
    public static final ActionOwner rememberActionOwner(ComposableLambda content, Composer composer, int changed) {
        // Slot 0 decides rebuilding: (changed & 0xe) ^ 6 exceeds 4 for slot value 0 and any value
        // with bit 3 set, and then the composer is asked; value 4, meaning changed, forces a
        // rebuild, while 2 (unchanged) and 6 (fixed) reuse. Example: changed = 0 gives 6 > 4, so
        // composer.changed(content) decides.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid != 0 || rememberedValue == empty) {
            rememberedValue = new ActionOwner(content);
            composer.updateRememberedValue(rememberedValue);
        }
        ActionOwner owner = (ActionOwner) rememberedValue;
        // The Callback is rebuilt only when the owner instance changes, which also restarts the
        // DisposableEffect keyed on the same owner.
        boolean ownerChanged = composer.changed(owner);
        Object rememberedValue2 = composer.rememberedValue();
        if (ownerChanged || rememberedValue2 == empty) {
            rememberedValue2 = new Callback(owner, (byte) 11);
            composer.updateRememberedValue(rememberedValue2);
        }
        EffectsKt.DisposableEffect(owner, (Function1) rememberedValue2, composer, 0);
        return owner;
    }



    /**
     * Worked examples: ("count", 1, 2) gives "count expected:<1> but was:<2>", and (null, 1, 1L)
     * prints "1" twice, so the class names are added: "expected: java.lang.Integer<1> but was:
     * java.lang.Long<1>". A null or empty message adds no prefix.
     */
    public static String formatMismatch(String message, Object expected, Object actual) {
        String prefix = "";
        if (message != null && !message.equals("")) {
            prefix = message.concat(" ");
        }
        String expectedString = String.valueOf(expected);
        String actualString = String.valueOf(actual);
        if (expectedString.equals(actualString)) {
            // Both values print the same, so the class names tell them apart.
            return new StringBuilder().append(prefix).append("expected: ").append(formatClassAndValue(expected, expectedString))
                    .append(" but was: ").append(formatClassAndValue(actual, actualString)).toString();
        }
        return new StringBuilder().append(prefix).append("expected:<").append(expectedString).append("> but was:<").append(actualString)
                .append('>').toString();
    }

    /**
     * value must be non-null because getClass() is called on it; the result is the fully qualified
     * class name followed by the string in angle brackets, such as java.lang.Long<1>.
     */
    public static String formatClassAndValue(Object value, String valueString) {
        String type = value.getClass().getName();
        return new StringBuilder(type).append('<').append(valueString).append('>').toString();
    }


    /**
     * Writes two uppercase digits per byte, high nibble first; & 0xf strips the sign extension
     * left by >> 4, so (byte) 0xFF, which is -1, yields "FF". For example, {0x0A, (byte) 0xFF}
     * yields "0AFF", and an empty array yields an empty string.
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            byte b = bytes[i];
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            chars[index] = digits[b >> 4 & 0xf];
            chars[index + 1] = digits[b & 0xf];
        }
        return new String(chars);
    }

    /**
     * Returns the 20-byte SHA-1 digest of data, using a new MessageDigest on each call, so callers
     * share no digest state. A missing algorithm goes to ThrowHelper.throwIllegalState, and the
     * null return after it is reached only if that helper returns normally.
     */
    public static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            ThrowHelper.throwIllegalState(e);
            return null;
        }
    }

    static {
        // Runs once on first use of the class and fills every final field in this order; the
        // attribute arrays hold android.R.attr ids for animator, interpolator and path attributes.
        drawableAttrs = new int[]{android.R.attr.drawable};
        nameAnimationAttrs = new int[]{android.R.attr.name, android.R.attr.animation};
        animatorAttrs = new int[]{android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
                android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom,
                android.R.attr.valueTo, android.R.attr.valueType};
        orderingAttrs = new int[]{android.R.attr.ordering};
        propertyValueAttrs = new int[]{android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
                android.R.attr.propertyName};
        valueAttrs = new int[]{android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
                android.R.attr.fraction};
        propertyPathAttrs = new int[]{android.R.attr.propertyName, android.R.attr.pathData,
                android.R.attr.propertyXName, android.R.attr.propertyYName};
        tensionAttrs = new int[]{android.R.attr.tension, android.R.attr.extraTension};
        factorAttrs = new int[]{android.R.attr.factor};
        // Holds the same single attribute as factorAttrs, but as a separate array instance.
        scaleAttrs = new int[]{android.R.attr.factor};
        cyclesAttrs = new int[]{android.R.attr.cycles};
        tensionOnlyAttrs = new int[]{android.R.attr.tension};
        pathAttrs = new int[]{android.R.attr.controlX1, android.R.attr.controlY1, android.R.attr.controlX2,
                android.R.attr.controlY2, android.R.attr.pathData};
        defaultSpec = new TextStyleFactory((byte) 8);
        fastSpring = new ComposableLambdaImpl(1590744390, false, new TextLambdaFactory((byte) 8));
        mediumSpring = new ComposableLambdaImpl(1408179548, false, new ComposeSwitchLambda((byte) 11));
        new ComposableLambdaImpl(-1756989494, false, new ComposeSwitchLambda((byte) 12));
        new ComposableLambdaImpl(325799863, false, new ComposeSwitchLambda((byte) 13));
        slowSpring = new ComposableLambdaImpl(-1236234614, false, new ShapeLambdaFactory((byte) 21));
        bouncySpring = new ComposableLambdaImpl(1194277163, false, new ShapeLambdaFactory((byte) 22));
        zeroDuration = new ValueValidator((byte) 13);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        emptyPolicy = new Empty(0);
        noOpHandler = new TextStyleFactory((byte) 18);
        EMPTY_ITEMS = new Serializer[0];
        // RippleAlpha receives four alpha fractions, each between 0 and 1.
        defaultEasing = new RippleAlpha(0.16F, 0.1F, 0.08F, 0.1F);
        smallSpacing = new DatabaseQueryAction((byte) 11);
        mediumSpacing = new DatabaseQueryAction((byte) 12);
        largeSpacing = new DatabaseQueryAction((byte) 13);
        xLargeSpacing = new DatabaseQueryAction((byte) 14);
        lock = new Object();
        idKey = new StringValue2("id");
        typeKey = new StringValue2("type");
    }

    /**
     * Named only by SwipeDismissBackground (ContentLambda variant 0, which nothing builds): the
     * swipe-to-dismiss row's background for the dismiss state, with its settle callback; no body
     * known.
     */
    public static void animate(androidx.compose.material3.SwipeToDismissBoxState state, androidx.compose.ui.Modifier modifier, Function0 onSettle, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("TextRowHelper.animate (ContentLambda variant 0): no body known");
    }
}
