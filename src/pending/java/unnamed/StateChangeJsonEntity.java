/*
 * Converts StateChange objects to and from JSON using entities from the ServiceRegistry. parse
 * reads the changes list, an optional mode expression and two optional action lists. serialize
 * writes the same keys back, using the registry's change entity for changes and its lazily held
 * action entity for both action lists.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;

public final class StateChangeJsonEntity implements JsonParser, JsonDeserializer {
   public final ServiceRegistry context;

   public StateChangeJsonEntity(ServiceRegistry context) {
      this.context = context;
   }

   @Override
   public final StateChange parse(ParseContext parseContext, JSONObject json) {
      ServiceRegistry registry = this.context;
      Lazy actionEntity = registry.actionEntity;
      // changes is read with CHANGES_VALIDATOR, while the two action lists are optional and use no
      // validator.
      List changes = Util.readList(parseContext, json, "changes", registry.changeEntity, StateChangeDefaults.CHANGES_VALIDATOR);
      TypedHolder4 modeType = StateChangeDefaults.MODE_TYPE_HELPER;
      ModeConverter converter = ModeConverter.FROM_STRING;
      Expression defaultMode = StateChangeDefaults.MODE_DEFAULT;
      Expression parsedMode = JsonFieldUtil.readOptionalExpression(parseContext, json, "mode", modeType, converter, Validators.ANY, defaultMode);
      // A missing mode falls back to MODE_DEFAULT, so parse always gives the StateChange a
      // non-null mode.
      Expression mode = parsedMode != null ? parsedMode : defaultMode;
      List onAppliedActions = Util.readOptionalList(parseContext, json, "on_applied_actions", actionEntity);
      List onFailedActions = Util.readOptionalList(parseContext, json, "on_failed_actions", actionEntity);
      return new StateChange(changes, mode, onAppliedActions, onFailedActions);
   }

   @Override
   public final JSONObject serialize(ParseContext parseContext, Object value) {
      // Bridge for the untyped interface; a value that is not a StateChange fails the cast.
      return this.serialize(parseContext, (StateChange) value);
   }

   public final JSONObject serialize(ParseContext parseContext, StateChange change) {
      JSONObject json = new JSONObject();
      List changes = change.changes;
      ServiceRegistry registry = this.context;
      Lazy actionEntity = registry.actionEntity;
      Util.writeList(parseContext, json, "changes", changes, registry.changeEntity);
      Expression mode = change.mode;
      if (mode != null) {
         Object value = mode.key();
         // When mode is an ExpressionEvaluator its key is written unchanged; otherwise the key
         // must be a TransactionMode.
         boolean isEvaluator = mode instanceof ExpressionEvaluator;
         try {
            // Constant modes are written by their raw value
            if (!isEvaluator) {
               json.put("mode", ((TransactionMode) value).value);
            } else {
               json.put("mode", value);
            }
         } catch (JSONException e) {
            // A failed put is logged through the parse context, and the action lists are still
            // written.
            parseContext.getLogger().logError(e);
         }
      }

      Util.writeList(parseContext, json, "on_applied_actions", change.onAppliedActions, actionEntity);
      Util.writeList(parseContext, json, "on_failed_actions", change.onFailedActions, actionEntity);
      return json;
   }
}
