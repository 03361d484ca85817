package unnamed;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;

/** The scope Glance's Row gives its content: defaultWeight expands the width, as Glance's own row scope does. */
public final class BoxScopeValue implements RowScope {
    public static final BoxScopeValue INSTANCE = new BoxScopeValue();

    private BoxScopeValue() {
    }

    @Override
    public GlanceModifier defaultWeight(GlanceModifier modifier) {
        return modifier.then(new WidthModifier(Dimension.Expand.INSTANCE));
    }
}
