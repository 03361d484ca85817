/*
 * Builds a ColorValue from the "color" entry of a JSON object, read as a color-typed value
 * converted to an int, together with the template's own color field.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorTemplateParser implements TemplateParser {

    public static ColorValue parseColor(ParseContext parseContext, DataSource dataSource, JSONObject jSONObject) {
        return new ColorValue(InsertionAdapter.readComponentWithType(parseContext, dataSource.color, jSONObject, "color", TypeHelpers.COLOR, ValueConverter.TO_INT));
    }

    @Override
    public final Object parse(ParseContext parseContext, JsonTemplate template, JSONObject jSONObject) {
        // The template must be a DataSource; any other JsonTemplate makes this cast throw.
        DataSource dataSource = (DataSource) template;
        return parseColor(parseContext, dataSource, jSONObject);
    }
}
