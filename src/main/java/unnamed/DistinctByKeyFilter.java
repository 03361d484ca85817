/*
 * Removes mediation networks that share a key, keeping the first of each key in the original
 * order. distinctByKey groups items by the key from keyFunction in an insertion-ordered map, then
 * takes the head of each group.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.mediation.KeyExtractor;

public final class DistinctByKeyFilter {

    public final KeyExtractor keyFunction;

    public DistinctByKeyFilter(KeyExtractor keyFunction) {
        this.keyFunction = keyFunction;
    }

    public final ArrayList distinctByKey(ArrayList arrayList) {
        LinkedHashMap hashMap = new LinkedHashMap();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            String key = this.keyFunction.keyOf((MediationNetwork) next);
            Object obj = hashMap.get(key);
            if (obj == null) {
                obj = new ArrayList();
                hashMap.put(key, obj);
            }
            ((List) obj).add(next);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // Items whose key is null are dropped entirely. For [A(k1), B(k2), C(k1)] the result
            // is [A, B].
            MediationNetwork obj2 = key != null ? (MediationNetwork) CollectionsKt.firstOrNull(value) : null;
            if (obj2 != null) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }
}
