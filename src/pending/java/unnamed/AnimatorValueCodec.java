/*
 * Converts animator values to and from JSON. Color animators are WrapperHolder2 objects handled by
 * the owner's ColorCodec, and number animators are TargetHolder3 objects handled by its
 * NumberCodec. parse reads a type string, lets a stored template of that name override it, and
 * gives the template's inner value to the inner codec as a starting value. serialize picks the
 * codec by concrete class instead.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimatorValueCodec implements EntityParser, EntitySerializer {
    /**
     * Provides both inner codecs, fetched through getValue() each time one is needed.
     */
    public final ServiceRegistry owner;

    public AnimatorValueCodec(ServiceRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        String readType = JsonFieldUtil.readType(json);
        // The type string doubles as the template key; a template that is not an AnimatorValue is
        // ignored.
        Labeled2 preExisting = ((Labeled2) context.getTemplates().get(readType));
        AnimatorValue animatorValue = preExisting instanceof AnimatorValue ? (AnimatorValue) preExisting : null;
        // A stored template decides the type when present.
        if (animatorValue != null) {
            if (animatorValue instanceof WrapperHolder2) {
                readType = "color_animator";
            } else if (animatorValue instanceof TargetHolder3) {
                readType = "number_animator";
            } else {
                ErrorReporter.unreachable();
                return null;
            }
        }
        // After the override above, any template that reaches this branch can only be a
        // WrapperHolder2, so its source becomes the starting color.
        if (readType.equals("color_animator")) {
            ColorCodec colorCodec = (ColorCodec) this.owner.colorCodec.getValue();
            Object existingColor = null;
            if (animatorValue != null) {
                if (animatorValue instanceof WrapperHolder2) {
                    existingColor = ((WrapperHolder2) animatorValue).source;
                } else if (animatorValue instanceof TargetHolder3) {
                    existingColor = ((TargetHolder3) animatorValue).target;
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
            }
            return new WrapperHolder2(colorCodec.parse(context, (ColorValue) existingColor, json));
        } else if (readType.equals("number_animator")) {
            NumberCodec numberCodec = (NumberCodec) this.owner.numberCodec.getValue();
            Object existingNumber = null;
            if (animatorValue != null) {
                if (animatorValue instanceof WrapperHolder2) {
                    existingNumber = ((WrapperHolder2) animatorValue).source;
                } else if (animatorValue instanceof TargetHolder3) {
                    existingNumber = ((TargetHolder3) animatorValue).target;
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
            }
            return new TargetHolder3(numberCodec.parse(context, (NumberValue) existingNumber, json));
        } else {
            // Any other type string ends parsing with a ParseException2 that names the type field
            // and the rejected value.
            throw ParseException2.invalidValue(json, "type", readType);
        }
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return writeAnimator(context, (AnimatorValue) value);
    }

    /**
     * Returns only what the chosen inner codec produces for the wrapped value; any other
     * AnimatorValue reaches ErrorReporter.unreachable and yields null.
     */
    public final JSONObject writeAnimator(ParseContext context, AnimatorValue animatorValue) {
        if (animatorValue instanceof WrapperHolder2) {
            return ((ColorCodec) this.owner.colorCodec.getValue()).serialize(context, ((WrapperHolder2) animatorValue).source);
        } else if (animatorValue instanceof TargetHolder3) {
            return ((NumberCodec) this.owner.numberCodec.getValue()).serialize(context, ((TargetHolder3) animatorValue).target);
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }
}
