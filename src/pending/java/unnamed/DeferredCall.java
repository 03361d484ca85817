/*
 * A two-argument function that calls one captured composable with fixed arguments. Variant 0 calls
 * ComposeUtils.ExpandableSection, and variant 1 calls AppComposeUtils.DrawSurface. The first
 * argument must be a Composer; the second must be an Integer whose value is ignored. Any variant
 * other than 0 goes to the DrawSurface branch.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DeferredCall implements Function2 {
    public final byte variant;
    public final int changed;
    public final boolean enabled;
    public final Object value;
    public final int changedBits;

    /**
     * Argument order picks the variant: boolean first gives variant 1 with a MapController, int
     * first gives variant 0 with ComposableLambdaImpl.
     */
    public DeferredCall(boolean enabled, int changed, MapController value, int changedBits) {
        this.variant = 1;
        this.enabled = enabled;
        this.changed = changed;
        this.value = value;
        this.changedBits = changedBits;
    }

    public DeferredCall(int changed, boolean enabled, ComposableLambdaImpl value, int changedBits) {
        this.variant = 0;
        this.changed = changed;
        this.enabled = enabled;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object obj3 = this.value;
        int i = this.changed;
        boolean z = this.enabled;
        switch (variant) {
            case 0: {
                ComposableLambdaImpl border = (ComposableLambdaImpl) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedBits | 1 sets the lowest changed bit, which Compose treats as forcing
                // recomposition, before updateChangedFlags adjusts the flags.
                ComposeUtils.ExpandableSection(i, z, border, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            }
            default: {
                MapController mapController = (MapController) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // DrawSurface takes the boolean before the int, the reverse of ExpandableSection.
                AppComposeUtils.DrawSurface(z, i, mapController, composer2, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit;
            }
        }
    }
}
