/*
 * Immutable description of a shape fill: name, enabled flag, path fill type, colour and opacity
 * source factories, and a hidden flag, all set in the constructor. toContent turns it into a
 * FillShapeContent built from the drawable, the third argument and this model. toString reports
 * the fill-enabled flag.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final SourceFactory color;
    public final SourceFactory opacity;
    public final boolean hidden;


    @Override
    public NamedDiffer toContent(StyledDrawable drawable, CacheEntry layer, LifecycleOwnerHost com) {
        return new FillShapeContent(drawable, com, this);
    }

    public final String toString() {
        return EnumLabels.appendBoolean(new StringBuilder("ShapeFill{color=, fillEnabled="), fillEnabled, '}');
    }

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, SourceFactory color, SourceFactory opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }
}
