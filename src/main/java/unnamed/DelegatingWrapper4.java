/*
 * Glance modifier element whose only state is the Alignment passed to its constructor.
 */
package unnamed;
import androidx.glance.GlanceModifier;

public final class DelegatingWrapper4 implements GlanceModifier.Element {
    public final Alignment delegate;

    public DelegatingWrapper4(Alignment delegate) {
        this.delegate = delegate;
    }
}
