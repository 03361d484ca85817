/*
 * Builds an action value from JSON and picks its form by the concrete type of the state. For a
 * StateHolder11, an optional string "pattern" is read against the state's source data and wrapped
 * as a GridItem. For a ConditionStateHolder, a boolean "condition" is read with
 * ValueConverter.TO_BOOLEAN and wrapped as a WrappedState. deserialize is the JsonEntityParser
 * entry point and casts the state to BaseState2 first, so a state that is not a BaseState2 fails
 * there with ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionParser implements JsonEntityParser {
    public final ServiceRegistry host;

    public ActionParser(ServiceRegistry host) {
        this.host = host;
    }

    @Override
    public final Object deserialize(ParseContext context, Labeled2 state, JSONObject json) {
        return parseAction(context, (BaseState2) state, json);
    }

    public final ItemMode parseAction(ParseContext context, BaseState2 state, JSONObject json) {
        // Only StateHolder11 and ConditionStateHolder states are handled, and each branch fetches
        // its own parser from host.
        boolean isStateHolder = state instanceof StateHolder11;
        ServiceRegistry host = this.host;
        if (isStateHolder) {
            ConsumeCapabilityRegistrationReference value = (ConsumeCapabilityRegistrationReference) host.patternParser.getValue();
            JsonSource source = ((StateHolder11) state).source;
            // getClass forces a NullPointerException when the registry yields no pattern parser.
            value.getClass();
            Expression pattern = InsertionAdapter.readOptionalComponent(
                    context,
                    source.data,
                    json,
                    "pattern",
                    TypeHelpers.STRING
            );
            ConsumeCapabilityRegistrationReference2 item = new ConsumeCapabilityRegistrationReference2(pattern);
            return new GridItem(item);
        }
        if (state instanceof ConditionStateHolder) {
            ConditionJsonParser value = (ConditionJsonParser) host.conditionParser.getValue();
            ConfigSerializer source = ((ConditionStateHolder) state).config;
            value.getClass();
            Expression condition = InsertionAdapter.readComponentWithType(
                    context,
                    source.data,
                    json,
                    "condition",
                    TypeHelpers.BOOLEAN,
                    ValueConverter.TO_BOOLEAN
            );
            JsonPayload4 payload = new JsonPayload4(condition);
            return new WrappedState(payload);
        }
        // Any other BaseState2 subtype reaches here, and null is returned only if unreachable
        // returns normally.
        ErrorReporter.unreachable();
        return null;
    }
}
