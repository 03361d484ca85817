/*
 * Holds one of two composable slot bodies in a single Function3 and picks the body by the kind
 * byte given to the constructor. Kind 0 treats the payload as composable content and wraps it in
 * two nested layout nodes. The outer node is a column with an 8-unit spacer on top, and the inner
 * box carries the color scheme's background, an inset offset and a view/theme side effect. Any
 * other kind treats the payload as a string resource id and draws it as text in a RowScope with
 * the typography's body style. Both bodies skip their work when the change bits and the composer
 * allow it.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import unnamed.Analytics;
import unnamed.ClickListener;
import unnamed.ColorScheme;
import unnamed.ColorSchemeLocal;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import unnamed.DefaultColors;
import unnamed.ComposeValueCalls;
import unnamed.DensityHolder;
import unnamed.DensityOffset;
import unnamed.DensityUtils;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.DrawingUtils;
import unnamed.ImageLoader2;
import unnamed.IntKeyedEffect;
import unnamed.IoUtils;
import unnamed.LayoutDefaults;
import androidx.compose.ui.Modifier;
import unnamed.PainterFactory;
import unnamed.SizeHelper;
import unnamed.Typography;
import unnamed.TypographyLocal;
import unnamed.UiNode;
import kotlin.Unit;
import unnamed.UpdateKey;
import unnamed.ViewSync;
import androidx.compose.foundation.layout.RowScope;
import unnamed.WindowRegistry;

/**
 * The Compose runtime calls invoke with (receiver, composer, changed bits), and the casts inside
 * each branch depend on which kind the instance was built with.
 */
public final class ComposeSlotLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 takes the content-wrapper branch, and every other value
     * takes the text branch.
     */
    public final byte kind;
    /**
     * A ComposableLambda when kind is 0, otherwise an Integer string resource id; a mismatch fails
     * with ClassCastException inside invoke.
     */
    public final Object payload;

    /**
     * Argument order is payload first and kind second.
     */
    public ComposeSlotLambda(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns Unit.INSTANCE on every path, whether the slot drew its content or skipped it.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        Object value = payload;
        // Only 0 has its own case, so kinds 1, 5 or any other value all render the text slot.
        switch (kind) {
            case 0:
                {
                    ComposableLambda content = (ComposableLambda) value;
                    Composer context = (Composer) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Skips only when the masked change bits equal 16 (nothing changed) and the
                    // composer reports it may skip; any other bit pattern composes the body again.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        IntKeyedEffect sizeModifier = SizeHelper.fillWidth;
                        // The outer node's measure policy combines the top arrangement with
                        // Typography.columnAlignment, so its children stack top to bottom.
                        MeasurePolicy painter = PainterFactory.create(Arrangement.INSTANCE.getTop(), Typography.columnAlignment, composer, 0);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                        UiNode.Companion.getClass();
                        Function0 fitMode = LayoutDefaults.nodeFactory;
                        // The node sequence runs startNode, then createNode on first insertion or
                        // useNode when reusing, and then the policy, locals, key hash and modifier
                        // updates; the same order repeats for the inner node.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(fitMode);
                        } else {
                            composer.useNode();
                        }
                        UpdateKey topUpdate = LayoutDefaults.policyUpdate;
                        ComposerUpdater.set(topUpdate, composer, painter);
                        UpdateKey endUpdate = LayoutDefaults.localsUpdate;
                        ComposerUpdater.set(endUpdate, composer, locals);
                        UpdateKey bottomUpdate = LayoutDefaults.keyHashUpdate;
                        // The compound key hash is written only on insertion or when the
                        // remembered value differs from it, so an unchanged hash costs no update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            Analytics.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, bottomUpdate);
                        }
                        UpdateKey startUpdate = LayoutDefaults.modifierUpdate;
                        ComposerUpdater.set(startUpdate, composer, boxModifier);
                        Modifier base = Modifier.Companion;
                        // An 8-unit fixed-height spacer sits in the outer column above the inner
                        // box.
                        SpacerKt.Spacer(SizeHelper.fixedHeight(base, 8.0F), composer, 0);
                        // The inner box's background uses the color scheme's backgroundColor with
                        // a shape built from 32, 32, 0, 0 and 12.
                        Modifier paddedModifier = DrawingUtils.background(base, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).backgroundColor, DefaultColors.shape(32.0F, 32.0F, 0.0F, 0.0F, 12));
                        WeakHashMap registry = WindowRegistry.instances;
                        DensityHolder density = IoUtils.current(composer).insets;
                        // The current insets from IoUtils are wrapped in a DensityOffset with 32
                        // and applied on top of the background modifier.
                        Modifier iconModifier = DensityUtils.withInsets(paddedModifier, new DensityOffset(density, 32));
                        MeasurePolicy asyncState = ImageLoader2.boxPolicy(Typography.contentAlignment, false);
                        int compositeKeyHash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier1 = ComposedModifierKt.materializeModifier(composer, iconModifier);
                        // The inner node is opened while the outer one is still open, so it
                        // becomes the outer node's child and reuses the outer node's factory and
                        // update keys.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(fitMode);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(topUpdate, composer, asyncState);
                        ComposerUpdater.set(endUpdate, composer, locals1);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash1)) {
                            Analytics.applyKeyHash(compositeKeyHash1, composer, compositeKeyHash1, bottomUpdate);
                        }
                        ComposerUpdater.set(startUpdate, composer, boxModifier1);
                        // The local View and the theme's isDark flag are the two inputs of the
                        // side effect below.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean isDark = ((com.yandex.passport.common.ui.compose.theme.ThemeState) composer.consume(com.yandex.passport.common.ui.compose.theme.ThemeLocals.LocalThemeState)).isDark;
                        boolean shouldUpdate = composer.changedInstance(view) | composer.changed(isDark);
                        Object lambda = composer.rememberedValue();
                        // The ViewSync lambda is rebuilt when the view instance or isDark changes,
                        // or on first composition when the slot still holds the default sentinel.
                        if (shouldUpdate || lambda == ConfigDefaults.DEFAULT_CONFIG) {
                            lambda = new ViewSync(view, isDark, (byte) 5);
                            composer.updateRememberedValue(lambda);
                        }
                        // SideEffect runs the remembered lambda after each successful composition
                        // of this slot.
                        EffectsKt.SideEffect((Function0) lambda, composer, 0);
                        // Content is invoked after both nodes are open, so it lays out inside the
                        // inner background box.
                        content.invoke(composer, Integer.valueOf(0));
                        // The first endNode closes the inner box and the second closes the outer
                        // column; the order must mirror the two startNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // On the skip path no nodes are opened, so no endNode calls are needed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The payload is read as a string resource id and resolved through
                    // stringResource.
                    Integer title = (Integer) value;
                    RowScope weightModifier = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // flag is always false here, so this reduces to the same change-bit and
                    // skipping test as kind 0.
                    if (((changed & 0x11) != 16 ? true : flag || !composer.getSkipping())) {
                        ComposeValueCalls.text(StringResources_androidKt.stringResource(title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                ((ClickListener) composer.consume(TypographyLocal.LOCAL)).bodyStyle, 131070, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
