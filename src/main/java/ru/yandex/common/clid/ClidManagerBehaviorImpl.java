/*
 * Supplies a fixed set of clid types, built once from the values of ClidManager.CLID_TYPES; init
 * does nothing.
 */
package ru.yandex.common.clid;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class ClidManagerBehaviorImpl implements ClidManagerBehavior {

    private static final Set<String> clids;

    static {
        // The HashSet keeps one copy of each value, so duplicate values in the map count once.
        clids = new HashSet<String>(ClidManager.CLID_TYPES.values());
    }

    @Override
    public void init(final Context context, final ClidManager clidManager, final ClidProvider clidProvider) throws InterruptedException {
    }

    @Override
    public Set<String> getClids() {
        return clids;
    }

}
