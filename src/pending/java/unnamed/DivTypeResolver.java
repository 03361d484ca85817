/*
 * Turns a parsed typed-value template into its runtime typed value by checking the wrapper's
 * concrete class. Each branch reads the template's value field together with the raw JSON under
 * the key "value", using the matching type helper. Integer, number, color, boolean and URL go
 * through readComponentWithType with a converter, while string, dict and array use
 * readOptionalComponent without one. The resulting expression is wrapped in the value class and
 * then in its typed holder. resolve is the TemplateResolver entry point and only casts its input
 * before delegating.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.divbool.BooleanValue;

public final class DivTypeResolver implements TemplateResolver {

    public final ServiceRegistry owner;

    public DivTypeResolver(ServiceRegistry owner) {
        this.owner = owner;
    }

    public final TypedValue resolveTyped(ParseContext context, WrappedResult data, JSONObject raw) {
        if (data instanceof StringWrapped) {
            StringValueParser model = (StringValueParser) this.owner.stringValueParser.getValue();
            StringValueTemplate template = ((StringWrapped) data).value;
            // Strings are read with readOptionalComponent and no converter, keyed by "value" with
            // the STRING helper.
            Expression expression = InsertionAdapter.readOptionalComponent(context, template.value, raw, "value", TypeHelpers.STRING);
            StringValue value = new StringValue(expression);
            return new StringTypedValue(value);
        } else if (data instanceof IntegerWrapped) {
            IntegerValueParser model = (IntegerValueParser) this.owner.integerValueParser.getValue();
            IntegerValueTemplate template = ((IntegerWrapped) data).value;
            // The integer read passes raw numbers through Converters.numberToLong.
            Expression expression = InsertionAdapter.readComponentWithType(context, template.value, raw, "value", TypeHelpers.INTEGER, Converters.numberToLong);
            IntegerValue value = new IntegerValue(expression);
            return new IntegerTypedValue(value);
        } else if (data instanceof NumberWrapped) {
            NumberValueParser model = (NumberValueParser) this.owner.numberValueParser.getValue();
            NumberValueTemplate template = ((NumberWrapped) data).value;
            // The number read passes raw numbers through Converters.numberToDouble.
            Expression expression = InsertionAdapter.readComponentWithType(context, template.value, raw, "value", TypeHelpers.NUMBER, Converters.numberToDouble);
            NumberValue value = new NumberValue(expression);
            return new NumberTypedValue(value);
        } else if (data instanceof ColorWrapped) {
            ColorValueParser model = (ColorValueParser) this.owner.colorValueParser.getValue();
            ColorValueTemplate template = ((ColorWrapped) data).value;
            // The color read converts strings with Converters.stringToColor.
            Expression expression = InsertionAdapter.readComponentWithType(context, template.value, raw, "value", TypeHelpers.COLOR, Converters.stringToColor);
            ColorValue value = new ColorValue(expression);
            return new ColorTypedValue(value);
        } else if (data instanceof DataHolder2) {
            ValueJsonParser model = (ValueJsonParser) this.owner.booleanValueParser.getValue();
            // The boolean wrapper keeps its template in source rather than value.
            BooleanValueTemplate template = ((DataHolder2) data).source;
            Expression expression = InsertionAdapter.readComponentWithType(context, template.value, raw, "value", TypeHelpers.BOOLEAN, Converters.anyToBoolean);
            BooleanValue value = new BooleanValue(expression);
            return new BooleanTypedValue(value);
        } else if (data instanceof UrlWrapped) {
            UrlValueParser model = (UrlValueParser) this.owner.urlValueParser.getValue();
            UrlValueTemplate template = ((UrlWrapped) data).value;
            // The URL read converts strings with Converters.stringToUri.
            Expression expression = InsertionAdapter.readComponentWithType(context, template.value, raw, "value", TypeHelpers.URI, Converters.stringToUri);
            UrlValue value = new UrlValue(expression);
            return new UrlTypedValue(value);
        } else if (data instanceof StatefulItem) {
            DictValueParser model = (DictValueParser) this.owner.dictValueParser.getValue();
            // The dict wrapper keeps its template in state; like the array branch, it uses the
            // optional reader with no converter.
            DictValueTemplate template = ((StatefulItem) data).state;
            Expression expression = InsertionAdapter.readOptionalComponent(context, template.value, raw, "value", TypeHelpers.DICT);
            DictValue value = new DictValue(expression);
            return new DictTypedValue(value);
        } else if (data instanceof ArrayWrapped) {
            ArrayValueParser model = (ArrayValueParser) this.owner.arrayValueParser.getValue();
            ArrayValueTemplate template = ((ArrayWrapped) data).value;
            Expression expression = InsertionAdapter.readOptionalComponent(context, template.value, raw, "value", TypeHelpers.ARRAY);
            ArrayValue value = new ArrayValue(expression);
            return new ArrayTypedValue(value);
        } else {
            // Any other wrapper type is reported as unreachable, and the method returns null.
            ErrorReporter.unreachable();
            return null;
        }
    }

    @Override
    public final Object resolve(ParseContext context, Labeled2 data, JSONObject raw) {
        // Input of another Labeled2 type fails this cast with ClassCastException.
        return resolveTyped(context, (WrappedResult) data, raw);
    }
}
