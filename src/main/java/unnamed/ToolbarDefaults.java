/*
 * Toolbar composables for Jetpack Compose. NavigationIcon resolves its defaults and forwards to
 * SelectableIcon. SelectableIcon packs its arguments into a tyc and hands it to the dj3 read from
 * the defaultIconStyle composition local, so the provider in scope decides how it is drawn.
 * TopAppBar emits one layout node measured by a remembered nve, holding three Box children tagged
 * navigationIcon, title and actionIcons. Each function opens a restart group, folds per-parameter
 * change bits into ints, skips its body when every input is unchanged, and registers a lambda that
 * reruns the call on recomposition.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public abstract class ToolbarDefaults {
    /**
     * SelectableIcon reads this local. With no provider above, staticCompositionLocalOf falls back
     * to the value made by z8(6). Because it is static, providing a new value recomposes the whole
     * provided subtree instead of tracking individual reads.
     */
    public static final ProvidableCompositionLocal defaultIconStyle;
    public static final float largeSpacing;
    /**
     * smallSpacing is the padding TopAppBar gives the navigation box, the title and the action
     * box.
     */
    public static final float smallSpacing;

    static {
        z8 styleFactory = new z8((byte) 6);
        defaultIconStyle = CompositionLocalKt.staticCompositionLocalOf(styleFactory);
        k18.y(new z8((byte) 7));
        new CubicBezierEasing(0.8F, 0.0F, 0.8F, 0.15F);
        smallSpacing = 4.0F;
        largeSpacing = 12.0F;
    }

    /**
     * Resolves defaults, then draws through SelectableIcon with hhf.a(13, composer) as the start
     * style and the default TextStyle as the end style. If bit 0 of changed is set and defaults
     * are still valid, the given modifier, onClick, iconTint and iconSize stay. Otherwise all four
     * become Modifier, mk2.a, an rp8 over ktd.q(composer), and 64.
     */
    public static final void NavigationIcon(Modifier modifier, ComposableLambdaImpl border, Function3 onClick, float iconSize, vag iconTint, lve tint, g4b dependencies, Composer composer, int changed) {
        composer.startRestartGroup(1784421840);
        // Each parameter owns a 3-bit slot. composer.changed yields 0b10 in the slot when the
        // value differs from the last composition and 0b01 when equal. So tint at bits 19 to 21
        // adds 1048576 or 524288, and dependencies at bits 22 to 24 adds 8388608 or 4194304. The
        // other slots come from changed and the constant OR'ed in.
        int dirty = changed | 0x16c30 | (composer.changed(tint) ? 1048576 : 524288) | (composer.changed(dependencies) ? 8388608 : 4194304);
        Function3 onClick1;
        vag iconTint1;
        Modifier modifier1;
        // 0x492493 keeps bit 0 and the low bit of eight slots. The body is skipped only when that
        // equals 0x492492, with every slot unchanged and bit 0 clear, and the composer allows
        // skipping. A changed tint (1048576, bit 19 clear) fails the test and the body runs.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                onClick1 = onClick;
                iconTint1 = iconTint;
                defaultsDirty = dirty & ~0x70000;
                modifier1 = modifier;
            } else {
                ComposableLambdaImpl defaultAction = mk2.a;
                ijf insets = ktd.q(composer);
                rp8 defaultTint = new rp8(insets, 0xf | 0x10);
                Modifier defaultModifier = Modifier.Companion;
                iconTint1 = defaultTint;
                onClick1 = defaultAction;
                defaultsDirty = dirty & ~0x70000;
                modifier1 = defaultModifier;
                iconSize = 64.0F;
            }
            // The last argument of the SelectableIcon call is defaultsDirty >> 18 & 0x7e. It moves
            // tint's slot from bits 19 to 21 down to bits 1 to 3, and dependencies' slot from bits
            // 22 to 24 down to bits 4 to 6. Those are the two slots SelectableIcon reads from
            // changed1.
            composer.endDefaults();

            // Unspecified or infinite sizes fall back to 64
            ToolbarDefaults.SelectableIcon(modifier1, hhf.a(13, composer), TextStyle.Companion.getDefault(), border, onClick1,
                    !ComposeValueCalls.dpEquals(iconSize, Float.NaN) && !ComposeValueCalls.dpEquals(iconSize, Float.POSITIVE_INFINITY) ? iconSize : 64.0F,
                    iconTint1, tint, dependencies, composer, 14380086, defaultsDirty >> 18 & 0x7e);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            onClick1 = onClick;
            iconTint1 = iconTint;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise e60 captures
        // the resolved values and the original changed, so recomposition calls NavigationIcon
        // again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e60(modifier1, border, onClick1, iconSize, iconTint1, tint, dependencies, changed));
        }

    }

    /**
     * Computes change bits for nine parameters plus three values that are not parameters: jt0.e,
     * the Start alignment and null. Unless all are unchanged, it wraps modifier, both styles,
     * border, onClick, size, iconTint, tint and dependencies in a tyc and calls a on the dj3 from
     * defaultIconStyle. The three extra values only take part in the skip check.
     */
    public static final void SelectableIcon(Modifier modifier, TextStyle startPosition, TextStyle endPosition, ComposableLambdaImpl border, Function3 onClick, float size, vag iconTint, lve tint, g4b dependencies, Composer composer, int changed, int changed1) {
        ComposableLambdaImpl defaultContent = jt0.e;
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        composer.startRestartGroup(-2033800111);
        int changed2;
        // A slot is compared only when the caller left it at 0. Example: with (changed & 6) == 0,
        // composer.changed(modifier) is asked and 4 (different) or 2 (equal) is stored; a caller
        // that fills the slot, as NavigationIcon does with 14380086, avoids the comparison.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= (composer.changedInstance(defaultContent) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed2 = changed2 | (composer.changed(startPosition) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed2 = changed2 | (composer.changedInstance(null) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            changed2 = changed2 | (composer.changed(endPosition) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            changed2 = changed2 | (composer.changed(alignment) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            changed2 = changed2 | (composer.changedInstance(border) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            changed2 = changed2 | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            changed2 = changed2 | (composer.changed(size) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            changed2 = changed2 | (composer.changed(iconTint) ? 536870912 : 268435456);
        }
        // changed1 carries the slots that no longer fit in changed2: tint at bits 1 to 3 and
        // dependencies at bits 4 to 6.
        int changed5;
        if ((changed1 & 6) == 0) {
            changed5 = changed1 | (composer.changed(tint) ? 4 : 2);
        } else {
            changed5 = changed1;
        }
        if ((changed1 & 48) == 0) {
            changed5 = changed5 | (composer.changed(dependencies) ? 32 : 16);
        }
        // 0x12492493 keeps bit 0 and the low bit of ten slots, 0x13 the same for two; skipping
        // needs both to read as all unchanged and the composer to allow it.
        if (((changed2 & 0x12492493) != 306783378 || (changed5 & 0x13) != 18 || !composer.getSkipping())) {
            tyc content = new tyc(modifier, startPosition, endPosition, border, onClick, size, iconTint, tint, dependencies);
            ((dj3) composer.consume(ToolbarDefaults.defaultIconStyle)).a(content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f60(modifier, startPosition, endPosition, border, onClick, size, iconTint, tint, dependencies, changed, changed1));
        }

    }

    /**
     * One parent node is measured by nve(colors, elevation) and holds three Box children. The
     * first shows navigationBorder under content color navColor. The second is a title drawn by
     * k89.a with titleColor and titlePosition. The third shows actionBorder under content color
     * trailingColor. actionColor and actionPosition only feed the change bits and the restart
     * lambda.
     */
    public static final void TopAppBar(Modifier modifier, bj3 colors, long navColor, long titleColor, long actionColor, long trailingColor, TextStyle titlePosition, TextStyle actionPosition, Function0 onNavigate, ComposableLambdaImpl navigationBorder, ComposableLambdaImpl actionBorder, float elevation, Composer composer, int changed) {
        ComposableLambdaImpl defaultContent = jt0.e;
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        composer.startRestartGroup(126395868);
        // dirty and dirty2 hold the slots of the arguments up to actionPosition, plus jt0.e and
        // null. dirty1 holds alignment, navigationBorder and elevation, with its other slots taken
        // from the constant 0x186c36.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(colors) ? 32 : 16) | (composer.changed(navColor) ? 256 : 128)
                | (composer.changed(titleColor) ? 2048 : 1024) | (composer.changed(actionColor) ? 16384 : 8192)
                | (composer.changed(trailingColor) ? 131072 : 65536) | (composer.changedInstance(defaultContent) ? 1048576 : 524288)
                | (composer.changed(titlePosition) ? 8388608 : 4194304);
        int dirty2 = (composer.changedInstance(null) ? 67108864 : 33554432) | dirty | (composer.changed(actionPosition) ? 536870912 : 268435456);
        int dirty1 = 0x186c36 | (composer.changed(alignment) ? 256 : 128) | (composer.changedInstance(navigationBorder) ? 131072 : 65536)
                | (composer.changed(elevation) ? 8388608 : 4194304);
        if (((dirty2 & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490 || !composer.getSkipping())) {
            // The measure policy is rebuilt when colors (bits 4 to 6 of dirty2 equal 32),
            // alignment (bits 7 to 9 of dirty1 equal 256) or elevation (bits 22 to 24 of dirty1
            // equal 8388608) changed, or nothing is remembered yet. A new elevation sets 8388608,
            // invalid becomes 1, and a fresh nve replaces the cached one.
            int invalid = ((dirty2 & 0x70) != 32 ? 0 : 1) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty1) == 8388608 ? 1 : 0);
            Object cachedPolicy = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || cachedPolicy == empty) {
                cachedPolicy = new nve(colors, elevation);
                composer.updateRememberedValue(cachedPolicy);
            }
            nve measurePolicy = (nve) cachedPolicy;
            int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; later compositions reuse it. Each of the
            // four setters below runs only if its remembered value differs. They must keep the
            // order policy, locals, hash, modifier, because each compares against the next
            // remembered slot.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, setPolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootLocals)) { composer.updateRememberedValue(rootLocals); composer.apply(rootLocals, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                composer.updateRememberedValue(Integer.valueOf(rootHash)); composer.apply(Integer.valueOf(rootHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootModifier)) { composer.updateRememberedValue(rootModifier); composer.apply(rootModifier, setModifier); }
            Modifier companion = Modifier.Companion;

            // Navigation icon slot
            Modifier navigationTagged = LayoutIdKt.layoutId(companion, "navigationIcon");
            float spacing = ToolbarDefaults.smallSpacing;
            Modifier navigationPadded = mb9.J(navigationTagged, spacing, 0.0F, 0.0F, 0.0F, 14);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy navigationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int navigationHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            Modifier navigationModifier = ComposedModifierKt.materializeModifier(composer, navigationPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navigationPolicy)) { composer.updateRememberedValue(navigationPolicy); composer.apply(navigationPolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navigationLocals)) { composer.updateRememberedValue(navigationLocals); composer.apply(navigationLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navigationHash)) {
                composer.updateRememberedValue(Integer.valueOf(navigationHash)); composer.apply(Integer.valueOf(navigationHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navigationModifier)) { composer.updateRememberedValue(navigationModifier); composer.apply(navigationModifier, setModifier); }
            ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
            // LocalContentColor becomes navColor for the navigationBorder content only. dirty1 >>
            // 12 & 0x70 moves navigationBorder's slot from bits 16 to 18 to bits 4 to 6, the
            // content slot of CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(contentColor.provides(ComposeValueCalls.boxColor(navColor)), (Function2) navigationBorder, composer, dirty1 >> 12 & 0x70 | 8);
            composer.endNode();

            // Title slot
            composer.startReplaceGroup(-1359701523);
            Modifier titlePadded = mb9.H(LayoutIdKt.layoutId(companion, "title"), spacing, 0.0F, 2);
            composer.startReplaceGroup(510340109);
            composer.endReplaceGroup();
            Modifier titleCombined = titlePadded.then(companion);
            // The callback wrapping onNavigate is built only when its remembered slot is empty;
            // pv8.C then attaches it to the title modifier.
            Object titleCallback = composer.rememberedValue();
            if (titleCallback == empty) {
                titleCallback = new c60(onNavigate, (byte) 0);
                composer.updateRememberedValue(titleCallback);
            }
            Modifier titleWithCallback = pv8.C(titleCombined, (Function1) titleCallback);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int titleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWithCallback);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titlePolicy)) { composer.updateRememberedValue(titlePolicy); composer.apply(titlePolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleLocals)) { composer.updateRememberedValue(titleLocals); composer.apply(titleLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                composer.updateRememberedValue(Integer.valueOf(titleHash)); composer.apply(Integer.valueOf(titleHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleModifier)) { composer.updateRememberedValue(titleModifier); composer.apply(titleModifier, setModifier); }
            // The mask relocates three slots of dirty2 to match the argument order of k89.a.
            // titleColor moves from bits 10 to 12 to bits 1 to 3, titlePosition from 22 to 24 to
            // bits 4 to 6, and jt0.e from 19 to 21 to bits 7 to 9.
            k89.a(titleColor, titlePosition, defaultContent, composer, dirty2 >> 9 & 0xe | dirty2 >> 18 & 0x70 | dirty2 >> 12 & 0x380);
            composer.endNode();
            composer.endReplaceGroup();

            // Action icons slot
            Modifier actionsPadded = mb9.J(LayoutIdKt.layoutId(companion, "actionIcons"), 0.0F, 0.0F, spacing, 0.0F, 11);
            MeasurePolicy actionsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int actionsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, actionsPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsPolicy)) { composer.updateRememberedValue(actionsPolicy); composer.apply(actionsPolicy, setPolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsLocals)) { composer.updateRememberedValue(actionsLocals); composer.apply(actionsLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                composer.updateRememberedValue(Integer.valueOf(actionsHash)); composer.apply(Integer.valueOf(actionsHash), setHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsModifier)) { composer.updateRememberedValue(actionsModifier); composer.apply(actionsModifier, setModifier); }
            // trailingColor becomes the content color for actionBorder, with the fixed change mask
            // 56.
            CompositionLocalKt.CompositionLocalProvider(contentColor.provides(ComposeValueCalls.boxColor(trailingColor)), (Function2) actionBorder, composer, 56);
            composer.endNode();
            // This second endNode closes the parent node opened before the navigation box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d60(modifier, colors, navColor, titleColor, actionColor, trailingColor, titlePosition, actionPosition, onNavigate, navigationBorder, actionBorder, elevation, changed));
        }

    }
}
