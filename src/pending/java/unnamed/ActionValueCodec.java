/*
 * Converts typed values between JSON objects and holder objects, using per-type codecs that are
 * taken from a shared registry through getValue. parse reads the object's type tag. If that tag
 * names a template whose value is a WrappedResult, the template's holder class picks the type, and
 * the template's inner value is handed to that type's codec. Eight types are handled: string,
 * integer, number, color, boolean, url, dict and array. serialize and encodeValue work the other
 * way, choosing the codec from the holder's runtime class.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionValueCodec implements JsonParser, JsonDeserializer {
    /**
     * Registry of the per-type codecs. Each branch below reads only the codec for its own type.
     */
    public final ServiceRegistry host;

    public ActionValueCodec(ServiceRegistry scope) {
        this.host = scope;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject jsonObject) {
        // The tag is either a built-in type name or the name of a template, which is looked up in
        // the context's templates.
        String kind = JsonFieldUtil.readType(jsonObject);
        Labeled2 labeled = parseContext.getTemplates().get(kind);
        // A template that exists but is not a WrappedResult is treated like no match. kind then
        // stays the raw tag and reaches the type error unless it is one of the eight built-in
        // names.
        WrappedResult result = labeled instanceof WrappedResult ? (WrappedResult) labeled : null;
        // A matched template overrides the tag. For example, a template named myColor that is
        // backed by a ColorHolder is parsed through the color branch.
        if (result != null) {
            if (result instanceof StringHolder) {
                kind = "string";
            } else if (result instanceof IntegerHolder) {
                kind = "integer";
            } else if (result instanceof NumberHolder) {
                kind = "number";
            } else if (result instanceof ColorHolder) {
                kind = "color";
            } else if (result instanceof DataHolder2) {
                kind = "boolean";
            } else if (result instanceof UrlHolder) {
                kind = "url";
            } else if (result instanceof StatefulItem) {
                kind = "dict";
            } else if (result instanceof ArrayHolder) {
                kind = "array";
            } else {
                // A WrappedResult of any other holder class is reported and yields null instead of
                // throwing.
                ErrorReporter.report();
                return null;
            }
        }
        ServiceRegistry host = this.host;
        // Cases are chosen by string hash and confirmed with equals, because different strings can
        // share a hash. A hash match with an unequal string breaks out to the type error.
        switch (kind.hashCode()) {
            case -1034364087:
                if (kind.equals("number")) {
                    NumberCodec numberCodec = (NumberCodec) host.numberCodec.getValue();
                    // The template's inner value, or null when the tag named the type directly. It
                    // is passed to decode together with the JSON.
                    NumberValue property = result != null ? (NumberValue) result.getValue() : null;
                    // getClass is the only use of the codec object in this branch, so the branch
                    // throws if the registry returned null.
                    numberCodec.getClass();
                    NumberValue parsed = NumberCodec.decode(parseContext, property, jsonObject);
                    return new NumberHolder(parsed);
                }
                break;
            case -891985903:
                if (kind.equals("string")) {
                    StringCodec stringCodec = (StringCodec) host.stringCodec.getValue();
                    StringValue property = result != null ? (StringValue) result.getValue() : null;
                    stringCodec.getClass();
                    // String, dict and array are resolved inline rather than through a codec
                    // method. lenient follows whether the context allows overrides.
                    boolean lenient = parseContext.allowsOverride();
                    ParseScope strict = ParseScope.asOrWrap(parseContext);
                    TypeHelper reader = TypeHelpers.STRING;
                    Property property2 = property != null ? property.property : null;
                    // Reads the value key with the string type helper, passing along the
                    // template's existing property when there is one.
                    Property e = EmptyProvider2.resolveProperty(strict, jsonObject, "value", reader, lenient, property2);
                    StringValue value = new StringValue(e);
                    return new StringHolder(value);
                }
                break;
            case 116079:
                if (kind.equals("url")) {
                    UrlValueCodec urlCodec = (UrlValueCodec) host.urlCodec.getValue();
                    UrlValue property = result != null ? (UrlValue) result.getValue() : null;
                    urlCodec.getClass();
                    UrlValue parsed = UrlValueCodec.parseValue(parseContext, property, jsonObject);
                    return new UrlHolder(parsed);
                }
                break;
            case 3083190:
                if (kind.equals("dict")) {
                    DictCodec dictCodec = (DictCodec) host.dictCodec.getValue();
                    DictValue property = result != null ? (DictValue) result.getValue() : null;
                    dictCodec.getClass();
                    boolean lenient = parseContext.allowsOverride();
                    ParseScope strict = ParseScope.asOrWrap(parseContext);
                    TypeHelper reader = TypeHelpers.DICT;
                    Property property2 = property != null ? property.property : null;
                    // Resolves the value key the same way as the string branch, but with the dict
                    // helper; the result is wrapped in a StatefulItem.
                    Property e = EmptyProvider2.resolveProperty(strict, jsonObject, "value", reader, lenient, property2);
                    DictValue value = new DictValue(e);
                    return new StatefulItem(value);
                }
                break;
            case 64711720:
                if (kind.equals("boolean")) {
                    BooleanCodec booleanCodec = (BooleanCodec) host.booleanCodec.getValue();
                    JsonPayload property = result != null ? (JsonPayload) result.getValue() : null;
                    booleanCodec.getClass();
                    JsonPayload parsed = BooleanCodec.decode(parseContext, property, jsonObject);
                    return new DataHolder2(parsed);
                }
                break;
            case 93090393:
                if (kind.equals("array")) {
                    ArrayCodec arrayCodec = (ArrayCodec) host.arrayCodec.getValue();
                    ArrayValue property = result != null ? (ArrayValue) result.getValue() : null;
                    arrayCodec.getClass();
                    boolean lenient = parseContext.allowsOverride();
                    ParseScope opt = ParseScope.asOrWrap(parseContext);
                    TypeHelper visual = TypeHelpers.ARRAY;
                    Property property2 = property != null ? property.property : null;
                    // Resolves the value key the same way as the string branch, but with the array
                    // helper.
                    Property e = EmptyProvider2.resolveProperty(opt, jsonObject, "value", visual, lenient, property2);
                    ArrayValue value = new ArrayValue(e);
                    return new ArrayHolder(value);
                }
                break;
            case 94842723:
                if (kind.equals("color")) {
                    ColorCodec colorCodec = (ColorCodec) host.colorCodec.getValue();
                    ColorValue property = result != null ? (ColorValue) result.getValue() : null;
                    colorCodec.getClass();
                    ColorValue parsed = ColorCodec.decode(parseContext, property, jsonObject);
                    return new ColorHolder(parsed);
                }
                break;
            case 1958052158:
                if (kind.equals("integer")) {
                    IntegerCodec integerCodec = (IntegerCodec) host.integerCodec.getValue();
                    IntegerValue property = result != null ? (IntegerValue) result.getValue() : null;
                    integerCodec.getClass();
                    IntegerValue parsed = IntegerCodec.decode(parseContext, property, jsonObject);
                    return new IntegerHolder(parsed);
                }
                break;
        }
        // Reached by unknown tags and by hash collisions. The error names the type field and the
        // offending tag.
        throw ParseException2.typeError(jsonObject, "type", kind);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        // The cast throws ClassCastException for any object that is not a WrappedResult.
        WrappedResult result = (WrappedResult) obj;
        return encodeValue(parseContext, result);
    }

    /**
     * Mirror of parse: the holder's runtime class picks the codec, and the holder's inner value is
     * encoded. Dict and url go through toJson, the other types through encode.
     */
    public final JSONObject encodeValue(ParseContext parseContext, WrappedResult result) {
        ServiceRegistry host = this.host;
        if (result instanceof StringHolder) {
            StringCodec stringCodec = (StringCodec) host.stringCodec.getValue();
            StringValue property = ((StringHolder) result).inner;
            stringCodec.getClass();
            return StringCodec.encode(parseContext, property);
        } else if (result instanceof IntegerHolder) {
            IntegerCodec integerCodec = (IntegerCodec) host.integerCodec.getValue();
            IntegerValue property = ((IntegerHolder) result).inner;
            integerCodec.getClass();
            return IntegerCodec.encode(parseContext, property);
        } else if (result instanceof NumberHolder) {
            NumberCodec numberCodec = (NumberCodec) host.numberCodec.getValue();
            NumberValue property = ((NumberHolder) result).inner;
            numberCodec.getClass();
            return NumberCodec.encode(parseContext, property);
        } else if (result instanceof ColorHolder) {
            ColorCodec colorCodec = (ColorCodec) host.colorCodec.getValue();
            ColorValue property = ((ColorHolder) result).inner;
            colorCodec.getClass();
            return ColorCodec.encode(parseContext, property);
        } else if (result instanceof DataHolder2) {
            BooleanCodec booleanCodec = (BooleanCodec) host.booleanCodec.getValue();
            // Boolean holders keep their payload in source, not in inner.
            JsonPayload property = ((DataHolder2) result).source;
            booleanCodec.getClass();
            return BooleanCodec.encode(parseContext, property);
        } else if (result instanceof UrlHolder) {
            UrlValueCodec urlCodec = (UrlValueCodec) host.urlCodec.getValue();
            UrlValue property = ((UrlHolder) result).inner;
            urlCodec.getClass();
            return UrlValueCodec.toJson(parseContext, property);
        } else if (result instanceof StatefulItem) {
            DictCodec dictCodec = (DictCodec) host.dictCodec.getValue();
            DictValue property = ((StatefulItem) result).state;
            dictCodec.getClass();
            return DictCodec.toJson(parseContext, property);
        } else if (result instanceof ArrayHolder) {
            ArrayCodec arrayCodec = (ArrayCodec) host.arrayCodec.getValue();
            ArrayValue property = ((ArrayHolder) result).inner;
            arrayCodec.getClass();
            return ArrayCodec.encode(parseContext, property);
        } else {
            // Any other holder class is reported and gives null, matching how parse handles
            // unknown holders.
            ErrorReporter.report();
            return null;
        }
    }
}
