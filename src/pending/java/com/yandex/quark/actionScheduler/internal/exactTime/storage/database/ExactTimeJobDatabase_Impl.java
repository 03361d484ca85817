/*
 * Configures the exact-time job database. Invalidation is tracked for the single table
 * exact_time_job, and opening goes through an ExactTimeJobOpenHelper. No auto-migrations or
 * auto-migration specs are declared, and UiHelpers is registered as a required type converter with
 * an empty list.
 */
package com.yandex.quark.actionScheduler.internal.exactTime.storage.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TableInvalidationTracker;
import unnamed.UiHelpers;
import unnamed.ExactTimeJobOpenHelper;
import unnamed.OrientationHelper;

public final class ExactTimeJobDatabase_Impl extends ExactTimeJobDatabase {
    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        HashMap tableMap = new HashMap<>(0);
        // exact_time_job is the only table name given to the tracker, and both maps passed with it
        // are empty.
        return new TableInvalidationTracker(this, tableMap, new HashMap(0), "exact_time_job");
    }

    @Override
    public final OrientationHelper createOpenDelegate() {
        return new ExactTimeJobOpenHelper(this);
    }

    @Override
    public final List createAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(UiHelpers.class, Collections.emptyList());
        return map;
    }
}
