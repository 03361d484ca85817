/*
 * Holds the height and width variables and turns them into a JSON object using the default parse
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class SizeVariables implements JsonConvertible, Labeled2 {
    public final ByteFlagBase heightVariable;
    public final ByteFlagBase widthVariable;

    public SizeVariables(ByteFlagBase heightVariable, ByteFlagBase widthVariable) {
        this.heightVariable = heightVariable;
        this.widthVariable = widthVariable;
    }

    @Override
    public final JSONObject toJson() {
        SizeVariablesSerializer serializer = (SizeVariablesSerializer) AppConfig.components.sizeVariablesSerializer.getValue();
        ParseContext environment = DefaultParseContext.INSTANCE;
        JSONObject object = new JSONObject();
        // The two variables are written under fixed keys, height before width, through the same
        // writer and the shared default context.
        JsonFieldUtil.writeField(environment, object, "height_variable_name", this.heightVariable);
        JsonFieldUtil.writeField(environment, object, "width_variable_name", this.widthVariable);
        return object;
    }
}
