package unnamed;

import org.json.JSONObject;

/**
 * A template to store: its id (the template hash) and its JSON body.
 */
public final class TemplateRecord {

    public final String id;
    public final JSONObject json;

    public TemplateRecord(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }
}
