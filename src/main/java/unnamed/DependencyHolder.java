/*
 * Bundles a float animation state with a value provider. The HolderHelper is created last, so it
 * receives this holder with both fields already set.
 */
package unnamed;

import unnamed.drawer.HolderHelper;

public final class DependencyHolder {
    public final HolderHelper helper;
    public final FloatAnimationState primary;
    public final ValueProvider secondary;

    public DependencyHolder(FloatAnimationState floatAnimationState, ValueProvider valueProvider) {
        this.primary = floatAnimationState;
        this.secondary = valueProvider;
        this.helper = new HolderHelper(this);
    }
}
