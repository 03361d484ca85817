package unnamed.iamp;

import org.json.JSONObject;

import unnamed.InAppMessageParser;

/**
 * The payload of an in-app message: the required "card" object and the optional "templates"
 * object, as InAppMessageParser kind 9 reads them.
 */
public final class Payload {
    public static final InAppMessageParser CODEC = new InAppMessageParser((byte) 9);
    public final JSONObject card;
    public final JSONObject templates;

    public Payload(JSONObject card, JSONObject templates) {
        this.card = card;
        this.templates = templates;
    }
}
