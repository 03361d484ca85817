/*
 * Runs two lookups by one name against the processor's work database. Rows from the first query
 * are appended to the shared results list, and the second lookup's result becomes call's return
 * value.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetWorkIdsCallable implements Callable {
    public final WorkProcessor processor;
    public final ArrayList results;
    public final String name;

    public GetWorkIdsCallable(WorkProcessor workProcessor, ArrayList arrayList, String str) {
        this.processor = workProcessor;
        this.results = arrayList;
        this.name = str;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.processor.database;
        String str = this.name;
        List list = (List) BorderModifierFactory.runQuery(workDatabase.z().a, true, false, new WorkQuery((byte) 9, str));
        // results is changed in place, so the caller reads these rows from its own list; calling
        // again appends them a second time.
        this.results.addAll(list);
        return workDatabase.y().d(str);
    }
}
