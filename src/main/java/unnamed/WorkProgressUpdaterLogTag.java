/*
 * Builds a WorkManager-prefixed log tag for WorkProgressUpdater once, during class initialization.
 */
package unnamed;

public final class WorkProgressUpdaterLogTag {
   static {
      androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
   }
}
