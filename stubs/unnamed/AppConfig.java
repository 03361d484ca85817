// Stands in for the layout renderer library's built-in JSON setup that its models' toJson() read: builds no parser or serializer (the renderer library copy is not rebuilt).
package unnamed;

/**
 * The component and the context the models write with. Each reader names them in its own way;
 * every name below is the same object.
 */
public final class AppConfig {
    public static final ParserComponent components = new ParserComponent();
    public static final ParserComponent accessor = components;
    public static final ParserComponent adapters = components;
    public static final ParserComponent app = components;
    public static final ParserComponent b = components;
    public static final ParserComponent codecs = components;
    public static final ParserComponent component = components;
    public static final ParserComponent configHolder = components;
    public static final ParserComponent dependencies = components;
    public static final ParserComponent graph = components;
    public static final ParserComponent holder = components;
    public static final ParserComponent injector = components;
    public static final ParserComponent lazyHolder = components;
    public static final ParserComponent parserComponent = components;
    public static final ParserComponent registry = components;
    public static final ParserComponent serializers = components;
    public static final ParserComponent services = components;
    public static final ParserComponent settings = components;

    /** The context toJson() writes with: no templates, errors to the system log. */
    public static final ParseContext config = DefaultParseContext.INSTANCE;
    public static final ParseContext instance = config;
    public static final ParseContext INSTANCE = config;
    public static final ParseContext a = config;
    public static final ParseContext defaults = config;
    public static final ParseContext format = config;
    public static final ParseContext json = config;
    public static final ParseContext SCHEMA = config;
    public static final ParseContext assetCopier = config;

    private AppConfig() {
    }
}
