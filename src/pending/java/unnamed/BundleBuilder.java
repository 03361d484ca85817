/*
 * Collects entries into one LinkedHashMap, then wraps it as Data and validates it. Two kinds of
 * input share the map. addEntry nests BundleEntry objects by group into TreeMaps keyed by index.
 * putValue and putAll store values under string keys, accept fourteen listed types unchanged and
 * wrap primitive arrays through BundleArrays. build passes the map itself to Data and runs
 * ByteShapeBase.validate before returning it.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class BundleBuilder {

    public BundleBuilder(byte b) {
        // Either branch creates an empty LinkedHashMap, so keys keep their insertion order.
        switch (b) {
            case 1:
                this.values = new LinkedHashMap();
                return;
            default:
                this.values = new LinkedHashMap();
                return;
        }
    }

    public void addEntry(BundleEntry entry) {
        byte b = entry.group;
        byte b2 = entry.index;
        // The group key is the byte boxed as an Integer. A group seen for the first time gets a
        // new TreeMap, so the indexes inside a group stay in ascending order.
        TreeMap priorityQueue = (TreeMap) this.values.get((int) b);
        if (priorityQueue == null) {
            priorityQueue = new TreeMap();
            this.values.put(Integer.valueOf(b), priorityQueue);
        }
        TreeMap priorityQueue2 = priorityQueue;
        if (priorityQueue2.containsKey(Integer.valueOf(b2))) {
            Objects.toString(priorityQueue2.get(Integer.valueOf(b2)));
            entry.toString();
        }
        // A repeated index within a group replaces the earlier entry.
        priorityQueue2.put(Integer.valueOf(b2), entry);
    }

    public Data build() {
        Data attachmentContainer = new Data(this.values);
        ByteShapeBase.validate(attachmentContainer);
        return attachmentContainer;
    }

    public void putValue(Object value, String key) {
        // Null is stored as is, without any type check.
        if (value != null) {
            kotlin.reflect.KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.getClass());

            // A value whose Kotlin class equals one of the fourteen listed classes is stored
            // unchanged; only other classes reach the array conversions below.
            if (!valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double[].class)) && !valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String[].class))) {
                if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean[].class))) {
                    // Primitive arrays are wrapped before storing; for example, an int[] is
                    // replaced by BundleArrays.wrapInts of it.
                    value = BundleArrays.wrapBooleans((boolean[]) value);
                } else if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byte[].class))) {
                    value = BundleArrays.wrapBytes((byte[]) value);
                } else if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int[].class))) {
                    value = BundleArrays.wrapInts((int[]) value);
                } else if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long[].class))) {
                    value = BundleArrays.wrapLongs((long[]) value);
                } else if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float[].class))) {
                    value = BundleArrays.wrapFloats((float[]) value);
                } else if (valueClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(double[].class))) {
                    value = BundleArrays.wrapDoubles((double[]) value);
                } else {
                    // Any other type, such as a List, triggers a warning with its key and class
                    // and is not stored; an earlier value under that key stays.
                    CombinedModel.warn("Key ", key, " has invalid type ", valueClass);
                    return;
                }
            }
        }
        // An existing key is overwritten; string keys share this map with the Integer group keys
        // from addEntry.
        this.values.put(key, value);
    }

    public void putAll(HashMap map) {
        // Each entry goes through putValue, so invalid values are skipped one by one while the
        // others are stored in the HashMap's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            putValue(entry.getValue(), str);
        }
    }

    /**
     * Backing map for both string-keyed values and Integer-keyed groups; build hands it directly
     * to Data.
     */
    public final LinkedHashMap values;

}
