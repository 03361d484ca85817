/*
 * JSON codec for slide transitions. parse reads distance, duration, edge, interpolator and start
 * delay from a JSONObject, optionally on top of a parent SlideTransition. toJson writes the same
 * fields plus a constant type of "slide". The single-argument parse and serialize entry points
 * route to these two methods, and distance is delegated to the registry's distance codec.
 */
package unnamed;

import org.json.JSONObject;

public final class SlideTransitionCodec implements JsonParser, ValueSerializer {
    public final ServiceRegistry registry;

    public SlideTransitionCodec(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public ParsedValue parse(ParseContext context, JSONObject json) {
        // No parent template is given here, so each field reader receives null as the parent's
        // value.
        return parse(context, null, json);
    }

    @Override
    public JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (SlideTransition) obj);
    }

    public SlideTransition parse(ParseContext parseContext, SlideTransition slideTransition, JSONObject json) {
        // The same override flag and the parent's matching field are passed to each field reader
        // together.
        boolean allowsInheritance = parseContext.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(parseContext);
        // Duration and start delay are read as integers, converted to long and checked by their
        // own validators. Edge and interpolator are converted from strings and accept any value.
        return new SlideTransition(EmptyProvider2.readValueProperty(asOrWrap, json, "distance", allowsInheritance, slideTransition != null ? slideTransition.distance : null, this.registry.distanceCodec), JsonFieldUtil.readField(asOrWrap, json, "duration", TypeHelpers.INTEGER, allowsInheritance, slideTransition != null ? slideTransition.duration : null, ValueConverter.TO_LONG, SlideTransitionRules.DURATION_VALIDATOR), JsonFieldUtil.readField(asOrWrap, json, "edge", SlideTransitionRules.EDGE_TYPE, allowsInheritance, slideTransition != null ? slideTransition.edge : null, SlideEdge.FROM_STRING, Validators.ANY), JsonFieldUtil.readField(asOrWrap, json, "interpolator", SlideTransitionRules.INTERPOLATOR_TYPE, allowsInheritance, slideTransition != null ? slideTransition.interpolator : null, AnimationInterpolator.FROM_STRING, Validators.ANY), JsonFieldUtil.readField(asOrWrap, json, "start_delay", TypeHelpers.INTEGER, allowsInheritance, slideTransition != null ? slideTransition.startDelay : null, ValueConverter.TO_LONG, SlideTransitionRules.START_DELAY_VALIDATOR));
    }

    public JSONObject toJson(ParseContext parseContext, SlideTransition slideTransition) {
        JSONObject json = new JSONObject();
        EmptyProvider2.writeValueProperty(parseContext, json, "distance", slideTransition.distance, this.registry.distanceCodec);
        // Duration and start delay are written without a converter, while edge and interpolator go
        // through their TO_STRING functions.
        JsonFieldUtil.writeField(parseContext, json, "duration", slideTransition.duration);
        JsonFieldUtil.writeField(parseContext, json, "edge", slideTransition.edge, SlideEdge.TO_STRING);
        JsonFieldUtil.writeField(parseContext, json, "interpolator", slideTransition.interpolator, AnimationInterpolator.TO_STRING);
        JsonFieldUtil.writeField(parseContext, json, "start_delay", slideTransition.startDelay);
        // The "type" discriminator is always written as "slide", but parse never reads it back.
        JsonWriter2.writeStringProperty(parseContext, json, "type", "slide");
        return json;
    }
}
