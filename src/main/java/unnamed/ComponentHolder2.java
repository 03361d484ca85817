/*
 * Glance modifier element that only carries a ComponentSource for readers of the modifier chain.
 */
package unnamed;
import androidx.glance.GlanceModifier;

public final class ComponentHolder2 implements GlanceModifier.Element {

    public final ComponentSource source;

    public ComponentHolder2(ComponentSource source) {
        this.source = source;
    }

}
