// Stands in for the layout renderer library's built-in JSON setup under the name some models read it by (see AppConfig): builds no parser or serializer.
package unnamed;

/**
 * The component the models write with, as AppConfig holds it. Each reader names it in its own way;
 * every name below is the same object.
 */
public final class AppComponents {
    public static final ParserComponent component = AppConfig.components;
    public static final ParserComponent holder = component;
    public static final ParserComponent registry = component;

    /** The context the models write with, as AppConfig holds it. */
    public static final ParseContext assetCopier = AppConfig.config;

    private AppComponents() {
    }
}
