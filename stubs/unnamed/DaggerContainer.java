// Stands in for the layout renderer library's built-in JSON setup under the name some models read it by (see AppConfig): builds no parser or serializer.
package unnamed;

/**
 * The component the models write with, as AppConfig holds it.
 */
public final class DaggerContainer {
    public static final ParserComponent registry = AppConfig.components;

    private DaggerContainer() {
    }
}
