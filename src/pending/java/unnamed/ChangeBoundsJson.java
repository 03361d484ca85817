/*
 * Maps a change_bounds transition to and from JSON with duration, interpolator and start_delay
 * fields. parse and serialize are the generic entry points and only forward to parseTransition and
 * write. parseTransition reads each field with its own type helper, converter, validator and
 * default, and uses that default whenever readField returns null. write adds each field and then a
 * constant type of change_bounds.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangeBoundsJson implements JsonParser, JsonSerializer {

    public static JSONObject write(ParseContext context, ChangeBoundsTransition transition) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(context, jSONObject, "duration", transition.duration);
        ConfigSource configSource = transition.interpolator;
        if (configSource != null) {
            Object extra = configSource.getValue();
            // An ExpressionEvaluator's value is put as is. The value of any other source must be
            // an Interpolator, and its value field is put instead.
            boolean isExpression = configSource instanceof ExpressionEvaluator;
            try {
                if (!isExpression) {
                    jSONObject.put("interpolator", ((Interpolator) extra).value);
                } else {
                    jSONObject.put("interpolator", extra);
                }
            } catch (JSONException e) {
                // A failed put is logged through the context and only the interpolator key is left
                // out; the other fields are still written.
                context.getLogger().logError(e);
            }
        }
        JsonFieldUtil.writeField(context, jSONObject, "start_delay", transition.startDelay);
        JsonUtils.writeConstant(context, jSONObject, "type", "change_bounds");
        return jSONObject;
    }

    public static ChangeBoundsTransition parseTransition(ParseContext context, JSONObject jSONObject) {
        // duration and start_delay share this integer helper and time-measure converter, but each
        // has its own validator and default.
        TypeHelper validator = TypeHelpers.INTEGER;
        ValueConverter converterIntToTimeMeasure = ValueConverter.INT_TO_TIME_MEASURE;
        CueBundleConverter cueBundleConverter = ChangeBoundsDefaults.DURATION_VALIDATOR;
        ConstantSource durationDefault = ChangeBoundsDefaults.DURATION_DEFAULT;
        ConfigSource resolve = JsonFieldUtil.readField(context, jSONObject, "duration", validator, converterIntToTimeMeasure, cueBundleConverter, durationDefault);
        if (resolve == null) {
            resolve = durationDefault;
        }

        TypedHolder4 validator2 = ChangeBoundsDefaults.INTERPOLATOR_TYPE_HELPER;
        ModeA converter = ModeA.FROM_STRING;
        ConfigSource resolveExpression = ChangeBoundsDefaults.INTERPOLATOR_DEFAULT;
        // interpolator goes through FROM_STRING, with Validators.ANY as its validator and
        // INTERPOLATOR_DEFAULT as its fallback.
        ConfigSource decodedResolver = JsonFieldUtil.readField(context, jSONObject, "interpolator", validator2, converter, Validators.ANY, resolveExpression);
        if (decodedResolver == null) {
            decodedResolver = resolveExpression;
        }

        DelayValidator validator3 = ChangeBoundsDefaults.START_DELAY_VALIDATOR;
        // resolveExpression is reused here to hold the start_delay default.
        resolveExpression = ChangeBoundsDefaults.START_DELAY_DEFAULT;
        ConfigSource resolve2 = JsonFieldUtil.readField(context, jSONObject, "start_delay", validator, converterIntToTimeMeasure, validator3, resolveExpression);
        if (resolve2 == null) {
            resolve2 = resolveExpression;
        }

        return new ChangeBoundsTransition(resolve, decodedResolver, resolve2);
    }

    @Override
    public final Object parse(ParseContext context, JSONObject jSONObject) {
        return parseTransition(context, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return write(context, (ChangeBoundsTransition) value);
    }
}
