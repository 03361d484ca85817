package unnamed;

import java.util.Map;

public final class ParamsMap implements LabeledLookup {
    public tc0 map;

    public ParamsMap() {
    }

    public Map getMap() {
        return map;
    }

    public void setMap(tc0 hashMap) {
        map = hashMap;
    }

    /**
     * Throws NullPointerException until setMap is called; both constructors leave map null.
     */
    @Override
    public Labeled2 get(String paramName) {
        return (Labeled2) map.get(paramName);
    }

    public ParamsMap(int i) {
    }
}
