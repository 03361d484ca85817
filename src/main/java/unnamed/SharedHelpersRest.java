package unnamed;

import java.util.Arrays;

/**
 * Split off SharedHelpers: logFormattedRecord, the task log line of the TaskRunner copy (its callers,
 * LogTag and DispatchTask, are reached only through it); it pulled TaskRunner, LogTag, Task and
 * DispatchTask into the start.
 */
final class SharedHelpersRest {

    public static final void logFormattedRecord(Task record, LogTag tag, String message) {
        // The message is left-aligned and padded to 22 chars so record names line up.
        TaskRunner.LOGGER.fine(new StringBuilder(tag.name).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(record.name).toString());
    }
}
