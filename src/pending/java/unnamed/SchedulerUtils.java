/*
 * Passes work specs from the database to a list of schedulers. Inside one transaction it runs
 * three queries, selected by byte marker. It stamps the current time as last-scheduled on the
 * results of the first and third queries. After the transaction ends, it notifies each listener
 * whose isExact flag matches the set meant for it.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {
    public static final int SCHEDULER_LIMIT;

    static {
        SCHEDULER_LIMIT = 0;
        Typography.logTag("Schedulers");
    }

    public static void setLastScheduled(WorkSpecDao workDatabase_Impl, ByteValue2 clock, List list) {
        // Every spec in the list gets the same timestamp, which is read once before the loop.
        if (list.size() > 0) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            for (WorkSpec workSpec : (List<WorkSpec>) list) {
                workDatabase_Impl.updateLastScheduled(jCurrentTimeMillis, workSpec.id);
            }
        }
    }

    public static void scheduleWorkSpecs(Configuration configuration, WorkDatabase workDatabase, List list) {
        // With no listeners there is nothing to notify, so the database is not touched.
        if (list == null || list.isEmpty()) {
            return;
        }
        WorkSpecDao workDatabase_Impl = workDatabase.workSpecDao();
        new ArrayList();
        workDatabase.beginTransaction();
        List list3;
        List listAll;
        try {
            Database database = workDatabase_Impl.db;
            Database database2 = workDatabase_Impl.db;
            // The result of this query is stamped now and later joined to the marker 27 result.
            List list2 = (List) BorderModifierFactory.executeQuery(database, true, false, new Marker((byte) 24));
            setLastScheduled(workDatabase_Impl, configuration.clock, list2);
            // The marker 25 result is only read, never stamped, and goes to listeners whose
            // isExact is false.
            list3 = (List) BorderModifierFactory.executeQuery(database2, true, false, new Marker((byte) 25));
            listAll = (List) BorderModifierFactory.executeQuery(database2, true, false, new Marker((byte) 27));
            setLastScheduled(workDatabase_Impl, configuration.clock, listAll);
            // The first query's specs are appended to the third query's, so listeners with isExact
            // true receive both sets in one array.
            listAll.addAll(list2);
            workDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a step throws. If setTransactionSuccessful was not
            // reached, the transaction does not commit and no notification follows.
            workDatabase.endTransaction();
        }
        // Notification happens only after the transaction has closed.
        notifyCompleted(listAll, list, true);
        notifyCompleted(list3, list, false);
    }

    public static void notifyCompleted(List list, List list2, boolean z) {
        // An empty set leads to no call on any listener.
        if (list.isEmpty()) {
            return;
        }
        WorkSpec[] workSpecArr = (WorkSpec[]) list.toArray(new WorkSpec[list.size()]);
        for (Listener listener : (List<Listener>) list2) {
            if (listener.isExact() == z) {
                listener.notifyChanged(workSpecArr);
            }
        }
    }
}
