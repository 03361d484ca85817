/*
 * Object factory that returns a new CardHolder on every call, ignoring all three arguments.
 */
package unnamed;

import org.json.JSONObject;

public final class CardHolderFactory implements ObjectFactory {
    @Override
    public final Object create(ParseContext context2, Labeled2 labeled2, JSONObject jSONObject) {
        return new CardHolder();
    }
}
