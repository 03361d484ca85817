/*
 * Mutable set of panel color, tint and font slots, each held by a value provider or a component
 * holder.
 */
package unnamed;

public final class PanelStyle {
    public ValueProvider4 startColor;
    public ComponentHolder endColor;
    public ComponentHolder dividerColor;
    public ComponentHolder borderColor;
    public ValueProvider4 iconTint;
    public ValueProvider4 titleFont;
    public ComponentHolder bodyFont;
    public ComponentHolder titleStyle;
}
