// Stand-in for DivKit's raw JSON record implementation.
package unnamed.divstore;

import org.json.JSONObject;

public final class StoredRecord implements Record {
    public final String id;
    public final JSONObject data;

    public StoredRecord(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public JSONObject getData() {
        return this.data;
    }
}
