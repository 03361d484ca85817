// Stands in for the layout renderer library's JSON setup as WidgetStyle reads it: the same refusing component as AppConfig (the renderer library copy is not rebuilt).
package unnamed;

public final class ParsingComponents {
    public static final ParserComponent registry = AppConfig.components;

    private ParsingComponents() {
    }
}
