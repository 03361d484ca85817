/*
 * Turns a JSON object into a JsonPayload2 holding a string "name" and a boolean expression
 * "value", each read together with the matching field of the NamedValueTemplate.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedValueDeserializer implements Deserializer {
    @Override
    public final Object deserialize(ParseContext context, Labeled2 template, JSONObject jsonValue) {
        NamedValueTemplate parent = (NamedValueTemplate) template;

        // The template's own name field is passed with the JSON key, so the reader has both the
        // template value and the JSON value to work from.
        String name = (String) InsertionAdapter.readValue(parent.name, jsonValue, "name", ComposeUiUtils.defaultColors, ComposeUiUtils.defaultShapes);

        Expression value = InsertionAdapter.readComponentWithType(context, parent.value, jsonValue, "value", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN);
        return new JsonPayload2(value, name);
    }
}
