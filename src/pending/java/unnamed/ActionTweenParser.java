/*
 * Builds a TweenAction from a JSON object and a TweenTemplate, reading each field under its
 * snake_case key through an InsertionAdapter helper picked by kind. Action lists and the repeat
 * count go through the registry's template and object parsers, numbers through type helpers and
 * converters, and strings through identity readers. Direction, interpolator, repeat count and
 * start delay fall back to TweenDefaults values when their reader returns null. deserialize is the
 * generic Deserializer entry point; it only casts the template before delegating.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parser for {@link TweenAction}.
 */
public final class ActionTweenParser implements Deserializer {
    /**
     * Supplies the action and count parsers used for nested objects.
     */
    public final ServiceRegistry dependencies;

    public ActionTweenParser(ServiceRegistry dependencies) {
        this.dependencies = dependencies;
    }

    public final TweenAction parseTween(ParseContext context, TweenTemplate template, JSONObject data) {
        // The locals hold helpers fetched once and reused. The integer helper and long converter
        // serve duration and start_delay, the number helper and double converter serve end_value
        // and start_value, and the identity reader and validator serve id and variable_name.
        ServiceRegistry dependencies;
        ConstantExprValue defaultDirection;
        ExprValue direction;
        IntTypeHelper integerType;
        ValueConverter toLong;
        DoubleTypeHelper doubleType;
        ValueConverter toDouble;
        ValueTransform identity;
        ValueValidator anyValue;
        ConstantExprValue defaultInterpolator;
        ExprValue interpolator;
        RepeatCount repeatCount;
        ExprValue defaultStartDelay;
        ExprValue startDelay;
        // Arguments follow the order of TweenAction's constructor. dependencies is assigned inside
        // the first argument and read by later ones, so cancel_actions must stay first. Each
        // default is both handed to its reader and substituted if the reader still yields null.
        return new TweenAction(
                InsertionAdapter.readEvaluatedListUnfiltered(context, template.cancelActions, data, "cancel_actions", (dependencies = this.dependencies).actionTemplateParser, dependencies.actionParser),
                (direction = InsertionAdapter.readOptionalPropertyWithDefault(context, template.direction, data, "direction", TweenDefaults.DIRECTION_TYPE_HELPER, EnumConverters.DIRECTION_FROM_STRING, defaultDirection = TweenDefaults.DIRECTION)) == null ? defaultDirection : direction,
                InsertionAdapter.readComponentWithTypeAndContext(context, template.duration, data, "duration", integerType = TypeHelpers.INTEGER, toLong = ValueConverter.TO_LONG, TweenDefaults.DURATION_VALIDATOR),
                InsertionAdapter.readEvaluatedListUnfiltered(context, template.endActions, data, "end_actions", dependencies.actionTemplateParser, dependencies.actionParser),
                InsertionAdapter.readComponentWithType(context, template.endValue, data, "end_value", doubleType = TypeHelpers.NUMBER, toDouble = ValueConverter.TO_DOUBLE),
                (String) InsertionAdapter.readValue(template.id, data, "id", identity = StringReaders.IDENTITY, anyValue = StringReaders.ALWAYS_VALID),
                (interpolator = InsertionAdapter.readOptionalPropertyWithDefault(context, template.interpolator, data, "interpolator", TweenDefaults.INTERPOLATOR_TYPE_HELPER, EnumConverters.INTERPOLATOR_FROM_STRING, defaultInterpolator = TweenDefaults.INTERPOLATOR)) == null ? defaultInterpolator : interpolator,
                (repeatCount = (RepeatCount) InsertionAdapter.readEvaluatedObject(context, template.repeatCount, data, "repeat_count", dependencies.countTemplateParser, dependencies.countParser)) == null ? TweenDefaults.REPEAT_COUNT : repeatCount,
                (startDelay = InsertionAdapter.readOptionalPropertyWithSpecAndDefault(context, template.startDelay, data, "start_delay", integerType, toLong, TweenDefaults.START_DELAY_VALIDATOR, defaultStartDelay = TweenDefaults.START_DELAY)) != null ? startDelay : defaultStartDelay,
                InsertionAdapter.readOptionalPropertyWithContext(context, template.startValue, data, "start_value", doubleType, toDouble),
                (String) InsertionAdapter.readValue(template.variableName, data, "variable_name", identity, anyValue)
        );
    }

    @Override
    public final Object deserialize(ParseContext context, Labeled2 template, JSONObject data) {
        // A template of any other type fails with ClassCastException.
        return this.parseTween(context, (TweenTemplate) template, data);
    }
}
