/*
 * A request that carries a name and a mutable cached id. It is turned into JSON by the shared
 * AnimatorStopCodec service using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadRequest implements JsonConvertible {
    public final String name;
    public Integer cachedId;

    public PayloadRequest(String str) {
        this.name = str;
    }

    @Override
    public final JSONObject toJson() {
        AnimatorStopCodec converter = (AnimatorStopCodec) AppConfig.services.animatorStopCodec.getValue();
        ParseContext hub = DefaultParseContext.INSTANCE;
        // The encode call is static, so this getClass() call is what throws NullPointerException
        // if the lazy service produced null.
        converter.getClass();
        return AnimatorStopCodec.encodeAnimatorStop(hub, this);
    }
}
