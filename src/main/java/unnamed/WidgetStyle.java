/*
 * Style description made of many Expression fields, a Corners spec and a MultiKey spacing spec,
 * with selectedIndex as its only mutable field. toJson hands this object and the default parse
 * context to the widget style serializer obtained from ParsingComponents.registry. Static
 * JustValue constants wrap fixed defaults through ExpressionConstants.wrap, and defaultSpacing is
 * built once in the static initializer.
 */
package unnamed;

import org.json.JSONObject;

public final class WidgetStyle implements JsonConvertible {

    /**
     * Literal types are part of each default: -9120 and Integer.MIN_VALUE wrap ints, durationMs,
     * textSize and offsetX wrap longs, and elevation wraps a double, so changing a suffix changes
     * the boxed type that readers receive.
     */
    public static final JustValue backgroundColor = ExpressionConstants.wrap(-9120);
    public static final JustValue shadowColor = ExpressionConstants.wrap(-872415232);
    public static final JustValue durationMs = ExpressionConstants.wrap(300L);
    public static final JustValue transitionType = ExpressionConstants.wrap(AnimationType.SLIDE);
    public static final JustValue textSize = ExpressionConstants.wrap(12L);
    public static final JustValue sizeUnit = ExpressionConstants.wrap(DimensionUnit.SP);
    public static final JustValue fontWeight = ExpressionConstants.wrap(FontWeightKind.REGULAR);
    public static final JustValue minimumValue = ExpressionConstants.wrap(Integer.MIN_VALUE);
    public static final JustValue offsetX = ExpressionConstants.wrap(0L);
    public static final JustValue elevation = ExpressionConstants.wrap(0.0);
    public final Expression titleStyle, bodyStyle, captionStyle, headerStyle, footerStyle, labelStyle, hintStyle, linkStyle;
    public final Corners layoutSpec;
    public final Expression buttonStyle, iconStyle, dividerStyle;
    public final Expression tooltipStyle, badgeStyle, chipStyle, tabStyle, menuStyle;
    public final Expression sheetStyle, dialogStyle, toastStyle, snackStyle;
    public final MultiKey spacingSpec;
    /**
     * selectedIndex is not set by the constructor, so it starts null until assigned from outside.
     */
    public Integer selectedIndex;

    /**
     * Arguments are stored in declaration order; since most share the Expression type, swapped
     * arguments compile silently, so callers must match positions exactly.
     */
    public WidgetStyle(Expression titleStyle, Expression bodyStyle, Expression captionStyle, Expression headerStyle, Expression footerStyle,
                       Expression labelStyle, Expression hintStyle, Expression linkStyle, Corners layoutSpec, Expression buttonStyle,
                       Expression iconStyle, Expression dividerStyle, Expression tooltipStyle, Expression badgeStyle, Expression chipStyle,
                       Expression tabStyle, Expression menuStyle, Expression sheetStyle, Expression dialogStyle, Expression toastStyle,
                       Expression snackStyle, MultiKey spacingSpec) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.labelStyle = labelStyle;
        this.hintStyle = hintStyle;
        this.linkStyle = linkStyle;
        this.layoutSpec = layoutSpec;
        this.buttonStyle = buttonStyle;
        this.iconStyle = iconStyle;
        this.dividerStyle = dividerStyle;
        this.tooltipStyle = tooltipStyle;
        this.badgeStyle = badgeStyle;
        this.chipStyle = chipStyle;
        this.tabStyle = tabStyle;
        this.menuStyle = menuStyle;
        this.sheetStyle = sheetStyle;
        this.dialogStyle = dialogStyle;
        this.toastStyle = toastStyle;
        this.snackStyle = snackStyle;
        this.spacingSpec = spacingSpec;
    }

    @Override
    public final JSONObject toJson() {
        // The value from the registry must be a WidgetStyleSerializer, otherwise the cast throws
        // ClassCastException.
        return ((WidgetStyleSerializer) ParsingComponents.registry.widgetStyleSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }

    public static final MultiKey defaultSpacing;

    static {
        Long outer;
        Long inner;
        // The four wrapped values come out as 6, 8, 8, 6: the outer value first and last, the
        // inner one in the two middle positions, each Long box being wrapped twice.
        MultiKey spacing = new MultiKey(ExpressionConstants.wrap(outer = Long.valueOf(6L)), ExpressionConstants.wrap(inner = Long.valueOf(8L)),
                ExpressionConstants.wrap(inner), ExpressionConstants.wrap(outer));
        defaultSpacing = spacing;
    }
}
