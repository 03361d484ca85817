package unnamed;

/**
 * Mutable holder of panel style parts. Every field starts null.
 */
public final class PanelStyle {
    public Provider2 startColor;
    public ComponentHolder endColor;
    public ComponentHolder dividerColor;
    public ComponentHolder borderColor;
    public Provider2 iconTint;
    public Provider2 titleFont;
    public ComponentHolder bodyFont;
    public ComponentHolder titleStyle;
}
