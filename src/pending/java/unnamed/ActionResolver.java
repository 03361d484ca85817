/*
 * A deserializer that turns a template and its JSON data into an expression, choosing the parser
 * by the template's concrete type. The parsers are fetched lazily from the ServiceRegistry. A
 * ValueHolder yields a UnitResult, and a ValueTemplateHolder yields a ValueResult around a number
 * read from the "value" field.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionResolver implements Deserializer {
    public final ServiceRegistry context;

    public ActionResolver(ServiceRegistry context) {
        this.context = context;
    }

    @Override
    public final Object deserialize(ParseContext parseContext, Labeled2 style, JSONObject target) {
        // The cast throws ClassCastException for any Labeled2 that is not a TemplateValue.
        return this.resolveValue(parseContext, (TemplateValue) style, target);
    }

    public final ExpressionBase resolveValue(ParseContext ctx, TemplateValue element, JSONObject data) {
        boolean isValue = element instanceof ValueHolder;
        ServiceRegistry context = this.context;
        if (isValue) {
            UnitValueParser parser = (UnitValueParser) context.unitValueParser.getValue();
            UnitValueTemplate owner = ((ValueHolder) element).owner;
            // parseUnitValue is static, so this getClass() call is what throws
            // NullPointerException if the lazy parser resolved to null.
            parser.getClass();
            UnitValue unitValue = UnitValueParser.parseUnitValue(ctx, owner, data);
            return new UnitResult(unitValue);
        } else if (element instanceof ValueTemplateHolder) {
            ValueTemplateParser delegate = (ValueTemplateParser) context.valueTemplateParser.getValue();
            ValueTemplate unitParser = ((ValueTemplateHolder) element).template;
            delegate.getClass();
            // Reads the "value" field from data, typed as a number and converted with TO_DOUBLE,
            // using the template's source.
            ExpressionField readExpression = InsertionAdapter.readComponentWithType(ctx, unitParser.source, data, "value", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE);

            NumberValue json = new NumberValue(readExpression);
            return new ValueResult(json);
        } else {
            // Any other template type is reported as unreachable. null is returned only if that
            // report returns normally.
            ErrorReporter.unreachable();
            return null;
        }
    }
}
