/*
 * Converts an expression template between JSON and ProfileSnapshot. parse reads allow_empty,
 * condition, label_id and variable, passing the parent snapshot's matching field to each read when
 * a parent exists and null otherwise. serialize writes the same four fields plus type set to
 * expression. readTemplate parses with no parent, and writeTemplate casts its value, so it must
 * receive a ProfileSnapshot.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.tplwrite.TemplateSerializer;

public final class ExpressionJsonParser implements TemplateDeserializer, TemplateSerializer {

   public static ProfileSnapshot parse(ParseContext context, ProfileSnapshot parent, JSONObject json) {

      boolean overrideAllowed = context.allowsOverride();
      ParsingEnvironment environment = ContextAdapters.toEnvironment(context);
      return new ProfileSnapshot(
              EmptyProvider2.readOptionalTypedField(environment, json, "allow_empty", TypeHelpers.BOOLEAN, overrideAllowed, parent != null ? parent.allowEmpty : null, ValueConverter.TO_BOOLEAN, ComposeUiUtils.defaultShapes),
              JsonFieldUtil.readField(environment, json, "condition", TypeHelpers.BOOLEAN, overrideAllowed, parent != null ? parent.condition : null, ValueConverter.TO_BOOLEAN, Validators.ANY),
              JsonFieldUtil.readField(environment, json, "label_id", TypeHelpers.STRING, overrideAllowed, parent != null ? parent.labelId : null),
              JsonFieldUtil.readField(environment, json, "variable", overrideAllowed, parent != null ? parent.variable : null));
   }

   public static JSONObject serialize(ParseContext context, ProfileSnapshot snapshot) {

      JSONObject json = new JSONObject();
      JsonFieldUtil.writeField(context, json, "allow_empty", snapshot.allowEmpty);
      JsonFieldUtil.writeField(context, json, "condition", snapshot.condition);
      JsonFieldUtil.writeField(context, json, "label_id", snapshot.labelId);
      // type is written as the constant expression, so the output carries its tag whatever the
      // snapshot holds.
      JsonFieldUtil.writeField(context, json, "type", "expression");
      JsonFieldUtil.writeField(context, json, "variable", snapshot.variable);
      return json;
   }

   @Override
   public final Labeled2 readTemplate(ParseContext context, JSONObject json) {

      // A null parent means every field read gets null as its parent value.
      return parse(context, (ProfileSnapshot)null, json);
   }

   @Override
   public final JSONObject writeTemplate(ParseContext context, Object value) {

      return serialize(context, (ProfileSnapshot)value);
   }
}
