/*
 * Serializes to a JSON object that holds only type "modal"; priority is not written.
 */
package unnamed;

import org.json.JSONObject;

public final class ModalJsonSerializer implements a38 {
    public Integer priority;

    @Override
    public final JSONObject i() {
        ik5 config = (ik5) g71.b.n9.getValue();
        vei logger = g71.a;
        JSONObject json = new JSONObject();
        zu2.Z(logger, json, "type", "modal");
        return json;
    }
}
