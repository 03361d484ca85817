/*
 * TemplateProvider backed by an ArrayMap that a caller assigns through setMap. get looks up a name
 * and casts the result to the caller's type without a check, and find ignores its JSON argument
 * and delegates to get.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

public final class ParamsMap implements TemplateProvider {
    public ArrayMap map;

    public ParamsMap() {
    }

    public Map getMap() {
        return map;
    }

    public void setMap(ArrayMap hashMap) {
        map = hashMap;
    }

    @Override
    public <T> T get(String paramName) {
        // map is null until setMap assigns it, so it must be set before get or find is called. The
        // unchecked cast surfaces a wrong type only where the caller uses the result.
        return (T) map.get(paramName);
    }

    @Override
    public <T> T find(String paramName, JSONObject json) {
        return get(paramName);
    }

    public ParamsMap(int i) {
    }
}
