/*
 * Two composable functions built on the restart-group protocol. Each records which parameters
 * changed in a dirty mask, skips its body when every slot reads as unchanged and the composer is
 * skipping, and registers a restart lambda with endRestartGroup. drawTooltipContent resolves
 * default elevation, shape and colors, then draws a surface whose content lambda captures
 * elevation, container color and border. drawAnimatedTooltip remembers a transition, an anchor
 * state and a TooltipStateHolder, then hands wrapped tooltip and anchor content to
 * BoxHelper.showTooltip.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

public abstract class TooltipComposables {
    public static final InsetValues defaultPadding = new InsetValues(8.0F, 4.0F, 8.0F, 4.0F);

    public static final void drawTooltipContent(TooltipStateHolder state,
                                                 Modifier modifier,
                                                 float elevation,
                                                 OutlineShape shape,
                                                 long containerColor,
                                                 long contentColor,
                                                 ComposableLambda border,
                                                 Composer composer,
                                                 int changed
    ) {
        composer.startRestartGroup(-343758958);
        // Change-tracking bit masks for the parameters
        int dirty;
        // When the caller's bits 1-2 say nothing about state, the composer is asked, recording 4
        // for changed or 2 for same. The 8 bit selects changedInstance, which compares by
        // identity, instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xdb0 writes value 3 into the three slots after state, which have their lowest slot bit
        // set and so pass the skip test below.
        int dirty2 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty2 | 0x80000 : dirty2);
        if ((0x30000000 & changed) == 0) {
            dirty3 |= composer.changedInstance(border) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        OutlineShape actualShape;
        // Skips only when bit 0 is clear and bits 1, 4, 7 … 28 are all set, that is, when every
        // three-bit slot has its lowest bit set and the force bit is off. 0x12492492 is that mask
        // without bit 0.
        if (((0x12492493 & dirty3) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirty4;
            // If bit 0 of changed is set and the defaults are still valid, the caller's modifier
            // and shape are kept. Otherwise modifier, elevation, shape and both colors are
            // replaced, with the shape and colors resolved from the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                actualShape = shape;
                // Clearing bits 13-21 drops the change state of the defaulted slots before the
                // mask is forwarded.
                dirty4 = dirty3 & ~0x3fe000;
            } else {
                elevation = TooltipMetrics.defaultElevation;
                actualShape = ShapeKeys.resolve(5, composer);
                containerColor = ColorKeys.resolve(4, composer);
                contentColor = ColorKeys.resolve(6, composer);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                dirty4 = dirty3 & ~0x3fe000;
                actualModifier = emptyModifier;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.endReplaceGroup();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1573998995, true, new TooltipContentBody(elevation, containerColor, border), composer, 54);
            // Shifting by 9 moves bits 22-27 onto bits 13-18, the two slots the surface call reads
            // through 0xe000 and 0x70000.
            int shifted = dirty4 >> 9;
            ComposeValueCalls.surface(actualModifier, actualShape, contentColor, 0L, 0.0F, 0.0F, (kotlin.jvm.functions.Function2) content,
                    composer, 0xe000 & shifted | shifted & 0x70000, 8);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier, elevation, shape and colors together
            // with the original changed mask, so a rerun starts from the same inputs.
            scope.updateScope(new TooltipSurfaceRestart(state, actualModifier, elevation, actualShape, containerColor, contentColor, border, changed));
        }
    }

    public static final void drawAnimatedTooltip(PopupPlacement positionProvider,
                                                 ComposableLambda tooltip,
                                                 TooltipVisibility state,
                                                 Modifier modifier,
                                                 boolean focusable,
                                                 ComposableLambda content,
                                                 Composer composer,
                                                 int changed
    ) {
        composer.startRestartGroup(-293753984);
        int dirty;
        // Per-slot change bits are 4/2 for positionProvider, 32/16 for tooltip, 256/128 for state
        // and 67108864/33554432 for content. Each is asked of the composer only when the caller
        // left that slot unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128)
                : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }

        Modifier actualModifier;
        // Same skip test as in drawTooltipContent, over bits 0-25, with 0x2492492 as the required
        // pattern.
        if (((0x2492493 & dirty2) != 38347922 || !composer.getSkipping())) {
            StateTransition transition = TransitionAnimation.rememberTransition(state.transitionState, "tooltip transition", composer, 48);
            // Remembered slots are read in a fixed order on each composition. An EMPTY value marks
            // the first composition, when the null anchor state and then the holder are created
            // and stored.
            Object remembered = composer.rememberedValue();
            EmptyComposerKey emptyKey = Composer.EMPTY;
            if (remembered == emptyKey) {
                remembered = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState anchorState = (MutableState) remembered;
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == emptyKey) {
                new MergedStateAction(anchorState, (byte) 11);
                rememberedHolder = new TooltipStateHolder();
                composer.updateRememberedValue(rememberedHolder);
            }

            TooltipStateHolder holder = (TooltipStateHolder) rememberedHolder;
            ComposableLambda anchorContent = ComposableLambdaKt.rememberComposableLambda(-23901870, true, new StateContentLambda(anchorState, content, (byte) 4), composer, 54);
            // The tooltip lambda carries the transition and the holder, and the anchor lambda
            // wraps content with the anchor state. The mask forwards this function's slot bits
            // plus fixed flags.
            BoxHelper.showTooltip(positionProvider,
                    ComposableLambdaKt.rememberComposableLambda(-527401546, true, new TransitionContentLambda(transition, tooltip, holder, (byte) 2), composer, 54),
                    state, anchorContent, composer,
                    dirty2 & 0x1c00000
                    | (dirty2 & 0xe | 0x6000030 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x70000 & dirty2 | 0x380000 & dirty2));
            // The restart lambda then receives EmptyModifier and focusable true instead of the
            // values passed in.
            actualModifier = EmptyModifier.INSTANCE;
            focusable = true;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TooltipRestart(positionProvider, tooltip, state, actualModifier, focusable, content, changed));
        }
    }
}
