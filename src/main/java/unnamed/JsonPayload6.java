/*
 * Holds a title expression, lists of buttons and actions, a style and an index. toJson hands the
 * whole object, with AppConfig.instance, to the JsonPayloadSerializer held in
 * AppConfig.components.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class JsonPayload6 implements JsonConvertible {
    public final List buttons;
    /**
     * The only field that is not final, so it can be set after construction.
     */
    public Integer index;
    public final PayloadStyle style;
    public final List actions;
    public final Expression title;

    public JsonPayload6(Expression titleExpr, List buttonsList, List actionsList,
                 PayloadStyle style) {
        this.title = titleExpr;
        this.buttons = buttonsList;
        this.actions = actionsList;
        this.style = style;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonPayloadSerializer) AppConfig.components.jsonPayloadSerializer.getValue()).serialize(AppConfig.instance, this);
    }
}
