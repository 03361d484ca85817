package unnamed;

import org.json.JSONObject;

/**
 * A named layout variable holding a JSON object (a dict). setValue replaces the value.
 */
public final class DictVariable extends VariableHolder {
    public final String name;
    private JSONObject value;

    public DictVariable(String name, JSONObject value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(JSONObject value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
