/*
 * Builds a SingleItem from a JSON object by reading allow_empty, condition, label_id and variable,
 * each paired with the matching ProfileSnapshot slot, first through fourth.
 */
package unnamed;

import org.json.JSONObject;

public final class ConditionalInputParser implements Deserializer {
    public static SingleItem parseAction(ParseContext context, ProfileSnapshot snapshot, JSONObject input) {
        TypeHelper helper = TypeHelpers.BOOLEAN;
        // allow_empty is an optional boolean. If the reader still yields null, the constructor
        // receives ConditionDefaults.allowEmpty.
        Expression allowEmpty = InsertionAdapter.readOptionalPropertyWithDefault(context, snapshot.first, input, "allow_empty", helper, ValueConverter.TO_BOOLEAN, ConditionDefaults.allowEmpty);
        return new SingleItem(
                allowEmpty == null ? ConditionDefaults.allowEmpty : allowEmpty,
                InsertionAdapter.readComponentWithType(context, snapshot.second, input, "condition", helper, ValueConverter.TO_BOOLEAN),
                InsertionAdapter.readOptionalComponent(context, snapshot.third, input, "label_id", TypeHelpers.STRING),
                (String) InsertionAdapter.readValue(snapshot.fourth, input, "variable", ComposeUiUtils.defaultColors, ComposeUiUtils.defaultShapes)
        );
    }

    @Override
    public final Object deserialize(ParseContext context, Labeled2 p2, JSONObject input) {
        // The second argument must be a ProfileSnapshot, or the cast throws.
        return parseAction(context, (ProfileSnapshot) p2, input);
    }
}
