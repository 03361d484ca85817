/*
 * Turns a typed template wrapper and its JSON data into a matching result value, with one branch
 * per wrapper class. Each branch touches the registry's parser for its kind, reads the name field
 * unchanged, then reads the value field as an expression with that kind's type, converter and
 * validator. The complex kind instead hands the whole template to its own parser. A wrapper
 * matching no branch is reported and yields null.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ValueDeserializer implements ValueParser {
   /**
    * Only the complex branch uses what a parser holder returns; the other branches call getValue
    * just for its effect and discard the result.
    */
   public final ServiceRegistry deps;

   public ValueDeserializer(ServiceRegistry deps) {
      super();
      this.deps = deps;
   }

   @Override
   public final Object parseValue(ParseContext ctx, TemplateNode expr, JSONObject data) {
      // The cast throws ClassCastException when expr is not a ResultWrapper, before any branch
      // runs.
      return deserialize(ctx, (ResultWrapper) expr, data);
   }

   public final ParsedValue deserialize(ParseContext ctx, ResultWrapper expr, JSONObject data) {
      // These two are shared by the eight branches that read a name: the field passes through
      // unchanged and any value is accepted.
      Function1 defaultColorValidator = JsonFieldUtil.AS_IS;
      ObjectPredicate defaultShapeValidator = Validators.ANY;
      ServiceRegistry deps = this.deps;
      // Each branch first resolves the lazily created parser for its value kind.
      if (expr instanceof JsonPairWrapper) {
         deps.namedValueParsers.getValue();
         NamedValueTemplate template = ((JsonPairWrapper) expr).template;
         // The result is cast to String, so a name that reads as another type throws here.
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         // The string, dict and double kinds use readOptionalComponent with only a type helper and
         // no converter or validator, while the other kinds use readComponentWithTypeAndContext.
         Expression value = InsertionAdapter.readOptionalComponent(ctx, template.value, data, "value", TypeHelpers.STRING);
         return new NamedValueResult(new NamedValue(value, name));
      } else if (expr instanceof Payload8Wrapper) {
         deps.payload8Parsers.getValue();
         Payload8Template template = ((Payload8Wrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         // Payload kinds keep the JSON value unchanged (AS_IS) but check it with their own
         // validator.
         Expression value = InsertionAdapter.readComponentWithTypeAndContext(ctx, template.value, data, "value", TypeHelpers.payload8Type, JsonFieldUtil.AS_IS, Validators.payload8Validator);
         return new Payload8Result(new Payload8Value(value, name));
      } else if (expr instanceof LongWrapper) {
         deps.longParsers.getValue();
         LongTemplate template = ((LongWrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         // Integer values go through TO_LONG and longValidator before being wrapped.
         Expression value = InsertionAdapter.readComponentWithTypeAndContext(ctx, template.value, data, "value", TypeHelpers.INTEGER, ValueConverter.TO_LONG, Validators.longValidator);
         return new LongResult(new LongValue(value, name));
      } else if (expr instanceof Payload2Wrapper) {
         deps.payload2Parsers.getValue();
         Payload2Template template = ((Payload2Wrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         Expression value = InsertionAdapter.readComponentWithTypeAndContext(ctx, template.value, data, "value", TypeHelpers.payload2Type, JsonFieldUtil.AS_IS, Validators.payload2Validator);
         return new Payload2Result(new Payload2Value(value, name));
      } else if (expr instanceof FloatWrapper) {
         deps.floatParsers.getValue();
         FloatTemplate template = ((FloatWrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         // NUMBER is read with TO_DOUBLE and floatValidator here, whereas the double branch below
         // reads NUMBER with no conversion or validation.
         Expression value = InsertionAdapter.readComponentWithTypeAndContext(ctx, template.value, data, "value", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE, Validators.floatValidator);
         return new FloatResult(new FloatValue(value, name));
      } else if (expr instanceof UriWrapper) {
         deps.uriParsers.getValue();
         UriTemplate template = ((UriWrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         Expression value = InsertionAdapter.readComponentWithTypeAndContext(ctx, template.value, data, "value", TypeHelpers.URI, ValueConverter.TO_URI, Validators.uriValidator);
         return new UriResult(new UriValue(value, name));
      } else if (expr instanceof JsonValueWrapper) {
         deps.jsonValueParsers.getValue();
         JsonValueTemplate template = ((JsonValueWrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         Expression value = InsertionAdapter.readOptionalComponent(ctx, template.value, data, "value", TypeHelpers.DICT);
         return new JsonValueResult(new JsonValue(value, name));
      } else if (expr instanceof DoubleWrapper) {
         deps.doubleParsers.getValue();
         DoubleTemplate template = ((DoubleWrapper) expr).template;
         String name = (String) InsertionAdapter.readValue(template.name, data, "name", defaultColorValidator, defaultShapeValidator);
         Expression value = InsertionAdapter.readOptionalComponent(ctx, template.value, data, "value", TypeHelpers.NUMBER);
         return new DoubleResult(new DoubleValue(value, name));
      } else if (expr instanceof ComplexWrapper) {
         // The whole template and data go to the complex parser, and this branch reads no separate
         // name.
         ComplexValue value = ((ComplexParser) deps.complexParsers.getValue()).parse(ctx, ((ComplexWrapper) expr).template, data);
         return new ComplexResult(value);
      }

      // Reached only when expr matches none of the nine wrapper classes, so callers must handle
      // the null result.
      ErrorReporter.report();
      return null;
   }
}
