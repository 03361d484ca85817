// Stands in for the layout renderer library's built-in JSON setup under the name some models read it by: the same component as AppConfig (the renderer library copy is not rebuilt).
package unnamed;

/**
 * The serializer slots as JsonSerializableBase reads them; the same object as AppConfig.components.
 */
public final class JsonRegistry {
    public static final ParserComponent serializers = AppConfig.components;
    /** The context the models write with, as AppConfig holds it. */
    public static final ParseContext context = AppConfig.config;

    private JsonRegistry() {
    }
}
