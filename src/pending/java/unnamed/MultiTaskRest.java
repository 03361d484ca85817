package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Split off MultiTask: its case 10 (cancels the power-state job, then unregisters the receiver),
 * which nothing in the tree builds; it pulled FlexLayoutManager into the start.
 */
final class MultiTaskRest {
    final Object firstArg;
    final Object secondArg;
    final Object thirdArg;

    MultiTaskRest(Object firstArg, Object secondArg, Object thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /** MultiTask case 10. */
    Object case10() {
        Unit unit = Unit.INSTANCE;
                ErrorReportingJob errorReportingJob = (ErrorReportingJobImpl) this.firstArg;
                FlexLayoutManager flexLayoutManager = (FlexLayoutManager) this.secondArg;
                android.content.BroadcastReceiver systemEventReceiver = (android.content.BroadcastReceiver) this.thirdArg;
                // The job is cancelled before the receiver is unregistered. Running this twice
                // would make unregisterReceiver throw IllegalArgumentException, because the
                // receiver is no longer registered.
                errorReportingJob.cancel(null);
                ((Context) flexLayoutManager.context).unregisterReceiver(systemEventReceiver);
                return unit;
    }
}
