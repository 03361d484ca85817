/*
 * Reads and writes the JSON form of ActionsSerializerResult, which holds an actions list, a
 * boolean condition expression and a mode expression; the action entity parser comes from the
 * ServiceRegistry passed in at construction.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionsSerializer implements JsonParser, JsonDeserializer {
    public final ServiceRegistry actionParser;

    public ActionsSerializer(ServiceRegistry actionParser) {
        this.actionParser = actionParser;
    }

    /**
     * Builds the result from three fields: actions through JsonWriter2.readList with the
     * registry's actionEntityParser and TriggerConstants.triggerFactory, condition as a boolean
     * expression through ValueConverter.TO_BOOLEAN, and mode through ActionModeParser.fromString.
     */
    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        ServiceRegistry divActionJsonTemplateParser = this.actionParser;
        Expression defaultMode;
        Expression mode;
        return new ActionsSerializerResult(
            JsonWriter2.readList(context, json, "actions", divActionJsonTemplateParser.actionEntityParser, TriggerConstants.triggerFactory),
            JsonFieldUtil.readField(context, json, "condition", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN, Validators.ANY),
            // Falls back to the default mode when the field is absent
            (mode = JsonFieldUtil.readField(context, json, "mode", TriggerConstants.conditionalAction, ActionModeParser.fromString, Validators.ANY, defaultMode = TriggerConstants.conditionTrigger)) != null ? mode : defaultMode
        );
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (ActionsSerializerResult) obj);
    }

    /**
     * Writes actions and condition first, so they are present even when mode is null or fails to
     * write.
     */
    public final JSONObject toJson(ParseContext context, ActionsSerializerResult value) {
        JSONObject jsonObject = new JSONObject();
        ServiceRegistry divActionJsonTemplateParser = this.actionParser;
        JsonWriter2.writeList(context, jsonObject, "actions", value.actions, divActionJsonTemplateParser.actionEntityParser);
        JsonFieldUtil.writeField(context, jsonObject, "condition", value.condition);
        Expression expression = value.mode;
        if (expression == null) {
            return jsonObject;
        }
        Object modeValue = expression.key();
        // An ExpressionEvaluator's key is written as it is; for any other mode expression the key
        // must be an ActionMode, and its value field is written instead.
        boolean isEvaluator = expression instanceof ExpressionEvaluator;
        try {
            if (isEvaluator) {
                jsonObject.put("mode", modeValue);
                return jsonObject;
            }
            jsonObject.put("mode", ((ActionMode) modeValue).value);
            return jsonObject;
        }
        catch (JSONException e) {
            context.getLogger().logError(e);
            return jsonObject;
        }
    }
}
