package unnamed;

import org.json.JSONObject;

/**
 * One named option of a state: its text and its JSON form.
 */
public interface StateOption {
    String getText();

    JSONObject toJson();
}
