package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class ParamsMap implements LabeledLookup {
    public ArrayMap map;

    public ParamsMap() {
    }

    public Map getMap() {
        return map;
    }

    public void setMap(ArrayMap hashMap) {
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
