/*
 * Composable lambda, invoked with a SpringFactory scope, a composer and a change mask, that
 * renders an overlay item from its final fields. It keeps a float state, and a MultiFunction built
 * from that state, across recompositions. It passes that function to LogUtils.track to get a
 * TransitionState. It then takes one of two paths: a plain one that remembers icon wrappers and
 * calls CommonUtilsRest.renderOverlayContent, or an animated one that shows the transition with
 * spring modifiers and two remembered composable lambdas. Remembered objects are rebuilt only when
 * composer.changed reports a change in the fields they capture.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class OverlayComposable implements kotlin.jvm.functions.Function3 {
    public final boolean checked;
    public final int count;
    public final OverlayModel colorScheme;
    public final boolean enabled;
    public final boolean highlighted;
    public final Callback leadingIcon;
    public final Callback trailingIcon;
    public final int size;
    public final Callback modifier;

    public OverlayComposable(Callback modifier, OverlayModel colorScheme, boolean enabled, boolean checked, boolean highlighted, int count, Callback leadingIcon, Callback trailingIcon, int size) {
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.checked = checked;
        this.highlighted = highlighted;
        this.count = count;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SpringFactory scope = (SpringFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 4 and 2 describe the scope. If the caller left both clear, this sets 4 when
        // composer.changed(scope) is true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Work is skipped only when the mask ANDed with 19 equals 18 and the composer is skipping.
        // For example, a caller mask of 16 plus an unchanged scope (2) gives 18 and allows the
        // skip.
        if (((intValue & 19) != 18 || !composer.getSkipping())) {
            Object L = composer.rememberedValue();
            Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
            // DEFAULT_CONFIG marks an empty slot. The MutableFloatState is created once with 0 and kept
            // across recompositions.
            if (L == byteHolder) {
                L = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(L);
            }
            MutableFloatState random = (MutableFloatState) L;
            Callback function1 = this.modifier;
            // The bitwise | runs both change checks every time, so each records its current value
            // in the composer; a short-circuit || could skip the second.
            boolean h = composer.changed(function1) | composer.changedInstance(this.colorScheme);
            Object L2 = composer.rememberedValue();
            if (h || L2 == byteHolder) {
                L2 = new MultiFunction(random, function1, this.colorScheme, (byte) 6);
                composer.updateRememberedValue(L2);
            }
            // The TransitionState returned here is used only by the animated branch.
            TransitionState transition = LogUtils.track((Callback) L2, composer, 0);
            int i = this.count;
            // The animated variant is used only for a checked item that is neither enabled nor highlighted.
            boolean z = !this.enabled && this.checked && !this.highlighted;
            if (!z) {
                // Distinct replace-group keys keep each branch's remembered slots apart, so one
                // branch's values are never read as the other's.
                composer.startReplaceGroup(-1000697734);
                Object L3 = composer.rememberedValue();
                if (composer.changed(this.leadingIcon) | composer.changedInstance(this.colorScheme) || L3 == byteHolder) {
                    Callback function14 = this.leadingIcon;
                    L3 = new ModelCallback(function14, this.colorScheme, (byte) 0);
                    composer.updateRememberedValue(L3);
                }
                ValueSupplier leadingComposable = (ValueSupplier) L3;
                Object L4 = composer.rememberedValue();
                // The trailing wrapper is rebuilt when size changes as well as trailingIcon,
                // because IndexedCallback captures both.
                if (composer.changed(this.trailingIcon) | composer.changed(this.size) || L4 == byteHolder) {
                    Callback function15 = this.trailingIcon;
                    int i3 = this.size;
                    L4 = new IndexedCallback(function15, i3, (byte) 1);
                    composer.updateRememberedValue(L4);
                }
                // The literal 8 is passed as the callee's change mask.
                CommonUtilsRest.renderOverlayContent(this.colorScheme, i, leadingComposable, (ValueSupplier) L4, this.enabled, this.checked, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1000313148);
                // Springs for the animated path come from the scope on every recomposition and are
                // not remembered.
                ModifierChain transformModifier = SpringFactory.createSprings(scope);
                OverlayModel model = this.colorScheme;
                Callback function12 = this.leadingIcon;
                Callback function13 = this.trailingIcon;
                int i2 = this.size;
                boolean z2 = this.enabled;
                boolean z3 = this.checked;
                // display receives z, which is true on this path. The model, count, icons, size
                // and flags go into OverlayContentLambda, while TransitionContentLambda gets the
                // float state and the transition.
                LogUtils.display(transition, ComposableLambdaKt.rememberComposableLambda(408049673, true, new TransitionContentLambda(random, transition, (byte) 1), composer, 54), transformModifier, false, z, false, null, ComposableLambdaKt.rememberComposableLambda(1020454543, true, new OverlayContentLambda(model, i, function12, function13, i2, z2, z3), composer, 54), composer, 12586040, 96);
                composer.endReplaceGroup();
            }
        } else {
            // skipToGroupEnd leaves this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
