/*
 * Converts typed values to and from JSON through converters that the ServiceRegistry creates
 * lazily. parse reads the type name and picks a case by string hash, confirmed with equals. For
 * most names it wraps the matching converter's result; for array, dict and string it reads the
 * value field directly. Names that match no case are looked up in the context's templates and
 * handed to the type resolver. serializeValue picks the converter by the value's class and writes
 * that value's template back to JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueJsonConverter implements JsonParser, JsonDeserializer {
   public final ServiceRegistry registry;

   public ValueJsonConverter(ServiceRegistry registry) {
      this.registry = registry;
   }

   @Override
   public Object parse(ParseContext pc, JSONObject json) {
      String type = JsonWriter2.getType(json);
      // Cases are keyed on hash codes. Each case rechecks the name with equals, and a hash match
      // with a different name breaks out to the template lookup.
      switch(type.hashCode()) {
         case 64711720:
            if (!type.equals("boolean")) {
               break;
            }

            return new BooleanValue(((BooleanValueParser)this.registry.booleanConverter.getValue()).parse(pc, json));
         case 93090393:
            if (!type.equals("array")) {
               break;
            }

            // initialises the lazily created converter
            this.registry.arrayConverter.getValue();
            // Array, dict and string read the value field themselves with the matching ValueTypes
            // entry, without calling a converter's parse.
            return new ArrayValue(new ArrayData(JsonFieldReader.readValue(pc, json, "value", ValueTypes.ARRAY)));
         case 94842723:
            if (!type.equals("color")) {
               break;
            }

            return new ColorValue(((ColorConverter)this.registry.colorConverter.getValue()).parse(pc, json));
         case 116079:
            if (!type.equals("url")) {
               break;
            }

            return new UrlValue(((UrlConverter)this.registry.urlConverter.getValue()).parse(pc, json));
         case 1958052158:
            if (!type.equals("integer")) {
               break;
            }

            return new IntegerValue(((IntegerConverter)this.registry.integerConverter.getValue()).parse(pc, json));
         case 3083190:
            if (!type.equals("dict")) {
               break;
            }

            // initialises the lazily created converter
            this.registry.dictConverter.getValue();
            // Dict results are wrapped in DelegatingSource, which serializeValue maps back to the
            // dict converter.
            return new DelegatingSource(new DictData(JsonFieldReader.readValue(pc, json, "value", ValueTypes.DICT)));
         case -891985903:
            if (!type.equals("string")) {
               break;
            }

            // initialises the lazily created converter
            this.registry.stringConverter.getValue();
            return new StringValue(new StringData(JsonFieldReader.readValue(pc, json, "value", ValueTypes.STRING)));
         case -1034364087:
            if (!type.equals("number")) {
               break;
            }

            return new NumberValue(((NumberConverter)this.registry.numberConverter.getValue()).parse(pc, json));
      }

      // Any name not matched above, including a hash collision, reaches the template lookup with
      // the raw type string.
      Labeled resolver = pc.getTemplates().find(type, json);
      WrappedResult validatedResolver = null;
      if (resolver instanceof WrappedResult) {
         validatedResolver = (WrappedResult)resolver;
      }

      // Only a WrappedResult template is accepted; a missing template or any other kind raises a
      // parse error that names the type field and its value.
      if (validatedResolver == null) {
         throw ParseException2.create(json, "type", type);
      } else {
         return ((DivTypeResolver)this.registry.divTypeResolver.getValue()).resolveTyped(pc, validatedResolver, json);
      }
   }

   @Override
   public JSONObject serialize(ParseContext context, Object item) {
      // A non-ValueBase item fails the cast before any converter is chosen.
      return this.serializeValue(context, (ValueBase)item);
   }

   public final JSONObject serializeValue(ParseContext context, ValueBase item) {
      JSONObject result;
      // Each branch mirrors a parse case: the value's template goes to the converter of the same
      // kind.
      if (item instanceof StringValue) {
         result = ((StringConverter)this.registry.stringConverter.getValue()).toJson(context, ((StringValue)item).template);
      } else if (item instanceof IntegerValue) {
         result = ((IntegerConverter)this.registry.integerConverter.getValue()).toJson(context, ((IntegerValue)item).template);
      } else if (item instanceof NumberValue) {
         result = ((NumberConverter)this.registry.numberConverter.getValue()).toJson(context, ((NumberValue)item).template);
      } else if (item instanceof ColorValue) {
         result = ((ColorConverter)this.registry.colorConverter.getValue()).toJson(context, ((ColorValue)item).template);
      } else if (item instanceof BooleanValue) {
         result = ((BooleanValueParser)this.registry.booleanConverter.getValue()).toJson(context, ((BooleanValue)item).template);
      } else if (item instanceof UrlValue) {
         result = ((UrlConverter)this.registry.urlConverter.getValue()).toJson(context, ((UrlValue)item).template);
      } else if (item instanceof DelegatingSource) {
         result = ((DictConverter)this.registry.dictConverter.getValue()).toJson(context, ((DelegatingSource)item).template);
      } else if (item instanceof ArrayValue) {
         result = ((ArrayConverter)this.registry.arrayConverter.getValue()).toJson(context, ((ArrayValue)item).template);
      } else {
         // Other classes go to ErrorReporter.unreachable, and if that returns, the result is null.
         ErrorReporter.unreachable();
         result = null;
      }

      return result;
   }
}
