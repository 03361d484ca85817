/*
 * Parses a background layer from JSON against a BackgroundTemplate, reading color, corner radius
 * and paddings into a Layer3. deserialize only casts the template and forwards to parse.
 */
package unnamed;

import org.json.JSONObject;

public final class BackgroundJsonParser implements Deserializer {
    public final ServiceRegistry componentParser;

    public BackgroundJsonParser(ServiceRegistry componentParser) {
        this.componentParser = componentParser;
    }

    @Override
    public final Object deserialize(ParseContext context, Labeled2 template, JSONObject data) {
        BackgroundTemplate backgroundTemplate = (BackgroundTemplate) template;
        return parse(context, backgroundTemplate, data);
    }

    public final Layer3 parse(ParseContext context, BackgroundTemplate template, JSONObject data) {
        // Each field is read by its JSON key with a default from DefaultsTen. Color is converted
        // to int; corner_radius is converted to long and checked with NON_NEGATIVE; paddings use
        // the registry's reader and validator.
        return new Layer3(InsertionAdapter.readComponentWithType(context, template.colorField, data, "color", DefaultsTen.DEFAULT_COLOR, ValueConverter.TO_INT), InsertionAdapter.readComponentWithTypeAndContext(context, template.cornerRadiusField, data, "corner_radius", DefaultsTen.DEFAULT_CORNER_RADIUS, ValueConverter.TO_LONG, AppUtils2.NON_NEGATIVE), (MultiKey) InsertionAdapter.readEvaluatedObject(context, template.paddingsField, data, "paddings", componentParser.paddingsReader, componentParser.paddingsValidator));
    }
}
