/*
 * Builds Jetpack Compose UI for a translation feature: result lists and cards, language rows and a
 * language selection list, a ring-style progress spinner, a speech waveform, banners and action
 * bars. Alongside sit static helpers for log formatting, OpenGL ES 2.0 shaders and textures,
 * argument checks, immutable collection copies and cache deletion. Apart from LanguageSelector,
 * which only forwards, the composables share one protocol. Each opens a restart group and folds
 * the composer's change checks into $dirty bit slots. It skips to the group end when every slot
 * reads unchanged, and otherwise emits its nodes and remembered values before registering a lambda
 * that re-runs it with the same arguments. The static LOCK is shared by appendThrowableString and
 * the empty log-lock methods, and createShaderProgram builds on compileShader and checkGlError.
 */
package unnamed;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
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
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member shown except resolveContent is static, so callers use the class without making
 * instances.
 */
public abstract class ComposeComponents {
    public static unf sharedState;
    public static boolean initialized;
    /**
     * firstContent through tenthContent are built once, in the static initializer. Each pairs a
     * fixed integer group key with a body object, and the false argument is the lambda's tracked
     * flag.
     */
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;
    public static final ComposableLambdaImpl thirdContent;
    public static final ComposableLambdaImpl fourthContent;
    public static final ComposableLambdaImpl fifthContent;
    public static final ComposableLambdaImpl sixthContent;
    public static final ComposableLambdaImpl seventhContent;
    public static final ComposableLambdaImpl eighthContent;
    public static final ComposableLambdaImpl ninthContent;
    public static final ComposableLambdaImpl tenthContent;
    public static final in4 sharedHandler;
    public static final jo sharedOptions;
    /**
     * LOCK is the monitor shared by appendThrowableString and the four empty methods awaitLogLock,
     * enterLogLock, touchLogLock and pingLogLock. Those methods only take and release it, so a
     * call to one of them waits while another thread is inside appendThrowableString's
     * synchronized lookup.
     */
    public static final Object LOCK;

    static {
        // Several bodies share a class and differ only in the byte passed: sk2 gets 26 to 29 and
        // dl2 gets 0 to 2. sharedHandler and sharedOptions below are likewise made once at class
        // load, with bytes 20 and 21.
        q8 firstBody = new q8((byte) 22);
        firstContent = new ComposableLambdaImpl(-1654961758, false, firstBody);
        pk2 secondBody = new pk2((byte) 25);
        secondContent = new ComposableLambdaImpl(819866940, false, secondBody);
        zk2 thirdBody = new zk2((byte) 23);
        thirdContent = new ComposableLambdaImpl(1305949671, false, thirdBody);
        sk2 fourthBody = new sk2((byte) 26);
        fourthContent = new ComposableLambdaImpl(1882141522, false, fourthBody);
        sk2 fifthBody = new sk2((byte) 27);
        fifthContent = new ComposableLambdaImpl(801694011, false, fifthBody);
        sk2 sixthBody = new sk2((byte) 28);
        sixthContent = new ComposableLambdaImpl(615874880, false, sixthBody);
        sk2 seventhBody = new sk2((byte) 29);
        seventhContent = new ComposableLambdaImpl(1174174999, false, seventhBody);
        dl2 eighthBody = new dl2((byte) 0);
        eighthContent = new ComposableLambdaImpl(374424282, false, eighthBody);
        dl2 ninthBody = new dl2((byte) 1);
        ninthContent = new ComposableLambdaImpl(-52845447, false, ninthBody);
        dl2 tenthBody = new dl2((byte) 2);
        tenthContent = new ComposableLambdaImpl(-480115176, false, tenthBody);
        sharedHandler = new in4((byte) 20);
        sharedOptions = new jo((byte) 21);
        LOCK = new Object();
    }

