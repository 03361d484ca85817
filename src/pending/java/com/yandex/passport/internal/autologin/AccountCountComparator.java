/*
 * Sorts account entries using a uid-to-list map supplied at construction. A uid that is absent
 * from the map counts as zero items.
 */
package com.yandex.passport.internal.autologin;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.yandex.passport.common.core.Uid;

/**
 * Orders entries by how many items the map holds for their uid, largest first.
 */
public final class AccountCountComparator implements Comparator {
    public final Map $accountsByUid;

    public AccountCountComparator(Map map) {
        this.$accountsByUid = map;
    }

    @Override
    public final int compare(Object accountEntry, Object accountEntry2) {
        // Reads the second argument's count first and compares it against the first argument's
        // count, which reverses natural order. For example, if the first entry maps to 3 items and
        // the second to 1, the result is 1 compared to 3, which is negative, so the first entry
        // sorts ahead.
        Uid uid = ((AccountEntry) accountEntry2).uid;
        List list = (List) this.$accountsByUid.get(uid);
        Integer numValueOf = list != null ? Integer.valueOf(list.size()) : 0;
        List list2 = (List) this.$accountsByUid.get(((AccountEntry) accountEntry).uid);
        return numValueOf.compareTo(list2 != null ? Integer.valueOf(list2.size()) : 0);
    }
}
