package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The transport library's critical section, under the name its users give it: work a store runs
 * under its guard (its database transaction); execute returns the work's result.
 */
public interface GuardedOperation extends SynchronizationGuard.CriticalSection {
}
