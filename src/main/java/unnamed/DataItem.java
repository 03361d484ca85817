/*
 * Contract for an object that exposes a string id and a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public interface DataItem {
    String getId();

    JSONObject getData();
}
