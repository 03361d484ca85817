/*
 * Renders a top app bar for a DrawerSpec inside one layout node whose background color animates
 * toward a color derived from the spec's colors and dependencies. Content opens a restart group
 * and uses the $changed bits and the composer to decide whether it can skip. Otherwise it builds
 * the node modifier, remembers helper objects keyed on the spec, and passes the colors, text
 * styles, content lambda and expanded height to ToolbarDefaults.TopAppBar. When the group ends it
 * registers a CaseLambda so the runtime can call Content again with the same spec and flags.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DrawerContent {
    public static final DrawerContent INSTANCE = new DrawerContent();

    public final void Content(DrawerSpec spec, Composer $composer, int $changed) {
        float expandedHeight = spec.expandedHeight;
        $composer.startRestartGroup(2137486921);
        int $changed2 = $changed;

        // Bits 1 to 3 of $changed2 record whether spec changed: 4 is ORed in when
        // composer.changed(spec) is true, and 2 otherwise.
        if ($composer.changed(spec)) {
            $changed2 |= 4;
        } else {
            $changed2 |= 2;
        }

        // The body runs unless the low two bits are exactly 2 and the composer is skipping. For
        // example, $changed 0 with an unchanged spec gives 2, so the body is skipped. $changed 1
        // with an unchanged spec gives 3, so it runs.
        if ((($changed2 & 3) != 2 || !$composer.getSkipping())) {

            ColorSet colors = spec.colors;
            DependencyHolder dependencies = spec.dependencies;

            // Rejects NaN and both infinities. With the sign masked off, any value at or above
            // 0x7f800000 has an all-ones exponent. 64f passes. Float.NEGATIVE_INFINITY masks to
            // 0x7f800000 and fails, and the method returns after the checkState call.
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 0x7f800000) {
                PreconditionsKt.checkState("The expandedHeight is expected to be specified and finite");
                return;
            }

            // Using | instead of || makes both changed calls run every time, so the composer's
            // slot reads stay in the same order.
            boolean recomposeFlag = $composer.changed(colors) | $composer.changed(dependencies);
            Object preference = $composer.rememberedValue();

            Object defaultPreference = ConfigDefaults.DEFAULT_CONFIG;

            // The derived color state is rebuilt when colors or dependencies change, or when
            // nothing is remembered yet. The composer signals the second case by returning
            // ConfigDefaults.DEFAULT_CONFIG.
            if (recomposeFlag || (preference == defaultPreference)) {
                DrawerStateProvider provider = new DrawerStateProvider(spec, (byte) 0);
                preference = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(provider);
                $composer.updateRememberedValue(preference);
            }

            androidx.compose.runtime.State fs = (androidx.compose.runtime.State) preference;

            Object fsValue = fs.getValue();
            // The derived value must be a ColorValue2; its packed long color is the target the
            // animation moves toward.
            long value = ((ColorValue2) fsValue).color;

            // The returned animated State is what the remembered ColorUpdater reads for the
            // drawBehind background.
            androidx.compose.runtime.State state = ComposeValueCalls.animateColorAsState(value, PaddingHelper.rememberPadding(4, $composer), null, $composer, 0, 12);
            // This remembered composable lambda is passed to TopAppBar as its last lambda
            // argument.
            ComposableLambdaImpl strokePreference = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1658896622, true, new DrawerContentPainter(spec, (byte) 1), $composer, 54);

            $composer.startReplaceableGroup(690108113);
            $composer.endReplaceGroup();

            Modifier modifier = spec.modifier;

            Modifier backgroundForStateLayer = Modifier.Companion;

            // Modifier.Companion is the empty modifier, so this then() leaves spec.modifier as it
            // is before background, semantics and pointer input are chained on.
            modifier = modifier.then(backgroundForStateLayer);

            boolean c = $composer.changed(state);
            Object modifierPreference = $composer.rememberedValue();

            // A new ColorUpdater is created only when the animated State object itself changes, so
            // the drawing callback keeps reading the same State across recompositions.
            if (c || modifierPreference == defaultPreference) {
                modifierPreference = new ColorUpdater(state, (byte) 1);
                $composer.updateRememberedValue(modifierPreference);
            }

            modifier = DrawingUtils.drawBehind(modifier, (Function1) modifierPreference);

            Object changedPreference = $composer.rememberedValue();

            // This semantics callback, the pointer handler and the LocalDefaults function below
            // have no inputs compared, so each is created on first composition and reused
            // afterwards.
            if (changedPreference == defaultPreference) {
                changedPreference = new CallDispatcher((byte) 20);
                $composer.updateRememberedValue(changedPreference);
            }

            modifier = ClickableHelper.semantics(modifier, false, (Function1) changedPreference);

            Object handlerPreference = $composer.rememberedValue();

            if (handlerPreference == defaultPreference) {
                handlerPreference = PointerHandlers.DEFAULT_HANDLER;
                $composer.updateRememberedValue(handlerPreference);
            }

            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerPreference;

            // Keying pointerInput on the constant Unit.INSTANCE means recomposition never restarts
            // the handler.
            modifier = PointerInput.pointerInput(modifier, Unit.INSTANCE, pointerInputEventHandler);

            MeasurePolicy measurePolicy = BoxMeasurePolicies.create(Typography.TOP_START, false);

            // The compound key hash, composition local map and materialized modifier are captured
            // before startNode because the node setup below stores them on the node.
            int currentCompoundKeyHash = LayoutStrategy.currentCompositeKeyHash($composer);
            Object localMap = $composer.getCurrentCompositionLocalMap();
            Modifier result = ComposedModifierKt.materializeModifier($composer, modifier);

            Function0 rContent = LayoutDefaults.fitMode;
            // The node is created through LayoutDefaults.fitMode only while inserting; on later
            // passes useNode reuses the existing one. Every path from here reaches endNode after
            // TopAppBar.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(rContent);
            } else {
                $composer.useNode();
            }

            ComposerUpdater.set(LayoutDefaults.topAlignment, $composer, measurePolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, $composer, localMap);
            Function2 tb = LayoutDefaults.bottomAlignment;
            // The hash is reapplied through Analytics.reconcile on insert, or when the remembered
            // value no longer equals the current hash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompoundKeyHash)) {
                Analytics.reconcile(currentCompoundKeyHash, $composer, currentCompoundKeyHash, tb);
            }
            ComposerUpdater.set(LayoutDefaults.startAlignment, $composer, result);

            // The bar's modifier starts from the empty modifier, adds spec.contentPadding and then
            // ViewUtils.fill. It does not include spec.modifier, which went to the outer node.
            Modifier barModifier = ViewUtils.fill(DensityUtils.padding(backgroundForStateLayer, spec.contentPadding));

            Object iconStyle = ToolbarDefaults.defaultIconStyle;

            // attach is applied only when dependencies and its primary animation are both present.
            // Its result replaces the padded modifier only if it is non-null.
            if (dependencies != null) {
                FloatAnimationState primary = dependencies.primary;

                if (primary != null) {
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(primary, (byte) 6);

                    Modifier ms = MediaMetadataUtils.attach(barModifier, dispatchingFunction);

                    if (ms != null) {
                        barModifier = ms;
                    }
                }
            }

            // True when bits 1 to 3 are exactly 4. With $changed 0, that means changed(spec) was
            // true in this pass, so the DrawerMenu is rebuilt with the new spec.
            boolean modifierChanged = ($changed2 & 0xe) == 4;
            Object modifierPreference2 = $composer.rememberedValue();

            if (modifierChanged || (modifierPreference2 == defaultPreference)) {
                modifierPreference2 = new DrawerMenu(spec, (byte) 0);
                $composer.updateRememberedValue(modifierPreference2);
            }

            DrawerMenu menu = (DrawerMenu) modifierPreference2;

            long c2 = colors.containerColor;
            long c3 = colors.scrolledContainerColor;
            long c4 = colors.titleColor;
            long c5 = colors.iconColor;

            TextStyle b = spec.startKey;
            TextStyle b2 = spec.endKey;
            ComposableLambdaImpl composableLambdaP = spec.content;
            float floatExp = spec.expandedHeight;

            Object preferenceLambda = $composer.rememberedValue();
            if (preferenceLambda == defaultPreference) {
                preferenceLambda = new LocalDefaults((byte) 22);
                $composer.updateRememberedValue(preferenceLambda);
            }

            Function0 function0 = (Function0) preferenceLambda;

            // Arguments are positional. They are the bar modifier, the menu, the container and
            // scrolled container colors, c5 (iconColor) then c4 (titleColor), the two text styles,
            // the LocalDefaults function, spec.content, the painter lambda, the expanded height
            // and 0 as changed flags.
            ToolbarDefaults.TopAppBar(barModifier, menu, c2, c3, c5, c4, b, b2, function0, composableLambdaP, strokePreference, floatExp, $composer, 0);

            $composer.endNode();

        } else {
            // Skipping keeps the previously emitted node and its children unchanged.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroupResult = $composer.endRestartGroup();

        // A null result means the runtime needs no restart lambda for this group.
        if (endRestartGroupResult != null) {
            // The restart lambda carries the original $changed, not $changed2, so a restarted call
            // recomputes the spec bits.
            CaseLambda scopeUpdateScope = new CaseLambda(this, spec, $changed, (byte) 12);
            endRestartGroupResult.updateScope((Function2) scopeUpdateScope);
        }
    }
}