    /**
     * Shows one translation result as a LazyColumn that fades in. A remembered visible flag starts
     * false and the list's alpha animates toward it, so the list stays transparent until the bd1
     * effect, the only code here that receives the flag, changes it. The items come from a
     * remembered wc1 built from result, density, both languages, isLoading, the callbacks and an
     * int state of item offsets. That offset state and audioFilePath also key the effect, so a
     * change to either restarts it.
     */
    public static final void AnimatedTranslationResult(Modifier modifier, yg1 sourceLanguage, je1 targetLanguage, gr7 result,
            boolean isLoading, Function2 setActionButtonsPosition, Function2 setActionButtonsBaselineOffset, Function1 onClick,
            boolean isPlaying, String audioFilePath, Function1 onDismiss, Composer $composer, int $changed) {
        // startRestartGroup and endRestartGroup bracket the body under a fixed key, so the runtime
        // can later recompose just this call.
        $composer.startRestartGroup(383745834);
        // $dirty packs one three-bit slot per parameter, with slot n at bits 3n+1 to 3n+3. The
        // composer writes 2 when the argument equals the last one and 4 when it differs, so
        // modifier is slot 0 (4/2) and audioFilePath slot 9 (536870912/268435456). The caller's
        // $changed is ORed in here without bypassing any check, so every parameter is compared
        // each time.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(sourceLanguage) ? 32 : 16)
                | ($composer.changed(targetLanguage) ? 256 : 128) | ($composer.changed(result) ? 2048 : 1024)
                | ($composer.changed(isLoading) ? 16384 : 8192) | ($composer.changedInstance(setActionButtonsPosition) ? 131072 : 65536)
                | ($composer.changedInstance(setActionButtonsBaselineOffset) ? 1048576 : 524288)
                | ($composer.changedInstance(onClick) ? 8388608 : 4194304) | ($composer.changed(isPlaying) ? 67108864 : 33554432)
                | ($composer.changed(audioFilePath) ? 536870912 : 268435456);
        int $dirty2;
        // The ten slots use bits 1 to 30, so the eleventh parameter, onDismiss, starts a second
        // word in which it is slot 0.
        if ($composer.changedInstance(onDismiss)) {
            $dirty2 = 4;
        } else {
            $dirty2 = 2;
        }
        boolean matched = true;
        // The call skips only when the runtime allows it and every slot reads unchanged.
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378
        // (0x12492492) is that pattern with every slot bit set and bit 0 clear. onDismiss must
        // likewise read 2 in $dirty2.
        if ((($dirty & 0x12492493) != 306783378 || ($dirty2 & 3) != 2 || !$composer.getSkipping())) {
            // Reading LocalDensity here means a density change recomposes this call and, through
            // contentChanged below, rebuilds the item lambda.
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            // rememberedValue returns Composer.Companion.getEmpty() the first time this position
            // runs. The state created then is stored and handed back on every later recomposition,
            // so the flag survives them.
            Object visibleValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleValue == empty) {
                visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            // Reading alpha's value during composition subscribes this function to it, so each
            // animation frame recomposes the call. The tween lasts 500 ms with FastOutSlowIn
            // easing, and 0.01 is the visibility threshold.
            State alpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.01F,
                    "FloatAnimation", null, $composer, 48, 28);
            // The list's scroll state, remembered at item 0 and offset 0. The same instance goes
            // to the LazyColumn and is captured by the effect, and a new instance rebuilds that
            // effect.
            androidx.compose.foundation.lazy.LazyListState focusRequester = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            Object offsetsValue = $composer.rememberedValue();
            if (offsetsValue == empty) {
                // An int state starting at 0. wc1 receives it, and its current value is the
                // effect's second key, so writing a new value restarts the effect.
                offsetsValue = SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(offsetsValue);
            }
            MutableIntState itemOffsets = (MutableIntState) offsetsValue;
            Object viewportValue = $composer.rememberedValue();
            if (viewportValue == empty) {
                // The sic is created once and never rebuilt, since nothing here keys it. It
                // reaches the UI only through the semantics lambda, and only when isPlaying is
                // false.
                viewportValue = new sic(new z8((byte) 10), new z8((byte) 11), false);
                $composer.updateRememberedValue(viewportValue);
            }
            sic viewportSize = (sic) viewportValue;
            Modifier gestureModifier = Modifier.Companion;
            // While isPlaying is true, no semantics are attached and gestureModifier stays
            // Modifier.Companion. The two branches open replace groups with different keys, so
            // switching branches discards the other branch's remembered values instead of reusing
            // them in the wrong place.
            if (isPlaying) {
                $composer.startReplaceGroup(-1029712040);
            } else {
                $composer.startReplaceGroup(-1029670841);
                boolean viewportChanged = $composer.changedInstance(viewportSize);
                Object semanticsValue = $composer.rememberedValue();
                // The r1 semantics lambda is rebuilt only when the remembered sic instance
                // changes, which it does not after the first composition.
                if (viewportChanged || semanticsValue == empty) {
                    semanticsValue = new r1(viewportSize, (byte) 13);
                    $composer.updateRememberedValue(semanticsValue);
                }
                gestureModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(gestureModifier, false, (Function1) semanticsValue);
            }
            $composer.endReplaceGroup();
            // Alpha is applied to the caller's modifier first, and the semantics modifier is
            // chained after it.
            Modifier listModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifier, ((Number) alpha.getValue()).floatValue()).then(gestureModifier);
            // Bits 10 to 12 hold result's slot 3; a value of 2048 there means the composer
            // reported a change.
            int resultBits = $dirty & 0x1c00;
            // The item lambda is rebuilt when result, density, onDismiss, either language,
            // isLoading, either position callback or onClick changed. The bitwise | evaluates
            // every term, which matters because each composer.changed call records its argument;
            // short-circuiting would skip recordings and misalign later reads. modifier, isPlaying
            // and audioFilePath are not in the list, so a change to any of them alone keeps the
            // old lambda.
            boolean contentChanged = resultBits == 2048 | $composer.changed(density) | ($dirty2 & 0xe) == 4
                    | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384
                    | (0x70000 & $dirty) == 131072 | (0x380000 & $dirty) == 1048576 | (0x1c00000 & $dirty) == 8388608;
            Object contentValue = $composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                wc1 content = new wc1(result, density, itemOffsets, sourceLanguage, targetLanguage, isLoading,
                        setActionButtonsPosition, setActionButtonsBaselineOffset, onClick, onDismiss);
                $composer.updateRememberedValue(content);
                contentValue = content;
            }
            // The remembered wc1 supplies the LazyColumn's items; 0 and 508 are the call's
            // trailing flag arguments.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, focusRequester, null, false, null, null, null, false, null, (Function1) contentValue,
                    $composer, 0, 508);
            // The effect's three keys are an Integer derived from result by d83.x, the offset
            // state's current value and audioFilePath.
            Integer resultKey = d83.x(result);
            Integer firstOffset = itemOffsets.getIntValue();
            // matched is always true, so the middle term reduces to audioFilePath's slot 9 test.
            // The effect lambda is rebuilt when result or audioFilePath changed, or when the list
            // state instance is new.
            boolean effectChanged = resultBits == 2048 | (($dirty & 0x70000000) != 536870912 ? false : matched)
                    | $composer.changed(focusRequester);
            Object effectValue = $composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new bd1(result, focusRequester, audioFilePath, itemOffsets, visible, null);
                $composer.updateRememberedValue(effectValue);
            }
            // LaunchedEffect restarts only when one of its three keys differs. A rebuilt bd1 with
            // the same keys replaces the remembered lambda but does not restart the running
            // coroutine.
            EffectsKt.LaunchedEffect(resultKey, firstOffset, audioFilePath, (Function2) effectValue, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime holds no scope to invalidate. Otherwise
        // updateScope stores a lambda that calls this function again with the same arguments and
        // the original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new xc1(modifier, sourceLanguage, targetLanguage, result, isLoading,
                    setActionButtonsPosition, setActionButtonsBaselineOffset, onClick, isPlaying, audioFilePath,
                    onDismiss, $changed));
        }
    }

    /**
     * Fills the caller's area with a centered Box. When showRings is true it draws two SpinnerRing
     * layers, and it always ends with a ProgressOverlay sized by the animated radius. That radius
     * lives in a remembered Dp state seeded from minRingRadius. The mk9 effect, keyed on
     * showRings, receives that state, and every change to it animates over 300 ms.
     */
    public static final void AnimatedProgressIndicator(Modifier modifier, float progressStartAngle, boolean showRings,
            Function0 onCancel, float minRingRadius, Composer $composer, int $changed) {
        $composer.startRestartGroup(958621308);
        int $dirty;
        // Here and in most methods below, a slot the caller already filled in $changed is trusted,
        // and the composer is asked only about empty slots. For example, a caller that passes 6 in
        // bits 1 to 3 makes modifier count as unchanged without any comparison.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(progressStartAngle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(showRings) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // Slot 4 compares a fixed integer rather than a parameter. It reads changed only when
            // the group is first inserted and unchanged afterwards.
            $dirty |= $composer.changed(2131951983) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(minRingRadius) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 0 and the low bits of slots 0 to 5; 74898 (0x12492) means all
        // six read unchanged with bit 0 clear.
        if (((0x12493 & $dirty) != 74898 || !$composer.getSkipping())) {
            Object radiusValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusValue == empty) {
                // The seed is read only on first composition. Later changes to minRingRadius reach
                // the state only through the effect, which captures minRingRadius when it is
                // rebuilt.
                radiusValue = SnapshotStateKt.mutableStateOf(ComposeValueCalls.boxDp(minRingRadius), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(radiusValue);
            }
            MutableState radiusState = (MutableState) radiusValue;
            // ringRadius follows radiusState through a 300 ms tween with gz5.d easing; 0 and 12
            // are the call's trailing flag arguments.
            State ringRadius = ComposeValueCalls.animateDpAsState(((androidx.compose.ui.unit.Dp) radiusState.getValue()).getValue(), AnimationSpecKt.tween(300, 0, gz5.d), null, $composer, 0, 12);
            Boolean showRingsKey = showRings;
            // The effect lambda is rebuilt when minRingRadius (slot 5) or showRings (slot 2)
            // changed. Only showRings is the key, so a new minRingRadius alone swaps the
            // remembered lambda without restarting the running effect.
            int effectChanged = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
            Object effectValue = $composer.rememberedValue();
            if (effectChanged != 0 || effectValue == empty) {
                effectValue = new mk9(showRings, minRingRadius, radiusState, null);
                $composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            // Shifting right by 6 moves onCancel's slot 3 (bits 10 to 12) into slot 1 (0x70),
            // where ProgressOverlay keeps its onCancel.
            int shifted = $dirty >> 6;
            EffectsKt.LaunchedEffect(showRingsKey, effect, $composer, 0);
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier boxModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The compound key hash, the current composition locals and the materialized modifier
            // are captured before the node opens, and are then written into it below.
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the Box's layout node. createNode builds one on first
            // insertion, while useNode on recomposition keeps the existing node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The node is configured by mx8.u with the cm2.e, cm2.d, cm2.f and cm2.c fields and
            // the measure policy, locals, key hash and modifier, plus mx8.q with cm2.g. The same
            // sequence recurs in the layouts below.
            mx8.u(cm2.e, $composer, measurePolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            // The rings and the empty branch have distinct replace-group keys, so toggling
            // showRings drops or recreates the rings' remembered state instead of mixing it up.
            if (showRings) {
                $composer.startReplaceGroup(3928270);
                Modifier base = Modifier.Companion;
                Modifier ringModifier = ComposeValueCalls.size(base, minRingRadius);
                float animatedRadius = ((androidx.compose.ui.unit.Dp) ringRadius.getValue()).getValue();
                // The 0x70 bits pass progressStartAngle's slot through, since it is slot 1 in both
                // functions. 0x6000 fills SpinnerRing's slot 4 with 6, so particleCount is never
                // compared there.
                int ringChanged = $dirty & 0x70 | 0x6000;
                // The outer ring reaches 1.7 × minRingRadius (40 gives 68) with a count of 100.
                // The inner ring below uses 1.4 × (56 for 40) and 50. Both take the same animated
                // radius and angle.
                SpinnerRing(ringModifier, progressStartAngle, animatedRadius, minRingRadius * 1.7F, 100, $composer,
                        ringChanged);
                SpinnerRing(ComposeValueCalls.size(base, minRingRadius), progressStartAngle, ((androidx.compose.ui.unit.Dp) ringRadius.getValue()).getValue(),
                        minRingRadius * 1.4F, 50, $composer, ringChanged);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(4479884);
                $composer.endReplaceGroup();
            }
            // The overlay's content is the remembered dl2 lambda with byte 26. 0x180 fills its
            // content slot 2 with 6, and shifted & 0x70 supplies onCancel's slot.
            ProgressOverlay(((androidx.compose.ui.unit.Dp) ringRadius.getValue()).getValue(), onCancel, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-27126541, true, new dl2((byte) 26), $composer, 54),
                    $composer, shifted & 0x70 | 0x180);
            // Closes the Box opened above; every startReusableNode needs exactly one matching
            // endNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ik9(modifier, progressStartAngle, showRings, onCancel, minRingRadius, $changed));
        }
    }

    /**
     * Lays out a card as a centered Column: a fixed-height row of icon controls, then a yp2.e
     * block showing flag, language and the remaining slots. In the row, isTtsReady chooses between
     * an IconButton bound to downloadButtonContent and a cn7.b Spacer. isTtsSupported adds a
     * tinted icon, and an IconButton for infoContent always closes the row. modifier goes only
     * into $dirty2 and the restarter; the Column is built from Modifier.Companion.
     */
    public static final void LanguageCard(String flag, String language, Function0 dropdownContent, Function0 ttsButtonContent,
            Function0 downloadButtonContent, Function0 deleteButtonContent, boolean isTtsSupported, boolean isTtsReady,
            boolean isDownloaded, Function0 infoContent, w9a modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(266150974);
        // Slots: flag 0, language 1, dropdownContent 2, ttsButtonContent 3, downloadButtonContent
        // 4, deleteButtonContent 5, isTtsSupported 6, isTtsReady 7, isDownloaded 8, infoContent 9.
        int $dirty = $changed | ($composer.changed(flag) ? 4 : 2) | ($composer.changed(language) ? 32 : 16)
                | ($composer.changedInstance(dropdownContent) ? 256 : 128) | ($composer.changedInstance(ttsButtonContent) ? 2048 : 1024)
                | ($composer.changedInstance(downloadButtonContent) ? 16384 : 8192)
                | ($composer.changedInstance(deleteButtonContent) ? 131072 : 65536)
                | ($composer.changed(isTtsSupported) ? 1048576 : 524288) | ($composer.changed(isTtsReady) ? 8388608 : 4194304)
                | ($composer.changed(isDownloaded) ? 67108864 : 33554432)
                | ($composer.changedInstance(infoContent) ? 536870912 : 268435456);
        int $dirty2 = !$composer.changedInstance(modifier) ? 2 : 4;
        // The same ten-slot skip test as AnimatedTranslationResult, with modifier as slot 0 of the
        // second word.
        if (((0x12492493 & $dirty) != 306783378 || ($dirty2 & 3) != 2 || !$composer.getSkipping())) {
            vy0 horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The trailing 48 puts 6 in slot 1 of columnMeasurePolicy's flags, the position of its
            // alignment argument.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // Each ComposeUiNode setter is fetched into a local once, so the Column and the nested
            // Row reuse the same references.
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            mx8.u(modifierSetter, $composer, materialized);
            // The Row gets its height from a dimension resource, 8 dp horizontal padding and the
            // full width.
            Modifier rowModifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.height(base, PrimitiveResources_androidKt.dimensionResource(2131166120, $composer, 0)), 8.0F, 0.0F).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // 54 puts 6 in slots 0 and 1, so neither d83.g_2 nor the vertical alignment is
            // compared by rowMeasurePolicy.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d83.g_2, verticalAlignment, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, rowPolicy);
            mx8.u(localMapSetter, $composer, rowLocalMap);
            // ComposerUpdater.set and reconcile take the place of the mx8.u and mx8.q pair for the
            // key hash in this nested node.
            ComposerUpdater.set(keyHashSetter, $composer, rowKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, rowMaterialized);
            // The IconButton bound to downloadButtonContent appears only when isTtsReady is true;
            // otherwise a cn7.b Spacer holds its place.
            if (isTtsReady) {
                $composer.startReplaceGroup(568403279);
                // Shifting right by 12 moves downloadButtonContent's slot 4 (bits 13 to 15) into
                // slot 0, where IconButton keeps onClick.
                IconButton(2131231231, 2131952136, $dirty >> 12 & 0xe, downloadButtonContent, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(568684046);
                SpacerKt.Spacer(cn7.b, $composer, 0);
                $composer.endReplaceGroup();
            }
            if (isTtsSupported) {
                $composer.startReplaceGroup(568841092);
                // The icon's height comes from a dimension resource and its tint from a color
                // resource. It has a string-resource content description and no click handler.
                Modifier iconModifier = ComposeValueCalls.height(base, PrimitiveResources_androidKt.dimensionResource(2131166287, $composer, 0));
                long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100478, $composer, 0);
                ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231539, $composer, 0), StringResources_androidKt.stringResource(2131952017, $composer, 0), iconModifier, iconColor,
                        $composer, 8, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(569445034);
                $composer.endReplaceGroup();
            }
            // infoContent's slot 9 (bits 28 to 30), shifted right by 27, lands in IconButton's
            // slot 0. This button is always present.
            IconButton(2131231391, 2131952692, $dirty >> 27 & 0xe, infoContent, $composer);
            // Closes the Row; the Column stays open for the block below.
            $composer.endNode();
            // Top padding and height come from dimension resources, and 16 dp horizontal padding
            // is added.
            Modifier contentModifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.height(ComposeValueCalls.padding(base, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131166296, $composer, 0), 0.0F, 0.0F),
                    PrimitiveResources_androidKt.dimensionResource(2131166104, $composer, 0)), 16.0F, 0.0F);
            int shiftedRight = $dirty >> 6;
            int shiftedLeft = $dirty << 6;
            // The flags are remapped to yp2.e's order. << 3 moves flag and language from slots 0
            // and 1 to 1 and 2, >> 6 moves deleteButtonContent 5→3 and isDownloaded 8→6, and << 6
            // moves dropdownContent 2→4 and ttsButtonContent 3→5. Slot 0, the modifier built here,
            // is left at 0.
            yp2.e(contentModifier, flag, language, deleteButtonContent, dropdownContent, ttsButtonContent,
                    isDownloaded, $composer,
                    $dirty << 3 & 0x3f0 | shiftedRight & 0x1c00 | 0xe000 & shiftedLeft | shiftedLeft & 0x70000
                            | shiftedRight & 0x380000);
            // Closes the Column opened first.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new fda(flag, language, dropdownContent, ttsButtonContent, downloadButtonContent,
                    deleteButtonContent, isTtsSupported, isTtsReady, isDownloaded, infoContent, modifier, $changed));
        }
    }

    /**
     * A full-width clickable row that calls onDismiss. It shows a drawable icon, then a
     * string-resource message in 16 sp medium type filling the remaining width. errorText is a
     * long passed where other calls pass a color, to both the icon and the text.
     */
    public static final void ErrorBanner(int $changed, long errorText, Function0 onDismiss, Composer $composer) {
        $composer.startRestartGroup(-2053160776);
        // Slots 0 and 1 compare null constants, so they read changed only on first insertion.
        // errorText is slot 2 and onDismiss slot 3; the signature's order, with $changed first,
        // does not follow slot order.
        int $dirtyLow = $changed | ($composer.changed(null) ? 4 : 2);
        int $dirty = ($composer.changed(null) ? 32 : 16) | $dirtyLow | ($composer.changed(errorText) ? 256 : 128)
                | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the low bits of slots 0 to 3; 1170 (0x492) means all four
        // read unchanged.
        if ((($dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Object interactionValue = $composer.rememberedValue();
            // The interaction source is the value remembered here when one exists; when
            // rememberedValue is empty, ComposerUpdater.newInteractionSource supplies it. The
            // ripple uses onSurface. Padding comes after clickable in the chain, so the 16/12
            // padding lies inside the touch area.
            Modifier rowModifier = ComposeValueCalls.padding(ComposeValueCalls.clickable(fillWidth,
                    (MutableInteractionSource) (interactionValue == Composer.Companion.getEmpty() ? ComposerUpdater.newInteractionSource($composer) : interactionValue),
                    ComposeValueCalls.ripple(false, 0.0F, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).onSurface, 3), false, null, null, onDismiss, 28), 16.0F,
                    12.0F, 16.0F, 12.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, rowPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            Modifier iconModifier = ComposeValueCalls.padding(Modifier.Companion, 0.0F, 0.0F, 4.0F, 0.0F);
            // << 3 moves errorText's slot 2 into slot 3, the position it takes as the fourth
            // argument of this icon call.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231527, $composer, 0), null, iconModifier, errorText, $composer,
                    $dirty << 3 & 0x1c00 | 0x38, 0);
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            String message = StringResources_androidKt.stringResource(2131952624, $composer, 0);
            long fontSize = TextUnitKt.getSp(16);
            // The font family is read inside its own replace group under a fixed key.
            $composer.startReplaceGroup(1960346077);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).medium;
            $composer.endReplaceGroup();
            // $dirty & 0x380 passes errorText's slot 2 through unchanged, because it is the third
            // argument here as well.
            ComposeValueCalls.text(message, weight, errorText, fontSize, st6.h, fontFamily, 0L, 0, 0L, 0, false, 0, 0, null, null, 261928,
                    $composer, $dirty & 0x380, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new se8(errorText, onDismiss, $changed));
        }
    }

    /**
     * Hands uc7.n.c a remembered composable lambda built around m9b(uiState).
     */
    public static final void FeedbackSection(r9b uiState, Composer $composer, int $changed) {
        $composer.startRestartGroup(-249781162);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of $changed chooses the comparison: when it is set, uiState is compared by
            // instance; when it is clear, by equality.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(uiState) : $composer.changedInstance(uiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // There is only one parameter, so the mask is bit 0 plus slot 0's low bit.
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            // rememberComposableLambda keeps one lambda object under key 1380878252 and refreshes
            // its body with the new m9b on each composition.
            uc7.n.c((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1380878252, true, new m9b(uiState), $composer, 54), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeedbackSectionRestarter(uiState, $changed));
        }
    }

    /**
     * A Column filling its size with 24 dp side padding. It holds an image from a drawable
     * resource, a 20 dp gap, then feedback.a in the text20 style and onSurface color, with a line
     * height of 1.2 × text20's font size.
     */
    public static final void FeedbackRow(r9b feedback, Composer $composer, int $changed) {
        $composer.startRestartGroup(-401289669);
        // feedback is compared by instance only, and the caller's bits are ORed in without
        // bypassing that check.
        int $dirty = $changed | ($composer.changedInstance(feedback) ? 4 : 2);
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            Modifier columnModifier = ComposeValueCalls.paddingSymmetric(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(d83.f, Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, columnPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231860, $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
            SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 20.0F), $composer, 0);
            String text = feedback.a;
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle textStyle = ((TypographyStyles) $composer.consume(typographyLocal)).text20;
            long textColor = ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).onSurface;
            // fontSize packs the size as float bits in its low 32 bits, so
            // Float.intBitsToFloat((int) fontSize) below recovers the number. A 20 sp size yields
            // a 24 sp line height.
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) $composer.consume(typographyLocal)).text20);
            ((LineHeightConfig) $composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            // 0xff00000000L keeps bits 32-39 of fontSize, which travel with the 1.2 factor to
            // pack for the line height.
            ComposeValueCalls.text(text, null, textColor, 0L, null, null, 0L, 0, TextUnitKt.pack(0xff00000000L & fontSize, Float.intBitsToFloat((int) fontSize) * 1.2F), 0,
                    false, 0, 0, null, textStyle, 129018, $composer, 0, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new m9b(feedback, $changed));
        }
    }

    /**
     * Draws one animated ring on a Canvas. halfWidth is half the gap between radius and
     * outerRadius, e.g. 40 and 68 give 14. A float phase starting at 0 and a start time captured
     * on first composition are remembered. The ok9 effect, keyed on progressStartAngle, receives
     * the phase, a composition-scoped coroutine scope and particleCount. The jk9 draw lambda reads
     * the start time, the phase, halfWidth, a color from colorCopyAlpha with 0.1 and primary, and
     * radius.
     */
    public static final void SpinnerRing(Modifier modifier, float progressStartAngle, float radius, float outerRadius,
            int particleCount, Composer $composer, int $changed) {
        $composer.startRestartGroup(-728431350);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(progressStartAngle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(radius) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(outerRadius) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(particleCount) ? 16384 : 8192;
        }
        // radiusUnchanged stays false, so the last term of drawChanged reduces to radius's slot 2
        // test.
        boolean radiusUnchanged = false;
        // Mask 0x2493 covers bit 0 and slots 0 to 4; 9362 (0x2492) means all five read unchanged.
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            long ringColor = ComposeValueCalls.colorCopyAlpha(0.1F, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).primary);
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // The canceller holds a coroutine scope tied to this composition. It is created
                // once and cancelled when this call leaves composition.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer));
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            float halfWidth = (outerRadius - radius) / 2.0F;
            Object phaseValue = $composer.rememberedValue();
            if (phaseValue == empty) {
                phaseValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer.updateRememberedValue(phaseValue);
            }
            androidx.compose.runtime.MutableFloatState phase = (androidx.compose.runtime.MutableFloatState) phaseValue;
            Object startValue = $composer.rememberedValue();
            if (startValue == empty) {
                // The wall-clock start is taken only on first composition; recompositions reuse
                // the original time.
                long currentTimeMillis = System.currentTimeMillis();
                startValue = new jua(currentTimeMillis);
                $composer.updateRememberedValue(startValue);
            }
            jua startTime = (jua) startValue;
            Float angleKey = progressStartAngle;
            // The effect lambda is rebuilt when particleCount (slot 4), the scope instance or
            // progressStartAngle (slot 1) changed. Only the angle keys the effect, so a
            // particleCount change alone does not restart it.
            boolean effectChanged = ($dirty & 0xe000) == 16384 | $composer.changedInstance(coroutineScope) | ($dirty & 0x70) == 32;
            Object effectValue = $composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ok9(coroutineScope, particleCount, progressStartAngle, phase, null);
                $composer.updateRememberedValue(effectValue);
            }
            EffectsKt.LaunchedEffect(angleKey, (Function2) effectValue, $composer, 0);
            // The draw lambda is rebuilt when halfWidth, ringColor or radius changed; outerRadius
            // reaches it only through halfWidth.
            boolean drawChanged = $composer.changed(halfWidth) | $composer.changed(ringColor)
                    | (($dirty & 0x380) == 256 ? true : radiusUnchanged);
            Object drawValue = $composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                jk9 draw = new jk9(startTime, phase, halfWidth, ringColor, radius);
                $composer.updateRememberedValue(draw);
                drawValue = draw;
            }
            // $dirty & 0xe passes modifier's slot 0 to the Canvas.
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (Function1) drawValue, $composer, $dirty & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new kk9(modifier, progressStartAngle, radius, outerRadius, particleCount, $changed));
        }
    }

    /**
     * Passes onCancel, a modifier sized by progress and rj3.v to esd.c, and wraps content in a
     * remembered jh lambda. AnimatedProgressIndicator fills progress with the animated ring
     * radius.
     */
    public static final void ProgressOverlay(float progress, Function0 onCancel, ComposableLambdaImpl content, Composer $composer, int $changed) {
        $composer.startRestartGroup(137281121);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(progress) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            // >> 3 moves onCancel's slot 1 into slot 0, esd.c's first position; 0x180c00 pre-fills
            // later slots.
            esd.c(onCancel, ComposeValueCalls.size(Modifier.Companion, progress), false, rj3.v, null, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1584290320, true, new jh(content, (byte) 2), $composer, 54), $composer, $dirty >> 3 & 0xe | 0x180c00,
                    52);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressOverlayRestarter(progress, onCancel, content, $changed));
        }
    }

    /**
     * An optional comment counter and a heart counter stacked in a column inside a weighted box,
     * then the onClick control. A null commentCount hides the comment counter; heartCount is
     * always shown. Slot 0 belongs to the fixed BoxScopeInstance.INSTANCE scope, and TranslationResultPane passes 6
     * for it.
     */
    public static final void CounterBadge(Integer commentCount, int heartCount, Function0 onClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-912932119);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int $dirty;
        // boxScope is the shared BoxScopeInstance.INSTANCE, so its slot reads changed only on
        // first insertion unless the caller fills it.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(commentCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(heartCount) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four slots: boxScope 0, commentCount 1, heartCount 2, onClick 3.
        if ((($dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The Row aligns to the box's bottom start after h41.z is applied to the full-width
            // modifier. Its children are spaced 12 dp apart and top-aligned.
            Modifier rowModifier = boxScope.align(h41.z(fillWidth, 2), Alignment.Companion.getBottomStart());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(12.0F), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, rowPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            // The Row's modifier is written through ComposerUpdater.setThenWeight with 1.0F and
            // true. Its returned modifier, extended by fillMaxHeight, becomes the inner Box's
            // modifier.
            Modifier boxModifier = ComposerUpdater.setThenWeight($composer, materialized, modifierSetter, 1.0F, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, boxPolicy);
            mx8.u(localMapSetter, $composer, boxLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, boxKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, boxMaterialized);
            // Inside the Box, a Column spaced 2 dp and aligned to the start stacks the counters.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(2.0F), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            mx8.u(localMapSetter, $composer, columnLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, columnKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, columnMaterialized);
            // The two replace-group keys differ by one, so the null and non-null layouts stay
            // distinct in composition.
            if (commentCount == null) {
                $composer.startReplaceGroup(401306858);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(401306859);
                // The count is turned into text with String.valueOf; 105 is the vu2.d call's last
                // flag argument.
                vu2.d(null, io2.A($composer), 2131231572, 0L, String.valueOf(commentCount.intValue()), 0L, 0.0F,
                        $composer, 0, 105);
                $composer.endReplaceGroup();
            }
            vu2.d(null, io2.A($composer), 2131231552, 0L, String.valueOf(heartCount), 0L, 0.0F, $composer, 0, 105);
            // The first endNode closes the Column and the second the Box, leaving the Row open for
            // the trailing control.
            $composer.endNode();
            $composer.endNode();
            // The trailing control is a remembered qh2 lambda around onClick, handed to uc7.n.c.
            uc7.n.c((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-324053853, true, new qh2(onClick, (byte) 5), $composer, 54), $composer, 54);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ph2(commentCount, heartCount, onClick, $changed, (byte) 0));
        }
    }

    /**
     * A full-width row with weighted text clickCount colored by redoText, followed by lod.a. lod.a
     * receives tooltipState and the four long values modifier, icon, buttonStyle and clickAction.
     * wh2.v0 wraps the whole row with tooltipState, role(1) and rippleAlpha.
     */
    public static final void TextWithIcon(long modifier, long icon, long buttonStyle, long clickAction,
            String clickCount, long redoText, boolean tooltipState, Function1 rippleAlpha, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2119491410);
        // 0x36 fills slots 0 and 1 with 6, so they are never compared. Slot 2 compares the
        // constant false, and slots 8 and 9 compare null. The parameters fill slots 3 to 7 as
        // modifier, icon, buttonStyle, clickAction and clickCount, and $dirty2 holds redoText,
        // tooltipState and rippleAlpha as slots 0 to 2.
        int $dirty = $changed | 0x36 | ($composer.changed(false) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024)
                | ($composer.changed(icon) ? 16384 : 8192) | ($composer.changed(buttonStyle) ? 131072 : 65536)
                | ($composer.changed(clickAction) ? 1048576 : 524288) | ($composer.changed(clickCount) ? 8388608 : 4194304)
                | ($composer.changed(null) ? 67108864 : 33554432) | ($composer.changed(null) ? 536870912 : 268435456);
        int $dirty2 = ($composer.changed(redoText) ? 4 : 2) | ($composer.changed(tooltipState) ? 32 : 16)
                | ($composer.changedInstance(rippleAlpha) ? 256 : 128);
        if (((0x12492493 & $dirty) != 306783378 || ($dirty2 & 0x93) != 146 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The e8 semantics lambda is created once and never rebuilt.
            Object semanticsValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsValue == empty) {
                semanticsValue = new e8((byte) 4);
                $composer.updateRememberedValue(semanticsValue);
            }
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillWidth, true, (Function1) semanticsValue);
            Object interactionValue = $composer.rememberedValue();
            // wh2.v0 receives the semantics modifier, tooltipState, the interaction source (reused
            // here when remembered), an onSurface ripple, true, role(1) and rippleAlpha. Padding
            // of 16/12 follows it in the chain.
            Modifier rowModifier = ComposeValueCalls.padding(wh2.v0(semanticsModifier, tooltipState,
                    (MutableInteractionSource) (interactionValue == empty ? ComposerUpdater.newInteractionSource($composer) : interactionValue),
                    ComposeValueCalls.ripple(false, 0.0F, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).onSurface, 3), true, ComposeValueCalls.role(1), rippleAlpha), 16.0F,
                    12.0F, 16.0F, 12.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, rowPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            $composer.startReplaceGroup(-265939112);
            $composer.endReplaceGroup();
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            long fontSize = TextUnitKt.getSp(16);
            $composer.startReplaceGroup(-978402093);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).medium;
            $composer.endReplaceGroup();
            // >> 21 moves clickCount's slot 7 into slot 0, and << 6 moves redoText's slot 0 of
            // $dirty2 into slot 2, its position as the third argument.
            ComposeValueCalls.text(clickCount, weight, redoText, fontSize, st6.h, fontFamily, 0L, 0, 0L, 0, false, 0, 0, null, null, 261928,
                    $composer, $dirty >> 21 & 0xe | $dirty2 << 6 & 0x380, 0);
            $composer.startReplaceGroup(-265272395);
            // tooltipState's slot 1 and the four long values' slots 3 to 6 already sit where lod.a
            // takes them, so they pass unshifted.
            lod.a(null, tooltipState, 0, modifier, icon, buttonStyle, clickAction, 0.0F, $composer,
                    $dirty2 & 0x70 | $dirty & 0x1c00 | 0xe000 & $dirty | 0x70000 & $dirty | $dirty & 0x380000, 133);
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ksd(modifier, icon, buttonStyle, clickAction, clickCount, redoText, tooltipState,
                    rippleAlpha, $changed));
        }
    }

    /**
     * A Column aligned to the box's bottom start. Its first Row shows wordCount beside a drawable
     * through vu2.d, then a 16 dp icon when isDownloaded is true and another when isEditable is
     * false, both tinted secondary. A remembered qh2 control around onClick follows only when
     * wordCount is above 0. TranslationResultPane fills this with heartCount,
     * supportsTranslateAction, isTtsPlaying and onActionClick.
     */
    public static final void StatusRow(int wordCount, boolean isEditable, boolean isDownloaded, Function0 onClick,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1964223757);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(wordCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isEditable) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(isDownloaded) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five slots: boxScope 0, wordCount 1, isEditable 2, isDownloaded 3, onClick 4.
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = boxScope.align(fillWidth, Alignment.Companion.getBottomStart());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            mx8.u(modifierSetter, $composer, materialized);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, rowPolicy);
            mx8.u(localMapSetter, $composer, rowLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, rowKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            vu2.d(ComposerUpdater.setThenWeight($composer, rowMaterialized, modifierSetter, 1.0F, false), io2.A($composer), 2131231552, 0L,
                    String.valueOf(wordCount), 0L, 0.0F, $composer, 0, 104);
            Modifier base = Modifier.Companion;
            if (isDownloaded) {
                $composer.startReplaceGroup(-548380731);
                Modifier iconModifier = ComposeValueCalls.size(base, 16.0F);
                ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231565, $composer, 0), null, iconModifier, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary, $composer,
                        56, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-548105451);
                $composer.endReplaceGroup();
            }
            if (!isEditable) {
                $composer.startReplaceGroup(-548051170);
                Modifier iconModifier = ComposeValueCalls.size(base, 16.0F);
                ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231570, $composer, 0), null, iconModifier, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary, $composer,
                        56, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-547769163);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // A count of zero or less omits the clickable control; each branch has its own
            // replace-group key.
            if (wordCount > 0) {
                $composer.startReplaceGroup(1538694470);
                uc7.n.c((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(130935642, true, new qh2(onClick, (byte) 0), $composer, 54), $composer, 54);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1539819801);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new rh2(wordCount, isEditable, isDownloaded, onClick, $changed));
        }
    }

    /**
     * The $changed slots do not follow argument order here: onClick is slot 0, normalIcon slot 1
     * and hoverIcon slot 2. That is why callers shift their lambda's bits into 0xe. The body is
     * esd.c with s8g.q and cn7.a around a remembered ve1 lambda built from both ids.
     */
    public static final void IconButton(int normalIcon, int hoverIcon, int $changed, Function0 onClick, Composer $composer) {
        $composer.startRestartGroup(1130501213);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(normalIcon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(hoverIcon) ? 256 : 128;
        }
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            // $dirty & 0xe passes onClick's slot 0 to esd.c's slot 0, while 0x186c00 pre-fills
            // later slots.
            esd.c(onClick, null, false, s8g.q, cn7.a, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(163771022, true, new ve1(normalIcon, hoverIcon, (byte) 3), $composer, 54), $composer,
                    $dirty & 0xe | 0x186c00, 38);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new we1(onClick, normalIcon, hoverIcon, $changed, (byte) 2));
        }
    }

    /**
     * The translation header's language selector row lives in LanguageSelectorUi; this forwards
     * ComposeContentLambda's own call to it.
     */
    public static final void LanguageSelector(Modifier modifier, boolean swapLanguages, LanguageOption selectedLanguage,
            SelectorState dropdownContent, Function0 onLabelClick, Function0 recordButtonContent, int recordingProgress, Composer $composer,
            int $changed, int $default) {
        // $changed and $default pass through unchanged, so the callee applies its own skipping and
        // defaults.
        LanguageSelectorUi.LanguageSelector(modifier, swapLanguages, selectedLanguage, dropdownContent, onLabelClick,
                recordButtonContent, recordingProgress, $composer, $changed, $default);
    }

    /**
     * Draws amplitudes on a full-width Canvas followed by a 24 dp Spacer; a null list draws
     * nothing. Each composition converts 10 sp and dp sizes of 4, 2, 4, 9, 1, 12 and 4 to pixels,
     * so at density 2 a 4 dp value becomes 8 px. modifier is not applied to the Canvas. It is
     * handed to the cfg draw lambda along with the sizes, two colors, a remembered Paint and the
     * remembered oy.a() value.
     */
    public static final void SpeechWaveform(List amplitudes, peb modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-356313183);
        // Two slots: amplitudes 0 and modifier 1. The caller's bits are ORed in without bypassing
        // either check.
        int $dirty = $changed | ($composer.changed(amplitudes) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            Object phaseValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (phaseValue == empty) {
                phaseValue = oy.a();
                $composer.updateRememberedValue(phaseValue);
            }
            // Created once by oy.a() and never replaced, so every cfg built here receives the same
            // instance.
            ewa phaseHolder = (ewa) phaseValue;
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            float textSize = ComposeValueCalls.textUnitToPx((Density) $composer.consume(densityLocal), TextUnitKt.getSp(10));
            float barWidth = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 4.0F);
            float barGap = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 2.0F);
            float barCornerRadius = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 4.0F);
            float barRadius = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 9.0F);
            float amp = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 1.0F);
            float maxAmp = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 12.0F);
            float padding = ComposeValueCalls.toPx((Density) $composer.consume(densityLocal), 4.0F);
            if (amplitudes != null) {
                $composer.startReplaceGroup(-2060965625);
                // The Paint is rebuilt only when the context or the text size in pixels changes.
                boolean paintChanged = $composer.changed(context) | $composer.changed(textSize);
                Object paintValue = $composer.rememberedValue();
                if (paintChanged || paintValue == empty) {
                    Paint newPaint = new Paint();
                    paintValue = newPaint;
                    newPaint.setDither(true);
                    newPaint.setStrokeJoin(Paint.Join.ROUND);
                    newPaint.setStrokeCap(Paint.Cap.ROUND);
                    newPaint.setStrokeWidth(1.0F);
                    newPaint.setPathEffect(new CornerPathEffect(1.0F));
                    newPaint.setAntiAlias(true);
                    // The color comes from a theme attribute, falling back to a second attribute
                    // and then to opaque black (-16777216 is 0xFF000000).
                    newPaint.setColor(com.google.android.material.color.MaterialColors.getColor(context, 2130969662, com.google.android.material.color.MaterialColors.getColor(context, 2130969650, -16777216)));
                    newPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    newPaint.setTextSize(textSize);
                    $composer.updateRememberedValue(paintValue);
                }
                Paint wavePaint = (Paint) paintValue;
                // Each of the two colors comes from ktd.y with a theme attribute and a second
                // color value: secondary for the first, x97.a for the second.
                long playedWaveColor = ktd.y(2130969659, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary, $composer);
                long unplayedWaveColor = ktd.y(2130969661, x97.a, $composer);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Every value cfg captures is checked, including modifier (slot 1) and amplitudes
                // (slot 0) from $dirty, so any change rebuilds the draw lambda.
                boolean drawChanged = $composer.changed(playedWaveColor) | $composer.changed(barWidth) | $composer.changedInstance(phaseHolder)
                        | $composer.changed(barGap) | $composer.changed(barCornerRadius) | $composer.changed(amp) | ($dirty & 0x70) == 32
                        | $composer.changed(unplayedWaveColor) | $composer.changed(barRadius) | ($dirty & 0xe) == 4
                        | $composer.changedInstance(wavePaint) | $composer.changed(padding) | $composer.changed(maxAmp);
                Object drawValue = $composer.rememberedValue();
                if (drawChanged || drawValue == empty) {
                    drawValue = new cfg(playedWaveColor, barWidth, phaseHolder, barGap, barCornerRadius, amp, modifier,
                            unplayedWaveColor, barRadius, amplitudes, wavePaint, padding, maxAmp);
                    $composer.updateRememberedValue(drawValue);
                }
                // 6 marks the Canvas's modifier slot as never changing.
                androidx.compose.foundation.CanvasKt.Canvas(fillWidth, (Function1) drawValue, $composer, 6);
                SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 24.0F), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // Switching to null discards the other branch's remembered Paint and draw lambda,
                // and they are rebuilt when a list returns.
                $composer.startReplaceGroup(-2059556799);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new bfg(amplitudes, modifier, $changed, (byte) 2));
        }
    }

    /**
     * Wraps a remembered bfg lambda built from both arguments in ScaffoldHelper.provideTheme; 6
     * marks that lambda's slot as never changing.
     */
    public static final void SpeechWaveformContainer(List amplitudes, peb modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(945544742);
        int $dirty = ($composer.changed(amplitudes) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            ScaffoldHelper.provideTheme((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(356048979, true, new bfg(amplitudes, modifier), $composer, 54), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new bfg(amplitudes, modifier, $changed, (byte) 1));
        }
    }

    /**
     * Returns message with a throwable appended. If any throwable in the cause chain is an
     * UnknownHostException, the fixed text "UnknownHostException (no network)" is used; otherwise
     * the full stack trace, trimmed, with tabs turned into four spaces. Every line of it is
     * indented two spaces below message, and a newline ends the result. For example, "load failed"
     * with such a chain gives "load failed\n  UnknownHostException (no network)\n". A null
     * throwable or an empty trace returns message unchanged.
     */
    public static String appendThrowableString(String message, Throwable throwable) {
        Object lock = LOCK;
        String throwableString;
        lookup: {
            // Only the lookup runs under LOCK; the string is built after the monitor is released.
            synchronized (lock) {
                if (throwable != null) {
                    // The check walks the whole cause chain. Log.getStackTraceString returns an
                    // empty string for chains containing UnknownHostException, so without this
                    // check the result would be message alone.
                    for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
                        if (cause instanceof UnknownHostException) {
                            throwableString = "UnknownHostException (no network)";
                            break lookup;
                        }
                    }
                    // trim removes surrounding whitespace, including the line break at the end of
                    // the trace, so the single '\n' appended later is the only trailing one.
                    throwableString = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                } else {
                    throwableString = null;
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "".
        return !TextUtils.isEmpty(throwableString)
                ? new StringBuilder().append(message).append("\n  ").append(throwableString.replace("\n", "\n  ")).append('\n').toString()
                : message;
    }

    /**
     * Takes and immediately releases LOCK, so it returns only once no other thread is inside
     * appendThrowableString's synchronized lookup.
     */
    public static void awaitLogLock() {
        synchronized (LOCK) {
            return;
        }
    }

    /**
     * The same empty acquire and release of LOCK; it blocks while the lookup holds the monitor.
     */
    public static void enterLogLock() {
        synchronized (LOCK) {
            return;
        }
    }

    /**
     * Writes width × height unsigned-byte pixels (5121 is GL_UNSIGNED_BYTE) from data into texture
     * handle on texture unit texture. With update true, glTexSubImage2D only overwrites the region
     * from (0, 0), so the texture must already be allocated at least that large in the same
     * format. Otherwise glTexImage2D allocates it with format as both internal and pixel format,
     * and linear filtering and clamp-to-edge wrapping are set.
     */
    public static void uploadTexture2D(int texture, int handle, int format, int width, int height, ByteBuffer data,
            boolean update) {
        if (update) {
            // glActiveTexture takes a unit enum such as GL_TEXTURE0, not a texture name. handle is
            // the name bound to target 3553, GL_TEXTURE_2D.
            GLES20.glActiveTexture(texture);
            GLES20.glBindTexture(3553, handle);
            GLES20.glTexSubImage2D(3553, 0, 0, 0, width, height, format, 5121, data);
            return;
        }
        GLES20.glActiveTexture(texture);
        GLES20.glBindTexture(3553, handle);
        GLES20.glTexImage2D(3553, 0, format, width, height, 0, format, 5121, data);
        // 10241 and 10240 are GL_TEXTURE_MIN_FILTER and GL_TEXTURE_MAG_FILTER, set to 9729,
        // GL_LINEAR. Since no mipmaps are uploaded, the default mipmapping min filter would leave
        // the texture incomplete.
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        // 10242 and 10243 are the S and T wrap modes, set to 33071, GL_CLAMP_TO_EDGE. In OpenGL ES
        // 2.0, non-power-of-two textures can be sampled only with this wrap mode.
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Builds an AnnotatedString of text in which the part from start to start + length carries a
     * style made from weight st6.j and highlightColor. A negative start gives the whole text
     * unstyled. Otherwise the prefix, the styled part and the suffix go to the n40 builder in
     * turn; e.g. "English" with start 0 and length 3 styles "Eng" and leaves "lish" plain.
     */
    public static final androidx.compose.ui.text.AnnotatedString buildHighlightedText(int start, int length, long highlightColor, String text) {
        n40 builder = new n40();
        if (start < 0) {
            builder.d(text);
        } else {
            // RangesKt.until(0, start) is 0..start-1, so this is text.substring(0, start), and a
            // start beyond text.length() throws here.
            builder.d(StringsKt.substring(text, RangesKt.until(0, start)));
            st6 weight = st6.j;
            // builder.j returns an index that the finally block hands to builder.g, so the pair
            // stays matched even when the middle substring throws.
            int styleIndex = builder.j(new i9d(0L, 0L, weight, null, null, null, null, 0L, null, null, null,
                    highlightColor, null, null, 63483));
            // An end beyond text.length() makes the middle substring throw
            // StringIndexOutOfBoundsException after the style has been opened.
            int end = start + length;
            try {
                builder.d(StringsKt.substring(text, RangesKt.until(start, end)));
            } finally {
                builder.g(styleIndex);
            }
            // The suffix runs from end to text.length(), and is empty when end equals the length.
            builder.d(StringsKt.substring(text, RangesKt.until(end, text.length())));
        }
        return builder.k();
    }

    public static void touchLogLock() {
        synchronized (LOCK) {
            return;
        }
    }

    /**
     * Hands message to PreconditionsKt.checkArgument only when condition is false; a true
     * condition returns at once.
     */
    public static void ensure(String message, boolean condition) {
        if (condition) {
            return;
        }
        PreconditionsKt.checkArgument(message);
    }

    /**
     * The message-free form: a false condition goes to ErrorReporter.reportInvalidArgument.
     */
    public static void ensure(boolean condition) {
        if (condition) {
            return;
        }
        ErrorReporter.reportInvalidArgument();
    }

    /**
     * glGetError returns one recorded error per call and clears it, so one call reports at most
     * one error. A nonzero code is logged under the GlUtils tag and nothing is thrown.
     */
    public static void checkGlError() {
        int glGetError = GLES20.glGetError();
        if (glGetError == 0) {
            return;
        }
        android.util.Log.e("GlUtils", "GLES20 error: " + glGetError);
    }

    /**
     * Passes for 0 <= index < size. Anything else, including any index when size is 0, calls
     * mlh.a().
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        mlh.a();
    }

    /**
     * Hands message to PreconditionsKt.checkState only when condition is false.
     */
    public static void ensureState(String message, boolean condition) {
        if (condition) {
            return;
        }
        PreconditionsKt.checkState(message);
    }

    /**
     * Same layout as CounterBadge under different group keys. The only difference is the trailing
     * control: esd.c is called here directly with onClick, ao.r, dn7.a, l81.a and lwc.e, instead
     * of a lambda being passed to uc7.n.c.
     */
    public static final void CounterBadgeWithLabel(Integer commentCount, int heartCount, Function0 onClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1911930227);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(commentCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(heartCount) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((($dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier rowModifier = boxScope.align(h41.z(fillWidth, 2), Alignment.Companion.getBottomStart());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(12.0F), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, rowPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            Modifier boxModifier = ComposerUpdater.setThenWeight($composer, materialized, modifierSetter, 1.0F, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, boxPolicy);
            mx8.u(localMapSetter, $composer, boxLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, boxKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, boxMaterialized);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(2.0F), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            mx8.u(localMapSetter, $composer, columnLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, columnKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, columnMaterialized);
            if (commentCount == null) {
                $composer.startReplaceGroup(-378321376);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-378321375);
                vu2.d(null, io2.A($composer), 2131231572, 0L, String.valueOf(commentCount.intValue()), 0L, 0.0F,
                        $composer, 0, 105);
                $composer.endReplaceGroup();
            }
            vu2.d(null, io2.A($composer), 2131231552, 0L, String.valueOf(heartCount), 0L, 0.0F, $composer, 0, 105);
            $composer.endNode();
            $composer.endNode();
            l81 buttonShape = l81.a;
            dn7 buttonColors = dn7.a;
            // >> 9 moves onClick's slot 3 (0x1c00) into slot 0, esd.c's first position.
            esd.c(onClick, null, false, ao.r, buttonColors, buttonShape, lwc.e, $composer, $dirty >> 9 & 0xe | 0x1b6c00,
                    6);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ph2(commentCount, heartCount, onClick, $changed, (byte) 1));
        }
    }

    /**
     * A false condition goes to ErrorReporter.report(), with no message.
     */
    public static void ensureState(boolean condition) {
        if (condition) {
            return;
        }
        ErrorReporter.report();
    }

    /**
     * Emits a node whose factory o10 is built from the context, factory, parent composition
     * context, saveable state registry, an inner key hash and the owning View. It then writes into
     * that node, through mx8.u with cm2 and m10 fields, the locals, modifier, density, lifecycle
     * owner, saved-state owner, layout direction, key hash, update and onReset.
     */
    public static final void AndroidViewHost(Function1 factory, Modifier modifier, Function1 onReset, Function1 update, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-180024211);
        androidx.compose.runtime.Applier applier = $composer.getApplier();
        int $dirtyLow;
        if (($changed & 6) == 0) {
            $dirtyLow = ($composer.changedInstance(factory) ? 4 : 2) | $changed;
        } else {
            $dirtyLow = $changed;
        }
        // Slot 2 belongs to no parameter and is always set to 6 by 0x180. factory is slot 0,
        // modifier slot 1, onReset slot 3 and update slot 4.
        int $dirty = (($changed & 0x30) == 0 ? $dirtyLow | ($composer.changed(modifier) ? 32 : 16) : $dirtyLow) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onReset) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(update) ? 16384 : 8192;
        }
        // 0x2493 against 9362 tests bit 0 and slots 0 to 4.
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            // The focus interop modifier wraps the caller's modifier before materializing, so the
            // hosted node's modifier always includes it.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.focusInteropModifier(modifier));
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            androidx.savedstate.SavedStateRegistryOwner savedStateOwner = (androidx.savedstate.SavedStateRegistryOwner) $composer.consume(AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner());
            $composer.startReplaceGroup(1314774735);
            // This hash is read after the replace group opens, separately from compositeKeyHash,
            // and feeds only the node factory.
            int innerKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int factoryBits = $dirty & 0xe;
            androidx.compose.runtime.CompositionContext parentContext = androidx.compose.runtime.ComposablesKt.rememberCompositionContext($composer, 0);
            androidx.compose.runtime.saveable.SaveableStateRegistry stateRegistry = (androidx.compose.runtime.saveable.SaveableStateRegistry) $composer.consume(androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry());
            View ownerView = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // factory's term reads its slot bits. For 4 (changed) the right-hand test is true; for
            // 2 or 6 both tests are false; for 0, 0 ^ 6 = 6 > 4, so the composer is asked. o10 is
            // therefore rebuilt when factory changed or the context, parent context, registry, key
            // hash or owner View is new.
            boolean factoryChanged = $composer.changedInstance(context)
                    | ((factoryBits & 0xe ^ 6) > 4 && $composer.changed(factory) || (factoryBits & 6) == 4)
                    | $composer.changedInstance(parentContext) | $composer.changedInstance(stateRegistry) | $composer.changed(innerKeyHash)
                    | $composer.changedInstance(ownerView);
            Object nodeValue = $composer.rememberedValue();
            if (factoryChanged || nodeValue == Composer.Companion.getEmpty()) {
                o10 nodeFactory = new o10(context, factory, parentContext, stateRegistry, innerKeyHash, ownerView);
                $composer.updateRememberedValue(nodeFactory);
                nodeValue = nodeFactory;
            }
            Function0 createNode = (Function0) nodeValue;
            // The applier must be a UiApplier. Otherwise invalidApplier() runs, and throw null raises a
            // NullPointerException if it is reached.
            if (!(applier instanceof androidx.compose.ui.node.UiApplier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                // On first insertion the node comes from the remembered o10. Later recompositions
                // keep the existing node, so a rebuilt o10 only affects nodes created afterwards.
                $composer.createNode(createNode);
            } else {
                $composer.useNode();
            }
            dm2.Q.getClass();
            mx8.u(cm2.d, $composer, localMap);
            mx8.u(m10.k, $composer, materialized);
            mx8.u(m10.l, $composer, density);
            mx8.u(m10.m, $composer, lifecycleOwner);
            mx8.u(m10.n, $composer, savedStateOwner);
            mx8.u(m10.o, $composer, layoutDirection);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.u(m10.i, $composer, update);
            mx8.u(m10.j, $composer, onReset);
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new n10(factory, modifier, onReset, update, $changed));
        }
    }

    public static void ensureNotNull(Object value) {
        if (value != null) {
            return;
        }
        ErrorReporter.report();
    }

    /**
     * Forwards to AndroidViewHost, always with a1.t as onReset. Bit 2 of $default marks update as
     * omitted, in which case a1.t takes update's place too.
     */
    public static final void AndroidViewHostWithDefaults(Function1 factory, Modifier modifier, Function1 update, Composer $composer,
            int $changed, int $default) {
        a1 noOp = a1.t;
        $composer.startRestartGroup(-1783766393);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(factory) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // When update is omitted, its slot is fixed at 6 instead of compared.
        int updateDefault = $default & 4;
        if (updateDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(update) ? 256 : 128;
        }
        Function1 resolvedUpdate;
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            if (updateDefault != 0) {
                resolvedUpdate = noOp;
            } else {
                resolvedUpdate = update;
            }
            // factory's slot 0 and modifier's slot 1 pass through as they are. 0xc00 fixes
            // AndroidViewHost's onReset slot 3 at 6, and << 6 moves update's slot 2 into slot 4.
            AndroidViewHost(factory, modifier, noOp, resolvedUpdate, $composer,
                    $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty << 6 & 0xe000);
        } else {
            $composer.skipToGroupEnd();
            // On a skip the raw update argument goes to the restarter; its $default bit makes the
            // next run substitute a1.t again.
            resolvedUpdate = update;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new l10(factory, modifier, resolvedUpdate, $changed, $default));
        }
    }

    /**
     * A null value sends message to PreconditionsKt.checkState.
     */
    public static void ensureNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        PreconditionsKt.checkState(message);
    }

    /**
     * Shows an animated vector drawable as a tinted icon. On first composition it parses the XML:
     * android:drawable names the vector, and each <target> gives a name plus j40.a's result for
     * its animation id. rs8.j parses the vector, and the b30 built from both is remembered. A
     * painter with its own sub-composition draws it, and a Unit-keyed LaunchedEffect receives the
     * atEnd flag. Checked XML and I/O exceptions leave through sneakyThrow, since the method
     * declares none.
     */
    public static final void AnimatedVectorIcon(Modifier modifier, Composer $composer, int $changed) {
        try {
            $composer.startRestartGroup(-1533004099);
            // modifier's slot 0 is never compared, so the call can skip only when the caller's
            // $changed marks slot 0 unchanged. Slot 1 compares a constant id and reads changed
            // only on first insertion.
            int $dirty = ($composer.changed(2131951983) ? 32 : 16) | $changed;
            if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Resources resources = context.getResources();
                Resources.Theme theme = context.getTheme();
                // The resource id is constant, so the XML is parsed once per insertion of this
                // call.
                boolean resourceChanged = $composer.changed(2131231203);
                Object vectorValue = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (resourceChanged || vectorValue == empty) {
                    XmlResourceParser parser = resources.getXml(2131231203);
                    androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt.seekToStartTag(parser);
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    int[] vectorAttrs = new int[]{android.R.attr.drawable};
                    TypedArray array;
                    // Attributes are resolved against the theme when there is one, and otherwise
                    // read unthemed from resources.
                    if (theme == null || (array = theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)) == null) {
                        array = resources.obtainAttributes(attrs, vectorAttrs);
                    }
                    b30 loaded;
                    try {
                        int drawableId = array.getResourceId(0, 0);
                        ArrayList targets = new ArrayList<>();
                        // next() steps past the animated-vector start tag. The loop runs until
                        // END_DOCUMENT or the END_TAG (event 3) named animated-vector, handling
                        // every START_TAG (event 2) named target.
                        parser.next();
                        while (!androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt.isAtEnd(parser)
                                && (parser.getEventType() != 3 || !Intrinsics.areEqual(parser.getName(), "animated-vector"))) {
                            if (parser.getEventType() == 2 && Intrinsics.areEqual(parser.getName(), "target")) {
                                int[] targetAttrs = new int[]{android.R.attr.name, android.R.attr.animation};
                                TypedArray targetArray;
                                if (theme == null || (targetArray = theme.obtainStyledAttributes(attrs, targetAttrs, 0,
                                        0)) == null) {
                                    targetArray = resources.obtainAttributes(attrs, targetAttrs);
                                }
                                h30 target;
                                try {
                                    // A target without android:name gets the empty string.
                                    String name = targetArray.getString(0);
                                    if (name == null) {
                                        name = "";
                                    }
                                    e40 animator = j40.a(targetArray.getResourceId(1, 0), theme, resources);
                                    target = new h30(name, animator);
                                } finally {
                                    // recycle runs in finally, so the TypedArray is released even
                                    // when j40.a throws; the target is added only after a
                                    // successful load.
                                    targetArray.recycle();
                                }
                                targets.add(target);
                            }
                            parser.next();
                        }
                        TypedValue value = new TypedValue();
                        // resolveRefs true follows references; only the resolved value's
                        // changingConfigurations is used, as rs8.j's last argument.
                        resources.getValue(drawableId, value, true);
                        XmlResourceParser drawableParser = resources.getXml(drawableId);
                        kq7 vector;
                        try {
                            int next;
                            // Skips events until the first START_TAG (2) or END_DOCUMENT (1).
                            // Reaching the end first means there is no root element, and
                            // XmlPullParserException is thrown.
                            for (next = drawableParser.next(); next != 2 && next != 1; next = drawableParser.next()) {}
                            if (next != 2) {
                                throw new XmlPullParserException("No start tag found");
                            }
                            vector = rs8.j(theme, resources, drawableParser, value.changingConfigurations).a;
                        } finally {
                            drawableParser.close();
                        }
                        loaded = new b30(vector, targets);
                    } finally {
                        // The outer TypedArray and parser are released in finally, after success
                        // or any exception from the nested parsing.
                        array.recycle();
                        parser.close();
                    }
                    $composer.updateRememberedValue(loaded);
                    vectorValue = loaded;
                }
                b30 animatedVector = (b30) vectorValue;
                Object atEndValue = $composer.rememberedValue();
                if (atEndValue == empty) {
                    atEndValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    $composer.updateRememberedValue(atEndValue);
                }
                MutableState atEnd = (MutableState) atEndValue;
                // atEnd's value is read during composition, so changing it recomposes this call
                // and gives the content lambda the new value.
                boolean atEndNow = (Boolean) atEnd.getValue();
                kq7 imageVector = animatedVector.a;
                float defaultWidth = imageVector.b;
                float defaultHeight = imageVector.c;
                float viewportWidth = imageVector.d;
                float viewportHeight = imageVector.e;
                String vectorName = imageVector.a;
                long tintColor = imageVector.g;
                int tintBlendMode = imageVector.h;
                // The content lambda captures atEnd's current value and the parsed b30.
                // rememberComposableLambda keeps its identity and swaps the captured values on
                // each composition.
                ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1895266590, true, new g30(atEndNow, animatedVector), $composer, 54);
                Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                float widthPx = ComposeValueCalls.toPx(density, defaultWidth);
                float heightPx = ComposeValueCalls.toPx(density, defaultHeight);
                // size packs width and height in pixels into one long, width in the high 32 bits
                // and the height's raw bits in the low 32. Masking with 0xffffffffL keeps a
                // sign-extended height from spilling into the width half. For example, 24 dp at
                // density 2 puts 48.0f's bits in both halves.
                long widthBits = Float.floatToRawIntBits(widthPx);
                long size = Float.floatToRawIntBits(heightPx) & 0xffffffffL | widthBits << 32;
                long viewportSize = fs8.y(viewportWidth, viewportHeight, size);
                boolean tintChanged = $composer.changed(tintColor) | $composer.changed(tintBlendMode);
                Object filterValue = $composer.rememberedValue();
                if (tintChanged || filterValue == empty) {
                    // A tint of 16L produces no color filter; any other value builds a p01 from
                    // tintColor and the blend mode. The result is remembered and rebuilt only when
                    // either input changes.
                    if (tintColor != 16L) {
                        filterValue = new p01(tintColor, tintBlendMode);
                    } else {
                        filterValue = null;
                    }
                    $composer.updateRememberedValue(filterValue);
                }
                p01 colorFilter = (p01) filterValue;
                $composer.startReplaceGroup(789579543);
                Object painterValue = $composer.rememberedValue();
                // The painter is created once around a fresh xa7 group. fs8.m below then updates
                // it on every composition with size, viewport, name and filter.
                if (painterValue == empty) {
                    xa7 group = new xa7();
                    painterValue = new arf(group);
                    $composer.updateRememberedValue(painterValue);
                }
                arf painter = (arf) painterValue;
                fs8.m(painter, size, viewportSize, vectorName, colorFilter, true);
                androidx.compose.runtime.CompositionContext parentContext = androidx.compose.runtime.ComposablesKt.rememberCompositionContext($composer, 0);
                boolean viewportChanged = $composer.changed(viewportWidth) | $composer.changed(viewportHeight);
                Object compositionValue = $composer.rememberedValue();
                // When the viewport size changes or nothing is remembered yet, the painter's
                // existing composition is reused unless it is null or composition.a() is true.
                // Otherwise a new yn2 is made under this call's parent context with an fqf applier
                // over painter.g.b. Either way, composition.b gets a new lambda wrapping drf with
                // content and viewportSize.
                if (viewportChanged || compositionValue == empty) {
                    sn2 composition = painter.h;
                    if (composition != null && !composition.a()) {
                        compositionValue = composition;
                    } else {
                        xa7 root = painter.g.b;
                        fqf vectorApplier = new fqf(root);
                        composition = new yn2(parentContext, vectorApplier);
                        compositionValue = composition;
                    }
                    drf body = new drf(content, viewportSize);
                    composition.b(new ComposableLambdaImpl(1749374910, true, body));
                    $composer.updateRememberedValue(compositionValue);
                }
                sn2 vectorComposition = (sn2) compositionValue;
                // From here on the painter refers to the remembered composition, including on
                // recompositions that reuse it.
                painter.h = vectorComposition;
                boolean compositionChanged = $composer.changedInstance(vectorComposition);
                Object disposeValue = $composer.rememberedValue();
                if (compositionChanged || disposeValue == empty) {
                    disposeValue = new vj5(vectorComposition, (byte) 21);
                    $composer.updateRememberedValue(disposeValue);
                }
                // DisposableEffect runs vj5 once per painter instance. The painter never changes
                // here, so a rebuilt vj5 with the same painter is not run again.
                EffectsKt.DisposableEffect(painter, (Function1) disposeValue, $composer, 0);
                $composer.endReplaceGroup();
                // The icon draws the painter with a string-resource description, the caller's
                // modifier and the onSurface tint.
                ComposeValueCalls.icon(painter, StringResources_androidKt.stringResource(2131951983, $composer, 0), modifier, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).onSurface, $composer, 392,
                        0);
                Object toggleValue = $composer.rememberedValue();
                if (toggleValue == empty) {
                    toggleValue = new lk9(atEnd, null, (byte) 0);
                    $composer.updateRememberedValue(toggleValue);
                }
                // Keyed on Unit.INSTANCE, the effect starts when this call enters composition and
                // runs until it leaves. lk9 is created once, holding the atEnd state.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) toggleValue, $composer, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new AnimatedVectorIconRestarter(modifier, $changed));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front tells the compiler this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compiles a fixed vertex shader and the given fragment shader, links them and returns the
     * program id, or 0 on failure. The vertex shader transforms a_position by the a_texMatrix
     * uniform and passes (u_texMatrix * a_texCoord).xy on as varying v_texCoord. On success both
     * shaders stay attached and are not deleted; on any failure the program, where one was made,
     * and both shaders are deleted. A failed compile yields shader 0, and linking then fails.
     */
    public static int createShaderProgram(String fragmentShaderCode) {
        // 35633 is GL_VERTEX_SHADER, and 35632 below is GL_FRAGMENT_SHADER.
        int vertexShader = compileShader(35633,
                "\n                varying vec2 v_texCoord;\n                uniform mat4 a_texMatrix;\n                uniform mat4 u_texMatrix;\n                attribute vec4 a_position;\n                attribute vec4 a_texCoord;\n                void main() {\n                    gl_Position = a_texMatrix * a_position;\n                    v_texCoord = (u_texMatrix * a_texCoord).xy;\n                }\n            ");
        int fragmentShader = compileShader(35632, fragmentShaderCode);
        int shaderProgram = GLES20.glCreateProgram();
        // glCreateProgram returns 0 when no program can be created; both shaders are then deleted
        // and 0 is returned.
        if (shaderProgram != 0) {
            GLES20.glAttachShader(shaderProgram, vertexShader);
            GLES20.glAttachShader(shaderProgram, fragmentShader);
            GLES20.glLinkProgram(shaderProgram);
            int[] linkStatus = {0};
            // 35714 is GL_LINK_STATUS. The info log is read before the branch so that it can be
            // logged on failure.
            GLES20.glGetProgramiv(shaderProgram, 35714, linkStatus, 0);
            int status = linkStatus[0];
            String programInfoLog = GLES20.glGetProgramInfoLog(shaderProgram);
            // 1 is GL_TRUE; checkGlError then logs any error left by the steps above.
            if (status == 1) {
                checkGlError();
                return shaderProgram;
            }
            android.util.Log.e("GlUtils", programInfoLog);
            GLES20.glDeleteProgram(shaderProgram);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        android.util.Log.e("GlUtils", "Could not create program!");
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return 0;
    }

    /**
     * Forwards everything to yv2.k inside a remembered tc1 lambda; 48 and 1 are that call's
     * trailing flag arguments. tc1 also builds the restarter, with the arguments in a different
     * order and $changed added.
     */
    public static final void TranslationPanel(mc1 task, int sourcePosition, yg1 targetLanguage, je1 isInputExpanded,
            boolean setActionButtonsPosition, Function2 setActionButtonsBaselineOffset, Function2 onClick, Function1 inputMode,
            boolean hideTextActions, Function1 onDismiss, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-317769482);
        // Ten parameters fill $dirty's slots 0 to 9 in signature order, and modifier is slot 0 of
        // $dirty2.
        int $dirty = $changed | ($composer.changed(task) ? 4 : 2) | ($composer.changed(sourcePosition) ? 32 : 16)
                | ($composer.changed(targetLanguage) ? 256 : 128) | ($composer.changed(isInputExpanded) ? 2048 : 1024)
                | ($composer.changed(setActionButtonsPosition) ? 16384 : 8192)
                | ($composer.changedInstance(setActionButtonsBaselineOffset) ? 131072 : 65536)
                | ($composer.changedInstance(onClick) ? 1048576 : 524288) | ($composer.changedInstance(inputMode) ? 8388608 : 4194304)
                | ($composer.changed(hideTextActions) ? 67108864 : 33554432)
                | ($composer.changedInstance(onDismiss) ? 536870912 : 268435456);
        int $dirty2 = !$composer.changed(modifier) ? 2 : 4;
        if (((0x12492493 & $dirty) != 306783378 || ($dirty2 & 3) != 2 || !$composer.getSkipping())) {
            yv2.k(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(954776680, true, new tc1(modifier, task, targetLanguage, isInputExpanded,
                    setActionButtonsPosition, setActionButtonsBaselineOffset, onClick, inputMode, hideTextActions,
                    onDismiss, sourcePosition), $composer, 54), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new tc1(task, sourcePosition, targetLanguage, isInputExpanded, setActionButtonsPosition,
                    setActionButtonsBaselineOffset, onClick, inputMode, hideTextActions, onDismiss, modifier, $changed));
        }
    }

    public static void pingLogLock() {
        synchronized (LOCK) {
            return;
        }
    }

    public static final void TranslationScreen(mc1 ui, int modifier, yg1 input, wh1 uiMode, boolean inputText,
            je1 results, boolean isError, boolean isRecording, u2d inputFocus, Function1 resultPresentation,
            Function0 onTopBarNavigation, Function0 onTopBarAction, Function2 onContentEvent, Function2 onContentLayout, Function1 onContentClick,
            Function1 onContentLongClick, TextFieldValue title, Function0 onBottomBarSwap, Function1 onBottomBarSelect, Function0 onBottomBarSecondary,
            Function0 onBottomBarPrimary, Composer $composer, int $changed, int $changed2, int $changed3) {
        $composer.startRestartGroup(-992421158);
        int $dirty = (($changed & 6) == 0 ? ($composer.changed(ui) ? 4 : 2) | $changed : $changed)
                | ($composer.changed(modifier) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(input) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(uiMode.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(inputText) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(results) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(isError) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(isRecording) ? 8388608 : 4194304;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(resultPresentation) ? 536870912 : 268435456;
        }
        int $dirty2;
        if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | ($composer.changedInstance(onTopBarNavigation) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.changedInstance(onTopBarAction) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.changedInstance(onContentEvent) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer.changedInstance(onContentLayout) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer.changedInstance(onContentClick) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer.changedInstance(onContentLongClick) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer.changed(title) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer.changedInstance(onBottomBarSwap) ? 8388608 : 4194304;
        }
        if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= $composer.changedInstance(onBottomBarSelect) ? 67108864 : 33554432;
        }
        int $dirty2Final = ($changed2 & 0x30000000) == 0
                ? $dirty2 | ($composer.changedInstance(onBottomBarSecondary) ? 536870912 : 268435456)
                : $dirty2;
        int $dirty3 = ($changed3 & 6) == 0 ? $changed3 | ($composer.changedInstance(onBottomBarPrimary) ? 4 : 2) : $changed3;
        if ((($dirty & 0x12492493) != 306783378
                || ($dirty2Final & 0x12492493) != 306783378 || ($dirty3 & 3) != 2 || !$composer.getSkipping())) {
            Object expandedValue = $composer.rememberedValue();
            if (expandedValue == Composer.Companion.getEmpty()) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Modifier fillSize = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            long containerColor = ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).background;
            ComposeValueCalls.scaffold(fillSize,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1867119510, true, new uc1(isRecording, input, onTopBarNavigation, onTopBarAction, expanded,
                            (byte) 1), $composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(947341557, true, new rmc(input, onBottomBarPrimary, title, onBottomBarSecondary, results,
                            onBottomBarSwap, uiMode, resultPresentation, onBottomBarSelect, isError), $composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(27563604, true, new we7(inputFocus, (byte) 10), $composer, 54), null, 0, containerColor, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-907783701, true, new qc1(ui, modifier, input, results, inputText, onContentEvent, onContentLayout,
                            onContentClick, onContentLongClick, expanded), $composer, 54),
                    $composer, 805309878, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new sc1(ui, modifier, input, uiMode, inputText, results, isError, isRecording,
                    inputFocus, resultPresentation, onTopBarNavigation, onTopBarAction, onContentEvent,
                    onContentLayout, onContentClick, onContentLongClick, title, onBottomBarSwap, onBottomBarSelect,
                    onBottomBarSecondary, onBottomBarPrimary, $changed, $changed2, $changed3));
        }
    }

    // Deletes every file below the given path; directories themselves are kept.
    public static boolean deleteFilesRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean success = true;
            for (File child : children) {
                if (deleteFilesRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    public static float distanceBetween(float startX, float startY, float endX, float endY) {
        return (float) Math.sqrt((float) Math.pow(startX - endX, 2.0) + (float) Math.pow(startY - endY, 2.0));
    }

    /**
     * ttsButtonMode, mapped through Analytics.ordinal, chooses the footer: 0 a StatusRow, 1 a
     * CounterBadgeWithLabel, 2 a CounterBadge. Any other value throws what jm6.h returns.
     */
    public static final void TranslationResultPane(Modifier modifier, long containerColor, String targetLangCode,
            String targetLangName, Integer commentCount, int heartCount, String content,
            boolean supportsTranslateAction, boolean isTtsPlaying, int ttsButtonMode, Function0 onClick, Function0 onActionClick,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-357635176);
        int $dirtyLow = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changed(containerColor) ? 32 : 16)
                | ($composer.changed(targetLangCode) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            $dirtyLow |= $composer.changed(targetLangName) ? 2048 : 1024;
        }
        int $dirtyMid = (($changed & 0x6000) == 0 ? $dirtyLow | ($composer.changed(commentCount) ? 16384 : 8192) : $dirtyLow)
                | ($composer.changed(heartCount) ? 131072 : 65536) | ($composer.changed(content) ? 1048576 : 524288);
        if ((0xc00000 & $changed) == 0) {
            $dirtyMid |= $composer.changed(supportsTranslateAction) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirtyMid |= $composer.changed(isTtsPlaying) ? 67108864 : 33554432;
        }
        int $dirty = ($changed & 0x30000000) == 0
                ? $dirtyMid | ($composer.changed(Analytics.ordinal(ttsButtonMode)) ? 536870912 : 268435456)
                : $dirtyMid;
        int $dirty2 = ($composer.changedInstance(onClick) ? 4 : 2) | ($composer.changedInstance(onActionClick) ? 32 : 16);
        if ((($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x13) != 18 || !$composer.getSkipping())) {
            // maxLines compares the raw ttsButtonMode with 1, not the Analytics.ordinal value used to pick the
            // footer.
            int maxLines = ttsButtonMode == 1 ? 1 : 2;
            Modifier background = ComposeValueCalls.background(androidx.compose.ui.draw.ClipKt.clip(modifier, ComposeValueCalls.roundedCornerShape(16.0F)), containerColor, RectangleShapeKt.getRectangleShape());
            Object interactionValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickable = ComposeValueCalls.padding(ComposeValueCalls.clickable(background,
                    (MutableInteractionSource) (interactionValue == empty ? ComposerUpdater.newInteractionSource($composer) : interactionValue),
                    ComposeValueCalls.ripple(false, 0.0F, 0L, 7), false, null, null, onClick, 28), 16.0F, 16.0F, 16.0F, 16.0F);
            int descriptionChanged = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object semanticsValue = $composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsValue == empty) {
                semanticsValue = new rx0((byte) 1, content);
                $composer.updateRememberedValue(semanticsValue);
            }
            Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsValue);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, boxPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            mx8.u(modifierSetter, $composer, materialized);
            Modifier columnModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, topStart);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            mx8.u(localMapSetter, $composer, columnLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, columnKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, columnMaterialized);
            Modifier titleModifier = io2.A($composer);
            TextStyle titleStyle = ThemeAccess.typography($composer).text14;
            long titleColor = ThemeAccess.colors($composer).onSurface;
            androidx.compose.ui.text.font.FontWeight titleWeight = st6.j;
            long titleFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography($composer).text14);
            ThemeAccess.checkFontSize(titleFontSize, $composer);
            ComposeValueCalls.text(targetLangCode, titleModifier, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null,
                    ComposeValueCalls.copy(titleStyle, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0,
                            TextUnitKt.pack(titleFontSize & 0xff00000000L, Float.intBitsToFloat((int) titleFontSize) * 1.2F), null, null, 16646138), 110588,
                    $composer, $dirty >> 6 & 0xe, 0);
            if (targetLangName == null) {
                $composer.startReplaceGroup(220200919);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(220200920);
                Modifier subtitleModifier = io2.A($composer);
                TextStyle subtitleStyle = ThemeAccess.typography($composer).text10;
                long subtitleColor = ThemeAccess.colors($composer).secondary;
                long subtitleFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography($composer).text10);
                ThemeAccess.checkFontSize(subtitleFontSize, $composer);
                ComposeValueCalls.text(targetLangName, subtitleModifier, 0L, 0L, null, null, 0L, 0, 0L, 2, false, maxLines, 0, null,
                        ComposeValueCalls.copy(subtitleStyle, subtitleColor, 0L, null, null, null, 0L, 0L, 0, 0,
                                TextUnitKt.pack(0xff00000000L & subtitleFontSize, Float.intBitsToFloat((int) subtitleFontSize) * 1.2F), null, null, 16646142), 110588,
                        $composer, $dirty >> 9 & 0xe, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            int mode = Analytics.ordinal(ttsButtonMode);
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        throw jm6.h(-875897437, $composer, false);
                    }
                    $composer.startReplaceGroup(-1382969494);
                    int shifted = $dirty >> 9;
                    CounterBadge(commentCount, heartCount, onActionClick, $composer,
                            shifted & 0x380 | (shifted & 0x70 | 6) | $dirty2 << 6 & 0x1c00);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1382834706);
                    int shifted = $dirty >> 9;
                    CounterBadgeWithLabel(commentCount, heartCount, onActionClick, $composer,
                            shifted & 0x380 | (shifted & 0x70 | 6) | $dirty2 << 6 & 0x1c00);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-1382703793);
                int shifted = $dirty >> 15;
                StatusRow(heartCount, supportsTranslateAction, isTtsPlaying, onActionClick, $composer,
                        $dirty >> 12 & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & $dirty2 << 9);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new oh2(modifier, containerColor, targetLangCode, targetLangName, commentCount,
                    heartCount, content, supportsTranslateAction, isTtsPlaying, ttsButtonMode, onClick, onActionClick,
                    $changed));
        }
    }

    public static void clearDeviceProtectedCache(Context context, h79 callback) {
        if (deleteFilesRecursively(Build.VERSION.SDK_INT >= 34
                ? context.createDeviceProtectedStorageContext().getCacheDir()
                : context.createDeviceProtectedStorageContext().getCodeCacheDir())) {
            callback.f(14, null);
            return;
        }
        callback.f(15, null);
    }

    public static final void CollectFlowContent(soc flow, ComposableLambdaImpl content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-614342087);
        int $dirty = ($composer.changedInstance(flow) ? 4 : 2) | $changed;
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            $composer.startReplaceGroup(-1009319487);
            yp2.o(jt0.B0(qhh.D(new xd8((byte) 18, null, flow)), flow.g, new j83((byte) 2, null, flow), null,
                    new znc(flow, (byte) 3)), content, $composer, 48);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new th2(flow, content, $changed, (byte) 0));
        }
    }

    public static FloatBuffer createFloatBuffer(float... vertices) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(vertices);
        ((Buffer) buffer).flip();
        return buffer;
    }

    public static final void ObserveStateContent(ske state, ComposableLambdaImpl content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1533506138);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            $composer.startReplaceGroup(-885604480);
            // When state.i() is false, content gets the plain Modifier.Companion modifier. $dirty & 0x70 passes
            // content's slot on unchanged.
            yp2.o(!state.i() ? Modifier.Companion
                    : jt0.B0(qhh.D(new nke(state, null, (byte) 0)), state.x, new eje((byte) 1, null, state),
                            new oke(state, null, (byte) 0), new qy2(state, (byte) 2)),
                    content, $composer, $dirty & 0x70);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new sh2(state, content, $changed, (byte) 0));
        }
    }

    public static k6 getWordBreaker(Locale locale) {
        k6 instance = k6.f;
        if (instance == null) {
            instance = new k6((byte) 1);
            instance.d = BreakIterator.getWordInstance(locale);
            k6.f = instance;
        }
        return instance;
    }

    public static final void ConditionalContent(ile observable, boolean condition, ComposableLambdaImpl content, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-1442752422);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(observable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(condition) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            $composer.startReplaceGroup(-1299459355);
            Modifier effectModifier;
            if (condition) {
                $composer.startReplaceGroup(-1299415211);
                boolean observableChanged = $composer.changedInstance(observable);
                Object blockValue = $composer.rememberedValue();
                if (observableChanged || blockValue == Composer.Companion.getEmpty()) {
                    blockValue = new ot0((byte) 2, null, observable);
                    $composer.updateRememberedValue(blockValue);
                }
                effectModifier = qhh.D((Function2) blockValue);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1298836224);
                $composer.endReplaceGroup();
                effectModifier = Modifier.Companion;
            }
            yp2.o(effectModifier, content, $composer, $dirty >> 3 & 0x70);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new uh2(observable, condition, content, $changed, (byte) 0));
        }
    }

    public static int getUniformLocation(int shaderProgram, String name) {
        int location = GLES20.glGetUniformLocation(shaderProgram, name);
        if (location != -1) {
            return location;
        }
        android.util.Log.e("GlUtils", "Could not get attribute location for " + name + "!");
        return 0;
    }

    public static final void ComposeViewHost(Function0 composable, yq3 viewFactory, ComposableLambdaImpl modifier, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(826668973);
        int $dirty = ($composer.changedInstance(composable) ? 4 : 2) | $changed | ($composer.changed(viewFactory) ? 32 : 16);
        boolean matched = true;
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            View localView = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density localDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.runtime.CompositionContext localRecomposer = androidx.compose.runtime.ComposablesKt.rememberCompositionContext($composer, 0);
            MutableState currentContent = (MutableState) SnapshotStateKt.rememberUpdatedState(modifier, $composer, 0);
            Object[] inputs = new Object[0];
            Object idFactoryValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idFactoryValue == empty) {
                idFactoryValue = ww.i;
                $composer.updateRememberedValue(idFactoryValue);
            }
            UUID hostId = (UUID) qt8.E(inputs, (Function0) idFactoryValue, $composer, 48);
            viewFactory.getClass();
            boolean viewChanged = $composer.changed(localView) | $composer.changed(localDensity);
            boolean hostChanged = $composer.changed(2) | viewChanged | $composer.changed(null);
            Object hostValue = $composer.rememberedValue();
            if (hostChanged || hostValue == empty) {
                xr3 newHost = new xr3(composable, viewFactory, localView, localLayoutDirection, localDensity, hostId);
                gw hostBody = new gw(currentContent, (byte) 1);
                ComposableLambdaImpl hostContent = new ComposableLambdaImpl(-1338939603, true, hostBody);
                nq3 hostLayout = newHost.g;
                hostLayout.setParentCompositionContext(localRecomposer);
                hostLayout.l.setValue(hostContent);
                hostLayout.p = true;
                hostLayout.d();
                $composer.updateRememberedValue(newHost);
                hostValue = newHost;
            }
            xr3 host = (xr3) hostValue;
            boolean hostInstanceChanged = $composer.changedInstance(host);
            Object disposeValue = $composer.rememberedValue();
            if (hostInstanceChanged || disposeValue == empty) {
                disposeValue = new uw(host, (byte) 0);
                $composer.updateRememberedValue(disposeValue);
            }
            EffectsKt.DisposableEffect(host, (Function1) disposeValue, $composer, 0);
            boolean updateChanged = $composer.changedInstance(host) | ($dirty & 0xe) == 4
                    | (($dirty & 0x70) != 32 ? false : matched) | $composer.changed(localLayoutDirection.ordinal());
            Object updateValue = $composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                updateValue = new ta(host, composable, viewFactory, localLayoutDirection, (byte) 1);
                $composer.updateRememberedValue(updateValue);
            }
            EffectsKt.SideEffect((Function0) updateValue, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new vw(composable, viewFactory, modifier, $changed));
        }
    }

    public static final void addLanguageItems(bl8 languages, String prefix, String languagesHeaderKey,
            String languagePrefix, long languageTextOrigin, long languageTextTranslation, List supportedLanguages,
            df8 currentLanguage, ub7 onLanguageSelected) {
        if (!((Collection) supportedLanguages).isEmpty()) {
            q21 header = new q21((byte) 7, prefix);
            languages.X(languagesHeaderKey, "languages_header", new ComposableLambdaImpl(1946254615, true, header));
            for (df8 language : (List<df8>) supportedLanguages) {
                boolean selected = Intrinsics.areEqual(language.a, currentLanguage.a);
                String code = language.a;
                if (selected) {
                    String key = languagePrefix + code;
                    pe8 row = new pe8(languageTextTranslation, languageTextOrigin, language);
                    languages.X(key, "selected_language", new ComposableLambdaImpl(876455256, true, row));
                    continue;
                }
                String key = languagePrefix + code;
                qe8 row = new qe8(language, languageTextOrigin, onLanguageSelected);
                languages.X(key, "not_selected_language", new ComposableLambdaImpl(1698162273, true, row));
            }
            bl8.Y(languages, languagePrefix.concat("bottom_space"), rw7.m, 2);
        }
    }

    public static final void ContentLayout(Modifier modifier, Function2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1090521195);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changedInstance(content) ? 32 : 16);
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            Object policyValue = $composer.rememberedValue();
            if (policyValue == Composer.Companion.getEmpty()) {
                policyValue = yw.b;
                $composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            int contentChanged = ($dirty << 3 & 0x70 | ($dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, measurePolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            content.invoke($composer, contentChanged >> 6 & 0xe);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new fw(modifier, content, $changed, (byte) 1));
        }
    }

    public static int compileShader(int type, String shaderCode) {
        int[] compileStatus = {0};
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        int result = compileStatus[0];
        String errorMessage = "Could not load shader: " + GLES20.glGetShaderInfoLog(shader) + " " + shaderCode;
        if (result == 1) {
            checkGlError();
            return shader;
        }
        android.util.Log.e("GlUtils", errorMessage);
        GLES20.glDeleteShader(shader);
        return 0;
    }

    public static final void ConfirmationPrompt(Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1922505279);
        int $dirtyLow;
        if (($changed & 6) == 0) {
            $dirtyLow = $changed | ($composer.changedInstance(onConfirm) ? 4 : 2);
        } else {
            $dirtyLow = $changed;
        }
        int $dirty = ($changed & 0x30) == 0 ? $dirtyLow | ($composer.changedInstance(onDismiss) ? 32 : 16) : $dirtyLow;
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            long backgroundColor = ((ThemeColors) $composer.consume(colorsLocal)).background;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier base = Modifier.Companion;
            Modifier backgroundModifier = ComposeValueCalls.background(base, backgroundColor, rectangle);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = backgroundModifier.then(fillWidth);
            vy0 horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, columnPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            SpacerKt.Spacer(ComposeValueCalls.size(base, 32.0F), $composer, 0);
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231198, $composer, 0), null, ComposeValueCalls.paddingSymmetric(fillWidth.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false)), 20.0F, 0.0F),
                    null, cu2.b, 0.0F, null, $composer, 24632, 104);
            SpacerKt.Spacer(ComposeValueCalls.size(base, 32.0F), $composer, 0);
            Modifier textModifier = ComposeValueCalls.paddingSymmetric(fillWidth, 32.0F, 0.0F);
            String message = StringResources_androidKt.stringResource(2131952664, $composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle baseStyle = ((TypographyStyles) $composer.consume(typographyLocal)).text24;
            long textColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurface;
            androidx.compose.ui.text.font.FontWeight weight = st6.e;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) $composer.consume(typographyLocal)).text24);
            ((LineHeightConfig) $composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            TextStyle textStyle = ComposeValueCalls.copy(baseStyle, textColor, 0L, weight, null, null, 0L, 0L, 0, 0,
                    TextUnitKt.pack(0xff00000000L & fontSize, Float.intBitsToFloat((int) fontSize) * 1.2F), null, null, 16646138);
            ComposeValueCalls.text(message, textModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                    $composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.size(base, 32.0F), $composer, 0);
            Modifier confirmModifier = ComposeValueCalls.paddingSymmetric(fillWidth, 32.0F, 0.0F);
            l81 buttonShape = l81.a;
            z71 buttonColors = z71.a;
            k89.b(onConfirm, confirmModifier, false, null, kya.t, buttonColors, buttonShape, jt0.c, $composer,
                    $dirty & 0xe | 0xdb6000, 12);
            SpacerKt.Spacer(ComposeValueCalls.size(base, 8.0F), $composer, 0);
            k89.b(onDismiss, ComposeValueCalls.paddingSymmetric(fillWidth, 32.0F, 0.0F), false, null, s8g.d, buttonColors, buttonShape, jt0.d,
                    $composer, $dirty >> 3 & 0xe | 0xdb6000, 12);
            SpacerKt.Spacer(ComposeValueCalls.size(base, 32.0F), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmationPromptRestarter(onConfirm, onDismiss, $changed));
        }
    }

    public static final void CharCountRow(s96 uiState, Composer $composer, int $changed) {
        float horizontalPadding = uiState.c;
        $composer.startRestartGroup(-269935189);
        int $dirty = $changed | ($composer.changed(uiState) ? 4 : 2);
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, columnPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(ComposeValueCalls.height(base, 16.0F), $composer, 0);
            Modifier titleModifier = ComposeValueCalls.paddingSymmetric(base, horizontalPadding, 0.0F);
            String title = StringResources_androidKt.stringResource(2131952271, $composer, 0);
            TextStyle titleStyle = uiState.f;
            ComposeValueCalls.text(title, titleModifier, uiState.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 131064,
                    $composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(base, 4.0F), $composer, 0);
            Modifier descriptionModifier = ComposeValueCalls.paddingSymmetric(base, horizontalPadding, 0.0F);
            String description = StringResources_androidKt.stringResource(2131952270, $composer, 0);
            TextStyle descriptionTextStyle = uiState.h;
            ComposeValueCalls.text(description, descriptionModifier, uiState.k, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    descriptionTextStyle, 131064, $composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(base, uiState.e), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new we7(uiState, $changed, (byte) 20));
        }
    }

    // Adds an empty animator spanning the longest child so the set lasts as long as all of them.
    public static void playTogetherAligned(AnimatorSet set, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        for (int index = 0; index < size; index++) {
            Animator animator = (Animator) animators.get(index);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        animators.add(0, spacer);
        set.playTogether(animators);
    }

    public static final void ConversationItem(TextFieldValue showLanguageIcon, je1 item, rr6 iconColor, l4 selectedLanguage,
            Function0 dropdownContent, wh1 lang, Function1 playLangAction, Function1 onLayout, Composer $composer, int $changed) {
        $composer.startRestartGroup(1816952309);
        int $dirty = $changed | ($composer.changed(showLanguageIcon) ? 4 : 2) | ($composer.changed(item) ? 32 : 16)
                | ($composer.changedInstance(selectedLanguage) ? 2048 : 1024) | ($composer.changedInstance(dropdownContent) ? 16384 : 8192)
                | ($composer.changed(lang.ordinal()) ? 131072 : 65536) | ($composer.changedInstance(playLangAction) ? 1048576 : 524288)
                | ($composer.changedInstance(onLayout) ? 8388608 : 4194304);
        if (((0x492493 & $dirty) != 4793490 || !$composer.getSkipping())) {
            if (item instanceof he1) {
                $composer.startReplaceGroup(-646226934);
                ConversationMessageCard(((he1) item).a, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-646127982);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
                dm2.Q.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                mx8.u(cm2.e, $composer, columnPolicy);
                mx8.u(cm2.d, $composer, localMap);
                Integer keyHash = compositeKeyHash;
                mx8.u(cm2.f, $composer, keyHash);
                mx8.q($composer, cm2.g);
                mx8.u(cm2.c, $composer, materialized);
                if (item instanceof ie1) {
                    $composer.startReplaceGroup(-1393995489);
                    ie1 translatedItem = (ie1) item;
                    TranslationResultPlaceholder(translatedItem.a, translatedItem.b, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1393895545);
                    $composer.endReplaceGroup();
                }
                wh2.u(lang, playLangAction, ComposeValueCalls.paddingSymmetric(fillWidth, 0.0F, 4.0F), $composer,
                        $dirty >> 15 & 0xe | $dirty >> 12 & 0x380);
                Modifier contentModifier = ComposeValueCalls.paddingSymmetric(fillWidth, 12.0F, 8.0F);
                int shifted = $dirty >> 3;
                jmg.f(showLanguageIcon, iconColor, selectedLanguage, dropdownContent, onLayout, contentModifier,
                        $composer, $dirty & 0xe | 0x230 | shifted & 0x380 | shifted & 0x1c00 | $dirty >> 9 & 0xe000);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new rc1(showLanguageIcon, item, iconColor, selectedLanguage, dropdownContent, lang,
                    playLangAction, onLayout, $changed));
        }
    }

    public static final pvf requireNodeValue(ng8 node) {
        i10 value = node.o;
        if (value == null) {
            throw r30.h("Required value was null.");
        }
        return (pvf) value;
    }

    public static final void ActionBar(Modifier modifier, boolean isRecording, boolean isEnabled, Function0 onClearClick,
            Function0 onDeleteClick, Function0 onSendClick, Function0 onRecordClick, Composer $composer, int $changed) {
        dn7 iconButtonColors = dn7.a;
        s8g iconButtonStyle = s8g.q;
        $composer.startRestartGroup(1854209452);
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(isRecording) ? 32 : 16)
                | ($composer.changed(isEnabled) ? 256 : 128) | ($composer.changedInstance(onSendClick) ? 131072 : 65536)
                | ($composer.changedInstance(onRecordClick) ? 1048576 : 524288);
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            fwe gestures = new fwe(onClearClick, onDeleteClick);
            Modifier rowModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, gestures);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d83.g_2, verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, rowPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            mx8.u(modifierSetter, $composer, materialized);
            Modifier base = Modifier.Companion;
            if (isRecording) {
                $composer.startReplaceGroup(-1209442683);
                esd.c(onSendClick, null, isEnabled, iconButtonStyle, iconButtonColors, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1421056550, true, new oc1((byte) 0, isEnabled), $composer, 54), $composer,
                        $dirty & 0x380 | ($dirty >> 15 & 0xe | 0x186c00), 34);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1208765798);
                SpacerKt.Spacer(ComposeValueCalls.size(base, 40.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(d83.f, verticalAlignment, $composer, 54);
            int innerKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, innerRowPolicy);
            mx8.u(localMapSetter, $composer, innerLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, innerKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, innerMaterialized);
            Modifier textModifier = ComposeValueCalls.paddingSymmetric(base, 8.0F, 0.0F);
            String label = StringResources_androidKt.stringResource(2131952043, $composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle baseStyle = ((TypographyStyles) $composer.consume(typographyLocal)).text14;
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).regular;
            androidx.compose.ui.text.font.FontWeight textWeight = st6.i;
            long letterSpacing = TextUnitKt.pack(4294967296L, 0.0F);
            ComposeValueCalls.text(label, textModifier, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(baseStyle, ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary, 0L, textWeight, null, fontFamily, letterSpacing,
                            0L, 0, 0, ComposeValueCalls.fontSize(((TypographyStyles) $composer.consume(typographyLocal)).text14), null, null, 16645978), 110588,
                    $composer, 0, 0);
            zfi.a(null, $composer, 0);
            $composer.endNode();
            esd.c(onRecordClick, null, false, iconButtonStyle, iconButtonColors, null, h41.h, $composer,
                    $dirty >> 18 & 0xe | 0x186c00, 38);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new pc1(modifier, isRecording, isEnabled, onClearClick, onDeleteClick, onSendClick,
                    onRecordClick, $changed));
        }
    }

    /**
     * Empty gives the shared CollectionsKt.emptyList() and one element gives a singletonList. More elements get an
     * unmodifiable wrapper over a fresh ArrayList copy, so later changes to list don't show
     * through. Mutating the singleton or wrapper throws UnsupportedOperationException.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>((Collection) list));
            }
            return Collections.singletonList(CollectionsKt.first(list));
        }
        return CollectionsKt.emptyList();
    }

    public static final void ActionButtonsColumn(boolean isActive, boolean showToggle, Function0 onToggle, Function0 onMore,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1631876523);
        int $dirtyLow;
        if (($changed & 6) == 0) {
            $dirtyLow = ($composer.changed(isActive) ? 4 : 2) | $changed;
        } else {
            $dirtyLow = $changed;
        }
        int $dirty = (($changed & 0x180) == 0 ? $dirtyLow | ($composer.changedInstance(onToggle) ? 256 : 128) : $dirtyLow)
                | ($composer.changedInstance(onMore) ? 2048 : 1024);
        if ((($dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            Modifier columnModifier = ComposeValueCalls.paddingSymmetric(Modifier.Companion, 0.0F, 20.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, columnPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            if (showToggle && onToggle != null) {
                $composer.startReplaceGroup(-922661873);
                MenuActionRow(isActive ? 2131231170 : 2131231169, isActive ? 2131952086 : 2131952084,
                        $dirty & 0x380, onToggle, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-922058365);
                $composer.endReplaceGroup();
            }
            MenuActionRow(2131231177, 2131952087, $dirty >> 3 & 0x380, onMore, $composer);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ve7(isActive, showToggle, onToggle, onMore, $changed));
        }
    }

    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return i26.a;
    }

    public static final void SectionHeader(int $changed, Composer $composer, Modifier modifier, String title) {
        $composer.startRestartGroup(-679727646);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changed(true) ? 32 : 16)
                | ($composer.changed(title) ? 256 : 128) | ($composer.changed(null) ? 2048 : 1024)
                | ($composer.changed(null) ? 16384 : 8192);
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Modifier paddedModifier = ComposeValueCalls.padding(modifier, 16.0F, 12.0F, 16.0F, 8.0F);
            long textColor = ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary;
            $composer.startReplaceGroup(-383217109);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).medium;
            $composer.endReplaceGroup();
            st6 weight = st6.h;
            ComposeValueCalls.text(upperTitle, paddedModifier, textColor, soe.c, weight, fontFamily, 0L, 0, 0L, 0, false, 0, 0, null,
                    null, 261928, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ye7(modifier, title, $changed, (byte) 22));
        }
    }

    public static final void LanguageRow(Modifier modifier, df8 language, long textColor, Function0 onClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(997525944);
        int $dirty = $changed | 6 | ($composer.changed(language) ? 32 : 16) | ($composer.changed(textColor) ? 256 : 128)
                | ($composer.changed(null) ? 2048 : 1024) | ($composer.changed(null) ? 16384 : 8192)
                | ($composer.changedInstance(onClick) ? 131072 : 65536);
        int changedMarker = 1;
        Modifier resolvedModifier;
        if (((0x12493 & $dirty) != 74898 || !$composer.getSkipping())) {
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            long highlightColor = ((ThemeColors) $composer.consume(colorsLocal)).surface;
            int languageChanged = ($dirty & 0x70) != 32 ? 0 : changedMarker;
            Object textValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (languageChanged != 0 || textValue == empty) {
                String name = language.b;
                textValue = buildHighlightedText(language.c, language.d, highlightColor, name);
                $composer.updateRememberedValue(textValue);
            }
            androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) textValue;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Object interactionValue = $composer.rememberedValue();
            Modifier rowModifier = ComposeValueCalls.padding(zfi.d0(fillWidth, false,
                    (MutableInteractionSource) (interactionValue == empty ? ComposerUpdater.newInteractionSource($composer) : interactionValue),
                    ComposeValueCalls.ripple(false, 0.0F, ((ThemeColors) $composer.consume(colorsLocal)).onSurface, 3), ComposeValueCalls.role(3), onClick, 8), 16.0F,
                    12.0F, 16.0F, 12.0F);
            long fontSize = TextUnitKt.getSp(16);
            $composer.startReplaceGroup(844773249);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).medium;
            $composer.endReplaceGroup();
            ComposeValueCalls.text(text, rowModifier, textColor, fontSize, st6.h, fontFamily, 0L, 0L, 0, false, 0, 0, null, null, null, 524072,
                    $composer, $dirty & 0x380, 0);
            resolvedModifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new te8(resolvedModifier, language, textColor, onClick, $changed));
        }
    }

    public static final void LanguageSelectionScreen(le8 viewModel, qc8 colors, Composer $composer, int $changed) {
        $composer.startRestartGroup(-481003417);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changedInstance(colors) ? 32 : 16);
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            State fromLanguage = SnapshotStateKt.collectAsState(viewModel.k, null, $composer, 0, 1);
            State toLanguage = SnapshotStateKt.collectAsState(viewModel.l, null, $composer, 0, 1);
            MutableState selectionMode = (MutableState) SnapshotStateKt.collectAsState(viewModel.j, null, $composer, 0, 1);
            MutableState languageListState = (MutableState) SnapshotStateKt.collectAsState(viewModel.m, null, $composer, 0, 1);
            int ordinal = ((jx6) selectionMode.getValue()).ordinal();
            df8 currentLanguage;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.unreachable();
                    return;
                }
                currentLanguage = (df8) toLanguage.getValue();
            } else {
                currentLanguage = (df8) fromLanguage.getValue();
            }
            MutableState queryState = (MutableState) SnapshotStateKt.collectAsState(viewModel.p, null, $composer, 0, 1);
            MutableState downloadedState = (MutableState) SnapshotStateKt.collectAsState(viewModel.n, null, $composer, 0, 1);
            MutableState recentState = (MutableState) SnapshotStateKt.collectAsState(viewModel.w, null, $composer, 0, 1);
            MutableState focusState = (MutableState) SnapshotStateKt.collectAsState(viewModel.r, null, $composer, 0, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, columnPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            $composer.startReplaceGroup(1531389925);
            $composer.endReplaceGroup();
            String fromName = ((df8) fromLanguage.getValue()).b;
            String toName = ((df8) toLanguage.getValue()).b;
            rc8 headerColors = colors.c;
            long headerBackground = headerColors.a;
            long headerContent = headerColors.b;
            jx6 mode = (jx6) selectionMode.getValue();
            int viewModelBits = $dirty & 0xe;
            int fromChanged = viewModelBits != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object fromValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fromChanged != 0 || fromValue == empty) {
                fromValue = new rg6(0, viewModel, le8.class, "onFromLanguageSelectionClicked",
                        "onFromLanguageSelectionClicked()V", 0, (byte) 16);
                $composer.updateRememberedValue(fromValue);
            }
            kotlin.reflect.KFunction onFromClick = (kotlin.reflect.KFunction) fromValue;
            int toChanged = viewModelBits != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object toValue = $composer.rememberedValue();
            if (toChanged != 0 || toValue == empty) {
                MethodReference toReference = new MethodReference(0, viewModel, le8.class, "onToLanguageSelectionClicked",
                        "onToLanguageSelectionClicked()V", 0, (byte) 17);
                $composer.updateRememberedValue(toReference);
                toValue = toReference;
            }
            kotlin.reflect.KFunction onToClick = (kotlin.reflect.KFunction) toValue;
            int swapChanged = viewModelBits != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object swapValue = $composer.rememberedValue();
            if (swapChanged != 0 || swapValue == empty) {
                MethodReference swapReference = new MethodReference(0, viewModel, le8.class, "onSwapLanguageClicked",
                        "onSwapLanguageClicked()V", 0, (byte) 18);
                $composer.updateRememberedValue(swapReference);
                swapValue = swapReference;
            }
            kotlin.reflect.KFunction onSwapClick = (kotlin.reflect.KFunction) swapValue;
            l86.l(0, headerBackground, headerContent, mode, (Function0) onFromClick, (Function0) onToClick, (Function0) onSwapClick,
                    $composer, fromName, toName);
            $composer.startReplaceGroup(1532367045);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1532413297);
            HorizontalDivider(0, 1, $composer, null);
            $composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer));
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            androidx.compose.ui.focus.FocusManager keyboard = (androidx.compose.ui.focus.FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            jx6 modeKey = (jx6) selectionMode.getValue();
            boolean listChanged = $composer.changed(listState);
            Object scrollValue = $composer.rememberedValue();
            if (listChanged || scrollValue == empty) {
                scrollValue = new n92(listState, null, (byte) 1);
                $composer.updateRememberedValue(scrollValue);
            }
            EffectsKt.LaunchedEffect(modeKey, (Function2) scrollValue, $composer, 0);
            Object scrolledValue = $composer.rememberedValue();
            if (scrolledValue == empty) {
                scrolledValue = SnapshotStateKt.derivedStateOf(new t72(listState, (byte) 2));
                $composer.updateRememberedValue(scrolledValue);
            }
            State isScrolled = (State) scrolledValue;
            Boolean scrolledKey = (Boolean) isScrolled.getValue();
            scrolledKey.getClass();
            int scrollEffectChanged = viewModelBits != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object scrollEffectValue = $composer.rememberedValue();
            if (scrollEffectChanged != 0 || scrollEffectValue == empty) {
                scrollEffectValue = new ve8(viewModel, isScrolled, null, (byte) 0);
                $composer.updateRememberedValue(scrollEffectValue);
            }
            EffectsKt.LaunchedEffect(scrolledKey, (Function2) scrollEffectValue, $composer, 0);
            Boolean focusKey = (Boolean) focusState.getValue();
            focusKey.getClass();
            boolean focusChanged = $composer.changed(focusState) | $composer.changedInstance(keyboard);
            Object focusValue = $composer.rememberedValue();
            boolean notChanged;
            if (!focusChanged && focusValue != empty) {
                notChanged = false;
            } else {
                notChanged = false;
                focusValue = new we8(keyboard, focusState, null, (byte) 0);
                $composer.updateRememberedValue(focusValue);
            }
            EffectsKt.LaunchedEffect(focusKey, (Function2) focusValue, $composer, 0);
            String primaryLabel = ComposerUpdater.groupString($composer, -2028747353, 2131952685);
            String secondaryLabel = StringResources_androidKt.stringResource(2131952683, $composer, 0);
            Modifier fillSize = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            boolean listContentChanged = (($dirty & 0x70) == 32 || $composer.changedInstance(colors)) | $composer.changed(queryState)
                    | $composer.changed(selectionMode) | $composer.changed(languageListState)
                    | (viewModelBits == 4 || $composer.changedInstance(viewModel) ? true : notChanged) | $composer.changedInstance(coroutineScope)
                    | $composer.changed(listState) | $composer.changedInstance(keyboard) | $composer.changed(downloadedState)
                    | $composer.changed(primaryLabel) | $composer.changedInstance(currentLanguage) | $composer.changed(recentState)
                    | $composer.changed(secondaryLabel);
            Object listContentValue = $composer.rememberedValue();
            if (listContentChanged || listContentValue == empty) {
                listContentValue = new ue8(colors, primaryLabel, currentLanguage, secondaryLabel, queryState, viewModel,
                        selectionMode, languageListState, coroutineScope, listState, keyboard, downloadedState,
                        recentState);
                $composer.updateRememberedValue(listContentValue);
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillSize, listState, null, false, null, null, null, false, null, (Function1) listContentValue, $composer,
                    6, 508);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ye7(viewModel, colors, $changed, (byte) 23));
        }
    }

    public static final void SelectedLanguageRow(Modifier modifier, long backgroundColor, long textColor, df8 language,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-454297946);
        int $dirty = $changed | 6 | ($composer.changed(backgroundColor) ? 32 : 16) | ($composer.changed(textColor) ? 256 : 128)
                | ($composer.changed(true) ? 2048 : 1024) | ($composer.changed(language) ? 16384 : 8192)
                | ($composer.changed(null) ? 131072 : 65536) | ($composer.changed(null) ? 1048576 : 524288);
        Modifier resolvedModifier;
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            androidx.compose.ui.semantics.Role role = ComposeValueCalls.role(3);
            Object clickValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickValue == empty) {
                clickValue = new u66((byte) 12);
                $composer.updateRememberedValue(clickValue);
            }
            Modifier rowModifier = ComposeValueCalls.padding(ComposeValueCalls.background(zfi.e0(fillWidth, role, (Function0) clickValue), backgroundColor, RectangleShapeKt.getRectangleShape()), 16.0F,
                    12.0F, 16.0F, 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, rowPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            long highlightColor = ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).surface;
            int languageChanged = (0xe000 & $dirty) != 16384 ? 0 : 1;
            Object textValue = $composer.rememberedValue();
            if (languageChanged != 0 || textValue == empty) {
                String name = language.b;
                textValue = buildHighlightedText(language.c, language.d, highlightColor, name);
                $composer.updateRememberedValue(textValue);
            }
            androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) textValue;
            long fontSize = TextUnitKt.getSp(16);
            $composer.startReplaceGroup(1672357171);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).medium;
            $composer.endReplaceGroup();
            ComposeValueCalls.text(text, null, textColor, fontSize, st6.h, fontFamily, 0L, 0L, 0, false, 0, 0, null, null, null, 524074,
                    $composer, $dirty & 0x380, 0);
            $composer.startReplaceGroup(303630136);
            $composer.endReplaceGroup();
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier checkModifier = ComposeValueCalls.padding(new btf(verticalAlignment), 6.0F, 0.0F, 0.0F, 0.0F);
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231526, $composer, 0),
                    "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u044f\u0437\u044b\u043a", checkModifier,
                    textColor, $composer, 0x38 | $dirty << 3 & 0x1c00, 0);
            $composer.endNode();
            resolvedModifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new re8(resolvedModifier, backgroundColor, textColor, language, $changed, (byte) 0));
        }
    }

    public static final void HorizontalDivider(int $changed, int $default, Composer $composer, Modifier modifier) {
        $composer.startRestartGroup(400136585);
        // Bit 1 of $default marks modifier as omitted; its slot is then fixed at 6 and Modifier.Companion is
        // used.
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            t41.a(ComposeValueCalls.background(ComposeValueCalls.height(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 1.0F), ((ThemeColors) $composer.consume(ScaffoldHelper.colors)).secondary, RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new mw(modifier, $changed, $default, (byte) 1));
        }
    }

    public static final void TranslationResultPlaceholder(bi1 message, int index, Composer $composer, int $changed) {
        $composer.startRestartGroup(1222817344);
        int $dirty = ($composer.changed(message) ? 4 : 2) | $changed | ($composer.changed(index) ? 32 : 16);
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            gl3.g(index, message, ComposeValueCalls.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 8.0F), $composer, $dirty << 3 & 0x70 | $dirty >> 3 & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TranslationResultPlaceholderRestarter(message, index, $changed));
        }
    }

    public static final void ConversationMessageCard(bi1 message, Composer $composer, int $changed) {
        $composer.startRestartGroup(1002650918);
        int $dirty = $changed | ($composer.changed(message) ? 4 : 2);
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            mx8.u(measurePolicySetter, $composer, columnPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            mx8.u(localMapSetter, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            mx8.u(keyHashSetter, $composer, keyHash);
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            mx8.q($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            mx8.u(modifierSetter, $composer, materialized);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            gl3.f(message, ComposeValueCalls.paddingSymmetric(fillWidth, 12.0F, 8.0F), $composer, $dirty & 0xe);
            Modifier bubbleShape = androidx.compose.ui.draw.ClipKt.clip(ComposeValueCalls.height(ComposeValueCalls.paddingSymmetric(base, 12.0F, 8.0F), 44.0F).then(fillWidth), ComposeValueCalls.roundedCornerShape(16.0F));
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            Modifier bubbleModifier = ComposeValueCalls.background(bubbleShape, ((ThemeColors) $composer.consume(colorsLocal)).surface, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, bubbleModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(measurePolicySetter, $composer, boxPolicy);
            mx8.u(localMapSetter, $composer, boxLocalMap);
            ComposerUpdater.set(keyHashSetter, $composer, boxKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            mx8.u(modifierSetter, $composer, boxMaterialized);
            String label = StringResources_androidKt.stringResource(2131952048, $composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle baseStyle = ((TypographyStyles) $composer.consume(typographyLocal)).text16;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) $composer.consume(typographyLocal)).text14);
            ((LineHeightConfig) $composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            long lineHeight = TextUnitKt.pack(0xff00000000L & fontSize, Float.intBitsToFloat((int) fontSize) * 1.5F);
            androidx.compose.ui.text.font.FontFamily fontFamily = ((AppFonts) $composer.consume(ScaffoldHelper.fonts)).regular;
            androidx.compose.ui.text.font.FontWeight weight = st6.h;
            ComposeValueCalls.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(baseStyle, ((ThemeColors) $composer.consume(colorsLocal)).onSurface, 0L, weight, null, fontFamily, 0L, 0L, 0, 0,
                            lineHeight, null, null, 16646106), 131070,
                    $composer, 0, 0);
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new we7(message, $changed, (byte) 9));
        }
    }

    public static final void MenuActionRow(int icon, int label, int $changed, Function0 onClick, Composer $composer) {
        $composer.startRestartGroup(663594463);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((($dirty & 0x93) != 146 || !$composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            androidx.compose.foundation.IndicationNodeFactory indication = ComposeValueCalls.ripple(false, 0.0F, ((ThemeColors) $composer.consume(colorsLocal)).onSurface, 3);
            Object interactionValue = $composer.rememberedValue();
            Modifier rowModifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.clickable(fillWidth,
                    (MutableInteractionSource) (interactionValue == Composer.Companion.getEmpty() ? ComposerUpdater.newInteractionSource($composer) : interactionValue), indication, false, null,
                    ComposeValueCalls.role(0), onClick, 12), 24.0F, 12.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            dm2.Q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            mx8.u(cm2.e, $composer, rowPolicy);
            mx8.u(cm2.d, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, $composer, keyHash);
            mx8.q($composer, cm2.g);
            mx8.u(cm2.c, $composer, materialized);
            ComposeValueCalls.icon(m89.t(icon, $dirty & 0xe, $composer), null, null, ((ThemeColors) $composer.consume(colorsLocal)).onSurface, $composer,
                    56, 4);
            SpacerKt.Spacer(ComposeValueCalls.size(Modifier.Companion, 12.0F), $composer, 0);
            ComposeValueCalls.text(StringResources_androidKt.stringResource(label, $composer, 0), null, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(((TypographyStyles) $composer.consume(ScaffoldHelper.typography)).text18, ((ThemeColors) $composer.consume(colorsLocal)).onSurface, 0L, st6.b, null, null,
                            0L, 0L, 0, 0, 0L, null, null, 16777210), 130046,
                    $composer, 0, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new we1(icon, label, onClick, $changed, (byte) 1));
        }
    }

    public abstract Object resolveContent();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
