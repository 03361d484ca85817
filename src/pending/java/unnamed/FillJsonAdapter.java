/*
 * Turns fill JSON into one of five fill wrappers and back, each kind handled by a parser taken
 * from the registry through getValue. parse first looks the JSON type up among the parse context's
 * templates. If the type names a BaseHolder, the kind comes from the holder's class and the
 * holder's value goes to the parser as its base. Otherwise the type string itself is the kind.
 * serializeFill picks the same parsers by wrapper class.
 */
package unnamed;

import org.json.JSONObject;

/*
 * Parses and serializes fills, picking the adapter by the fill's type.
 */
public final class FillJsonAdapter implements JsonParser, JsonDeserializer {

    /**
     * Registry supplying the five per-kind parsers.
     */
    public final ServiceRegistry context;

    public FillJsonAdapter(ServiceRegistry ac) {
        this.context = ac;
    }


    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        String str;

        String type = JsonReaders.readType(jSONObject);
        Labeled2 namedService = parseContext.getTemplates().get(type);
        BaseHolder holder = null;
        if (namedService instanceof BaseHolder) {
            holder = (BaseHolder) namedService;
        }
        if (holder != null) {
            // A template's kind overrides the JSON type; for example, a type naming a GradientFill
            // template is parsed as "gradient", with that template's gradient as the base.
            if (holder instanceof GradientFill) {
                str = "gradient";
            } else if (holder instanceof DelegatingState) {
                str = "radial_gradient";
            } else if (holder instanceof ScopedWrapper2) {
                str = "image";
            } else if (holder instanceof TypedHolder5) {
                str = "solid";
            } else if (holder instanceof NinePatchFill) {
                str = "nine_patch_image";
            } else {
                // For a holder of any other class, ErrorReporter.unreachable is called and parse
                // returns null.
                ErrorReporter.unreachable();
                return null;
            }
        } else {
            // With no matching template the type string is used directly, so an unknown type
            // reaches the invalid-value error below.
            str = type;
        }
        // Switch on hashCode with an equals check in each case; a string that shares a hash but
        // does not match breaks out to the error.
        switch (str.hashCode()) {
            case -30518633:
                if (str.equals("nine_patch_image")) {
                    NinePatchParser nPatchImageParser = (NinePatchParser) this.context.ninePatchImageAdapter.getValue();
                    // holder is null when no template matched, so each parser then gets a null
                    // base.
                    return new NinePatchFill(nPatchImageParser.parse(parseContext, holder != null ? (NinePatchData) holder.value() : null, jSONObject));
                }
                break;
            case 89650992:
                if (str.equals("gradient")) {
                    GradientParser2 gradientParser = (GradientParser2) this.context.gradientAdapter.getValue();
                    return new GradientFill(gradientParser.parseGradient(parseContext, holder != null ? (GradientTemplate) holder.value() : null, jSONObject));
                }
                break;
            case 100313435:
                if (str.equals("image")) {
                    ImageParser imageParser = (ImageParser) this.context.imageAdapter.getValue();
                    return new ScopedWrapper2(imageParser.parse(parseContext, holder != null ? (ImageData) holder.value() : null, jSONObject));
                }
                break;
            case 109618859:
                if (str.equals("solid")) {
                    SolidParser solidParser = (SolidParser) this.context.solidAdapter.getValue();
                    DataSource a = holder != null ? (DataSource) holder.value() : null;
                    // getClass only forces a null check on solidParser before the static parse
                    // call.
                    solidParser.getClass();
                    return new TypedHolder5(SolidParser.parse(parseContext, a, jSONObject));
                }
                break;
            case 1881846096:
                if (str.equals("radial_gradient")) {
                    RadialGradientParser radialGradientParser = (RadialGradientParser) this.context.radialGradientAdapter.getValue();
                    return new DelegatingState(radialGradientParser.parse(parseContext, holder != null ? (JsonSerializableRequest) holder.value() : null, jSONObject));
                }
                break;
        }
        // Thrown for any unrecognised kind; it reports the type field with the original JSON type
        // value.
        throw ParseException2.invalidValue(jSONObject, "type", type);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        // Any object that is not a BaseHolder fails the cast with ClassCastException.
        return serializeFill(parseContext, (BaseHolder) obj);
    }

    public final JSONObject serializeFill(ParseContext parseContext, BaseHolder balanceModel) {
        if (balanceModel instanceof GradientFill) {
            GradientParser2 parser = (GradientParser2) this.context.gradientAdapter.getValue();
            return parser.serializeGradient(parseContext, ((GradientFill) balanceModel).gradient);
        } else if (balanceModel instanceof DelegatingState) {
            RadialGradientParser parser2 = (RadialGradientParser) this.context.radialGradientAdapter.getValue();
            return parser2.serialize(parseContext, ((DelegatingState) balanceModel).state);
        } else if (balanceModel instanceof ScopedWrapper2) {
            ImageParser parser3 = (ImageParser) this.context.imageAdapter.getValue();
            return parser3.serialize(parseContext, ((ScopedWrapper2) balanceModel).delegate);
        } else if (balanceModel instanceof TypedHolder5) {
            SolidParser parser4 = (SolidParser) this.context.solidAdapter.getValue();
            DataSource dataSource = ((TypedHolder5) balanceModel).delegate;
            parser4.getClass();
            return SolidParser.serialize(parseContext, dataSource);
        } else if (balanceModel instanceof NinePatchFill) {
            NinePatchParser parser5 = (NinePatchParser) this.context.ninePatchImageAdapter.getValue();
            return parser5.serialize(parseContext, ((NinePatchFill) balanceModel).ninePatch);
        } else {
            // Any other BaseHolder subclass reaches ErrorReporter.unreachable and serializes to
            // null.
            ErrorReporter.unreachable();
            return null;
        }
    }
}
