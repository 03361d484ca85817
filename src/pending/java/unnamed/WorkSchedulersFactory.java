/*
 * Function-reference object that stands for the six-argument createSchedulers function. invoke
 * casts its arguments in signature order and enables the SystemJobService component. It then
 * returns a read-only list of two schedulers: a job-scheduler backend first and a constraint
 * scheduler second.
 */
package unnamed;

import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.HashMap;

public final class WorkSchedulersFactory extends FunctionReferenceImpl implements Function6 {
    /**
     * Arity 6, owner class, function name and JVM signature identify the referenced function for
     * reflection and equality.
     */
    public static final WorkSchedulersFactory CREATE_SCHEDULERS =
            new WorkSchedulersFactory(
                    6,
                    ClipUtils.class,
                    "createSchedulers",
                    "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
                    1);

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Arguments must arrive in this order; a wrong type fails with ClassCastException.
        Context context = (Context) obj0;
        WorkConfiguration configuration = (WorkConfiguration) obj1;
        ForegroundProcessor foregroundProcessor = (ForegroundProcessor) obj2;
        WorkDatabase workDatabase = (WorkDatabase) obj3;
        ConstraintTrackers trackers = (ConstraintTrackers) obj4;
        WorkProcessor processor = (WorkProcessor) obj5;

        ListBuilder sourceList = new ListBuilder();

        int schedulerLimit = SchedulerUtils.SCHEDULER_LIMIT;

        JobSchedulerBackend jobScheduler = new JobSchedulerBackend(context, workDatabase, configuration);
        HashMap componentCache = ComponentStateHelper.componentCache;
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, SystemJobService.class);
        // The SystemJobService component is switched to enabled in the package manager before its
        // scheduler is added.
        ComponentStateHelper.setComponentEnabled(
                packageManager, componentName, /* enabled= */ true, ComponentTags.defaultTag);
        Typography.get().getClass();
        sourceList.add(jobScheduler);

        // The constraint scheduler gets the processor, the foreground processor, and a holder
        // pairing the two.
        sourceList.add(
                new ConstraintScheduler(
                        context,
                        configuration,
                        trackers,
                        processor,
                        new TaggedHolder(processor, foregroundProcessor, (byte) 7),
                        foregroundProcessor));
        // ListBuilder.build freezes the list, so callers cannot add to it.
        return sourceList.build();
    }

    public WorkSchedulersFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
