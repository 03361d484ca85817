/*
 * Converts ActionCallbacks to and from JSON under the keys on_fail_actions and on_success_actions,
 * with list elements handled through the codec in typeHolder.actionsLazy.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;
import kotlin.Lazy;

public final class ActionListCodec implements JsonParser, JsonSerializer {

    public final StyleHolder typeHolder;


    public ActionListCodec(final StyleHolder typeHolder) {
        this.typeHolder = typeHolder;
    }

    @Override
    public final Object parse(final ParseContext context, final JSONObject data) {
        // The fail list becomes the first ActionCallbacks argument and the success list the
        // second; the element codec is resolved lazily, not at construction.
        return new ActionCallbacks(JsonUtils.readList(context, data, "on_fail_actions", this.typeHolder.actionsLazy),
                JsonUtils.readList(context, data, "on_success_actions", this.typeHolder.actionsLazy));
    }

    @Override
    public final JSONObject serialize(final ParseContext context, final Object value) {
        final ActionCallbacks callbacks = (ActionCallbacks) value;
        final JSONObject result = new JSONObject();
        final List failActions = callbacks.onFailActions;
        final Lazy actions = this.typeHolder.actionsLazy;
        // Writing uses the same keys and the same lazy codec as parse, so each list returns to the
        // field it came from.
        JsonUtils.writeList(context, result, "on_fail_actions", failActions, actions);
        final List successActions = callbacks.onSuccessActions;
        JsonUtils.writeList(context, result, "on_success_actions", successActions, actions);
        return result;
    }
}
