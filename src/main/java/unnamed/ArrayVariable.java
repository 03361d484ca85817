package unnamed;

import org.json.JSONArray;

/**
 * A named layout variable holding a JSON array. setValue replaces the value.
 */
public final class ArrayVariable extends VariableHolder {
    public final String name;
    private JSONArray value;

    public ArrayVariable(String name, JSONArray value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(JSONArray value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
