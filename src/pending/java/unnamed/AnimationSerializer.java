/*
 * Converts animation values to and from JSON keyed by the "type" field. parse sends set, fade,
 * scale and slide to their serializers from the provider registry and wraps each result in the
 * matching animation class, and any other type is looked up as a template. serializeValue reverses
 * this by instanceof for the same four classes.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimationSerializer implements JsonParser, JsonDeserializer {

    public final ServiceRegistry providers;

    public AnimationSerializer(ServiceRegistry providers) {
        this.providers = providers;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        String kind = JsonFieldUtil.readType(json);
        // The switch on hashCode only narrows the choice; equals confirms the exact string, and a
        // colliding string that fails it breaks out to the template lookup.
        switch (kind.hashCode()) {
            case 113762:
                if (kind.equals("set")) {
                    ListPayload payload = ((SetJsonSerializer) this.providers.setSerializer.getValue()).parse(context, json);
                    return new SetAnimation(payload);
                }
                break;
            case 3135100:
                if (kind.equals("fade")) {
                    FadeJsonSerializer serializer = (FadeJsonSerializer) this.providers.fadeSerializer.getValue();
                    // getClass() only forces a null check on the fetched serializer, since
                    // fromJson is then called statically.
                    serializer.getClass();
                    FadeSpec spec = FadeJsonSerializer.fromJson(context, json);
                    return new FadeAnimation(spec);
                }
                break;
            case 109250890:
                if (kind.equals("scale")) {
                    ScaleJsonSerializer serializer = (ScaleJsonSerializer) this.providers.scaleSerializer.getValue();
                    serializer.getClass();
                    ScaleSpec spec = ScaleJsonSerializer.fromJson(context, json);
                    return new ScaleAnimation(spec);
                }
                break;
            case 109526449:
                if (kind.equals("slide")) {
                    SlideSpec spec = ((SlideJsonSerializer) this.providers.slideSerializer.getValue()).fromJson(context, json);
                    return new SlideAnimation(spec);
                }
        }

        Labeled2 template = context.getTemplates().find(kind, json);
        // A template that is missing or is not an AnimationTemplate raises invalidValue, naming
        // the "type" key and the unknown kind.
        AnimationTemplate labeled = (AnimationTemplate) (template instanceof AnimationTemplate ? template : null);
        if (labeled == null) {
            throw ParseException2.invalidValue(json, "type", kind);
        } else {
            return ((AnimationTemplateResolver) this.providers.templateResolver.getValue()).resolve(context, labeled, json);
        }
    }

    /**
     * The value is cast to MatchNode, so a value of any other type throws ClassCastException
     * before dispatch.
     */
    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return this.serializeValue(context, (MatchNode) value);
    }

    public final JSONObject serializeValue(ParseContext context, MatchNode animation) {
        if (animation instanceof SetAnimation) {
            return ((SetJsonSerializer) this.providers.setSerializer.getValue()).toJson(context, ((SetAnimation) animation).value);
        } else if (animation instanceof FadeAnimation) {
            FadeJsonSerializer serializer = (FadeJsonSerializer) this.providers.fadeSerializer.getValue();
            FadeSpec spec = ((FadeAnimation) animation).value;
            serializer.getClass();
            return FadeJsonSerializer.toJson(context, spec);
        } else if (animation instanceof ScaleAnimation) {
            ScaleJsonSerializer serializer = (ScaleJsonSerializer) this.providers.scaleSerializer.getValue();
            ScaleSpec spec = ((ScaleAnimation) animation).value;
            serializer.getClass();
            return ScaleJsonSerializer.toJson(context, spec);
        } else if (animation instanceof SlideAnimation) {
            return ((SlideJsonSerializer) this.providers.slideSerializer.getValue()).toJson(context, ((SlideAnimation) animation).value);
        } else {
            // A MatchNode outside the four handled classes reaches ErrorReporter.unreachable; if
            // that returns, null is returned.
            ErrorReporter.unreachable();
            return null;
        }
    }
}
