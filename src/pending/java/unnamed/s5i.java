/*
 * Picks one candidate from a list while honouring two time-limited block maps and a memo of
 * earlier random picks. a drops expired entries from both block maps and keeps the candidates
 * whose b and c values are not blocked. c then chooses among the leading group that shares one c
 * value, weighting each candidate by d, and remembers the choice for that group.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class s5i {
    public final Random d;
    /**
     * Maps a and b hold times compared against SystemClock.elapsedRealtime, keyed by a candidate's
     * b and c values respectively.
     */
    public final HashMap a;
    public final HashMap b;
    /**
     * Keyed by the list of (b, d) pairs of a group, so the same group keeps returning its first
     * pick.
     */
    public final HashMap c;

    public s5i() {
        Random rng = new Random();
        this.c = new HashMap();
        this.d = rng;
        this.a = new HashMap();
        this.b = new HashMap();
    }

    /**
     * Removes every entry whose time is at or below threshold. Keys are gathered first so the map
     * is not changed while its entry set is being iterated.
     */
    public static void b(long threshold, HashMap map) {
        ArrayList expired = new ArrayList();
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if ((Long) entry.getValue() <= threshold) {
                expired.add(entry.getKey());
            }
        }

        int i = 0;
        int n = expired.size();

        while (i < n) {
            Object key = expired.get(i);
            ++i;
            map.remove(key);
        }

    }

    public final ArrayList a(bxh candidates) {
        long now = SystemClock.elapsedRealtime();
        HashMap blockedFirst = this.a;
        b(now, blockedFirst);
        HashMap blockedSecond = this.b;
        b(now, blockedSecond);
        ArrayList result = new ArrayList();
        int i = 0;
        int n = candidates.size();
        while (i < n) {
            f3i candidate = (f3i) candidates.get(i);
            if (!blockedFirst.containsKey(candidate.b) && !blockedSecond.containsKey(candidate.c)) {
                result.add(candidate);
            }
            i++;
        }
        return result;
    }

    public final f3i c(bxh candidates) {
        ArrayList available = this.a(candidates);
        // Zero or one candidate needs no choice: returns that candidate, or null when none are
        // left.
        if (available.size() < 2) {
            Iterator it = available.iterator();
            return it.hasNext() ? (f3i) it.next() : null;
        }
        Collections.sort(available, new wsh((byte) 3));
        ArrayList pairKey = new ArrayList();
        int matchIdx = ((f3i) available.get(0)).c;
        // Collects the run of sorted candidates sharing the first one's c. If the run stops after
        // one element, that element is returned directly.
        int k = 0;
        while (k < available.size()) {
            f3i candidate = (f3i) available.get(k);
            if (matchIdx == candidate.c) {
                pairKey.add(new Pair(candidate.b, candidate.d));
                k++;
            } else if (pairKey.size() == 1) {
                return (f3i) available.get(0);
            } else {
                break;
            }
        }

        HashMap cache = this.c;
        f3i cached = (f3i) cache.get(pairKey);
        if (cached != null) {
            return cached;
        }

        List subset = available.subList(0, pairKey.size());
        int totalWeight = 0;
        int i = 0;
        int n = subset.size();
        while (i < n) {
            totalWeight += ((f3i) subset.get(i)).d;
            i++;
        }
        // nextInt throws IllegalArgumentException unless the summed d weights are positive.
        // Example: weights 3 and 1 give r in 0..3, where r of 0 to 2 picks the first candidate and
        // r of 3 the second.
        int r = this.d.nextInt(totalWeight);
        int accumulated = 0;
        int i2 = 0;
        f3i selected = null;
        while (i2 < subset.size()) {
            f3i item = (f3i) subset.get(i2);
            accumulated += item.d;
            if (r < accumulated) {
                selected = item;
                cache.put(pairKey, selected);
                return selected;
            }
            i2++;
        }

        selected = (f3i) itd.g(subset);
        cache.put(pairKey, selected);
        return selected;
    }
}
