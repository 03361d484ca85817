/*
 * Deserializer that turns a parsed template and its JSON object into a StateSet2 wrapper.
 * deserialize casts the template to ObjectValue and passes it to createAction. createAction picks
 * one of three branches by the template's runtime type, reads the fields that branch needs from
 * the JSON and wraps the result.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionDeserializer implements Deserializer {
    public final ServiceRegistry componentHolder;

    public ActionDeserializer(final ServiceRegistry componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final Object deserialize(ParseContext parsingContext, ParsedTemplate template, JSONObject jsonObject) {

        // template must be an ObjectValue, or this cast throws ClassCastException.
        return createAction(parsingContext,(ObjectValue) template,jsonObject);
    }

    public final StateSet2 createAction(ParseContext parsingContext, ObjectValue objectValue, JSONObject jsonObject) {
        StateSet2 actionWrapper;

        // These two shared values are passed to every resolveValue call below.
        final ValueParser validator = ComposeUiUtils.defaultColors;
        ParseFallback ignore_errors = ComposeUiUtils.defaultShapes;

        if(objectValue instanceof ItemHolder3)
        {
            ItemHolder3 fanstasticolEnum = (ItemHolder3)objectValue;
            // The element branch hands parsing to the factory from componentHolder and passes it
            // the holder's source.
            StateSelector elementContract = ((ItemParser) componentHolder.elementFactories.getValue()).create( parsingContext,fanstasticolEnum.source,jsonObject);
            actionWrapper = new ElementWrapper(elementContract);
        }
        else if(objectValue instanceof NavigatorHolder)
        {
            NavigatorHolder fanstasticolEnum = (NavigatorHolder)objectValue;

            componentHolder.navigatorFactories.getValue();
            NavigatorTemplate navigator = fanstasticolEnum.navigator;
            // locale is optional and read as a string expression; raw_text_variable is resolved to
            // a plain String.
            Expression locale = JsonParsing.readOptionalExpression(parsingContext, navigator.locale, jsonObject, "locale", TypeHelpers.STRING);
            String rawTextVariable = (String) JsonParsing.resolveValue(navigator.rawTextVariable, jsonObject, "raw_text_variable", ignore_errors, validator);
            NavigationProvider contract = new NavigationProvider(locale, rawTextVariable);
            actionWrapper = new ProviderWrapper(contract);
        }
        else if(objectValue instanceof TextHolder)
        {
            TextHolder fanstasticolEnum = (TextHolder)objectValue;
            componentHolder.textFactories.getValue();
            TextTemplate text = fanstasticolEnum.value;
            String rawTextVariable = (String) JsonParsing.resolveValue(text.rawTextVariable, jsonObject, "raw_text_variable", ignore_errors, validator);
            SpanMeasurer contract = new SpanMeasurer(rawTextVariable);
            actionWrapper = new TextElementWrapper(contract);
        }
        else {
            // Any other subtype is reported and yields null, so callers must accept a null result.
            ErrorReporter.report();
            actionWrapper = null;
        }

        return actionWrapper;
    }
}
