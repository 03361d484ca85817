/*
 * Turns an item template and its JSON data into a parsed result, taking the parser from the
 * service registry according to the template type. SourceWrapper2 templates go through the color
 * parser and are wrapped in ColorResult. OwnedConfig templates go through the background parser
 * and are wrapped in TargetHolder.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemResolver implements TemplateResolver {
    public final ServiceRegistry registry;

    public ItemResolver(ServiceRegistry context) {
        this.registry = context;
    }

    @Override
    public final Object resolve(ParseContext resolveContext, Labeled2 template, JSONObject data) {
        // Casts to ItemTemplate; a template of another class throws ClassCastException here.
        return resolveItem(resolveContext, (ItemTemplate) template, data);
    }

    public final SerializableResult resolveItem(ParseContext env, ItemTemplate template, JSONObject data) {
        SerializableResult itemResult;

        if (template instanceof SourceWrapper2) {
            ColorTemplateParser colorParser = (ColorTemplateParser) this.registry.colorTemplateParser.getValue();
            DataSource colorSource = ((SourceWrapper2) template).source;
            colorParser.getClass();
            // Color parsing is static; the registry lookup above only obtains the parser instance.
            ColorValue parsedColor = ColorTemplateParser.parseColor(env, colorSource, data);
            itemResult = new ColorResult(parsedColor);
        } else if (template instanceof OwnedConfig) {
            BackgroundJsonParser backgroundDeserializer = (BackgroundJsonParser) this.registry.backgroundParser.getValue();
            Layer3 parsedLayer = backgroundDeserializer.parse(env, ((OwnedConfig) template).owner, data);
            return new TargetHolder(parsedLayer);
        } else {
            // Any other template type is reported, and the method returns null.
            ErrorReporter.unreachable();
            itemResult = null;
        }
        return itemResult;
    }
}
