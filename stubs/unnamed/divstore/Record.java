// Stand-in for DivKit's stored raw JSON record: an id and its JSON.
package unnamed.divstore;

import org.json.JSONObject;

public interface Record {
    String getId();

    JSONObject getData();
}
