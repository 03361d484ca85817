/*
 * One insertion-ordered LinkedHashMap backs several unrelated kinds of keys and values, chosen by
 * which constructor and methods a caller uses. These are listener sets per zgh key, acd values per
 * sgg id, tp1 values per zp1, owh values per asset name, and StartStopToken values per
 * WorkGenerationalId. Values are cast on the way out, so one instance must stay with one family of
 * methods. subscribe and unsubscribe lock on a static lock shared by all instances; clear, h and
 * save lock the instance; c, d, e, remove and the token methods take no lock.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class SubscriptionRegistry implements z2c, bcd {
    public static volatile SubscriptionRegistry instance;
    public static final Object lock = new Object();
    public final LinkedHashMap entries;

    /**
     * Every byte value builds the same empty map; the byte only selects this constructor.
     */
    public SubscriptionRegistry(byte b) {
        switch (b) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            case 2:
                this.entries = new LinkedHashMap();
                return;
            case 3:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    public static String formatKey(int i, String str, int i2) {
        // Joins the parts as first-second-text; for example, formatKey(3, "a", 7) gives "3-7-a".
        return i + "-" + i2 + "-" + str;
    }

    public void unsubscribe(zgh key, Object listener) {
        // The static lock serializes subscribe and unsubscribe across all instances, not just this
        // one.
        synchronized (lock) {
            Set set = (Set) this.entries.get(key);
            // Removing from a key that has no set does nothing; an emptied set stays in the map.
            if (set != null) {
                set.remove(listener);
            }
        }
    }

    public void subscribe(zgh key, Object listener) {
        synchronized (lock) {
            Set set = (Set) this.entries.get(key);
            // The set is created on the first subscribe for a key. A LinkedHashSet keeps listeners
            // in subscription order and ignores a duplicate add.
            if (set == null) {
                set = new LinkedHashSet<>();
                this.entries.put(key, set);
            }
            set.add(listener);
        }
    }

    @Override
    public final acd c(sgg id) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(id);
        if (obj == null) {
            obj = new acd(id);
            linkedHashMap.put(id, obj);
        }
        return (acd) obj;
    }

    @Override
    public synchronized void clear() {
        this.entries.clear();
    }

    @Override
    public final acd d(sgg id) {
        return (acd) this.entries.remove(id);
    }

    @Override
    public final boolean e(sgg id) {
        return this.entries.containsKey(id);
    }

    @Override
    public synchronized void h(h1 action) {
        // Wraps each stored value in an Add event and passes it to action in insertion order while
        // the instance lock is held.
        for (tp1 value : (Collection<tp1>) this.entries.values()) {
            action.invoke(new Add(value));
        }
    }

    @Override
    public final List remove(String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.entries;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (Intrinsics.areEqual(((sgg) entry.getKey()).a, str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            linkedHashMap2.remove((sgg) it.next());
        }
        return CollectionUtils.a1((Iterable) linkedHashMap.values());
    }

    @Override
    public final void save(Object obj) {
        Event2 event2 = (Event2) obj;
        synchronized (this) {
            // An Add stores its value under a zp1 built from its id, replacing any earlier value;
            // a Remove deletes that key; any other event type throws yi2.
            if (event2 instanceof Add) {
                this.entries.put(new zp1(((Add) event2).a.getId_BChDJ4A()), ((Add) event2).a);
            } else {
                if (!(event2 instanceof Remove)) {
                    throw new yi2();
                }
                this.entries.remove(new zp1(((Remove) event2).a.getId_BChDJ4A()));
            }
        }
    }

    public SubscriptionRegistry(List list, RenderThreadHandler renderThreadHandler, DataSourceHolder3 dataSourceHolder3, ResourceHolder3 resourceHolder3, zpg config, bhh defaultLink) {
        // Sizes the map from the list length through mapCapacity, using 10 when the size is
        // unknown and never less than 16, so filling it need not rehash.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Asset asset = (Asset) it.next();
            String name = asset.name;
            bhh link = asset.link;
            // An asset without its own link falls back to defaultLink; a later asset with the same
            // name replaces the earlier one.
            if (link == null) {
                link = defaultLink;
            }
            linkedHashMap.put(name, new owh(config, resourceHolder3, renderThreadHandler, dataSourceHolder3, asset, link));
        }
        this.entries = linkedHashMap;
    }

    /**
     * The token stored for workId, or null; the map is not changed.
     */
    public androidx.work.impl.StartStopToken getCached(androidx.work.impl.model.WorkGenerationalId workId) {
        return (androidx.work.impl.StartStopToken) this.entries.get(workId);
    }

    /**
     * The token stored for workId; a new one is stored first when there is none.
     */
    public androidx.work.impl.StartStopToken getOrCreate(androidx.work.impl.model.WorkGenerationalId workId) {
        androidx.work.impl.StartStopToken token = (androidx.work.impl.StartStopToken) this.entries.get(workId);
        if (token == null) {
            token = new androidx.work.impl.StartStopToken(workId);
            this.entries.put(workId, token);
        }
        return token;
    }
}
