/*
 * Holds a work processor, a foreground processor and a DAO obtained from the WorkDatabase, all
 * fixed at construction; it has no methods beyond its constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
	public final bhg foregroundProcessor;
	public final rhg workSpecDao;
	public final WorkProcessor taskExecutor;

	static {
		kya.t("WMFgUpdater");
	}

	public WorkForegroundUpdater(WorkDatabase workDatabase, WorkProcessor workProcessor, bhg foregroundProcessor) {
		this.taskExecutor = workProcessor;
		this.foregroundProcessor = foregroundProcessor;
		this.workSpecDao = workDatabase.y();
	}
}
