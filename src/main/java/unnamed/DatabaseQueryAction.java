/*
 * Packs many small callbacks into one Function1, chosen by the kind byte given at construction:
 * invoke switches on kind and runs only that branch on its single argument. Some branches update
 * semantics or interaction state and return Unit, some read a field from a record or format a
 * value, and the last three run SQL against the workspec table through a KeyValueStore. Each
 * branch casts obj to the type it expects, so a caller must pair each kind with the matching
 * argument type. Anything thrown inside, including a ClassCastException from a wrong argument,
 * leaves invoke unwrapped.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.work.Data;
import androidx.work.WorkInfo;
import unnamed.workdao.Constraints;
import unnamed.workdao.NetworkRequest;
import unnamed.workdao.RequestBody;
import unnamed.workdao.WorkSpec;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import ru.yandex.translate.ui.activities.TutorActivity;

public final class DatabaseQueryAction implements Function1 {

  /**
   * Selects the branch of invoke and never changes after construction; kinds with no case, meaning
   * any negative byte and any value from 19 up, run the default branch.
   */
  public final byte kind;

  public DatabaseQueryAction(byte kind) {
    this.kind = kind;
  }

  /**
   * The instance keeps no state besides kind, so one instance can serve any number of calls.
   */
  @Override
  public final Object invoke(Object obj) {
    try {
      // Each kind is a separate small function body.
      switch (this.kind) {
        case 0:
          ResultConsumerHelper.setProgress((SemanticsPropertyReceiver) obj, 1.0f);
          return Unit.INSTANCE;
        case 1: {
          Object session = obj;
          return Unit.INSTANCE;
        }
        case 2:
          ((Boolean) obj).booleanValue();
          return Unit.INSTANCE;
        case 3:
          // Unboxes and reboxes the Long, so the result equals the argument; a null argument fails
          // here with a NullPointerException.
          return Long.valueOf(((Long) obj).longValue());
        case 4:
          ResultConsumerHelper.finish((SemanticsPropertyReceiver) obj);
          return Unit.INSTANCE;
        case 5:
          // This kind never yields a value; the exception passes through the catch below
          // unchanged.
          throw new IllegalStateException("DatabaseQueryAction kind " + this.kind + " is built as OcrPointLabel");
        case 6: {
          ((Boolean) obj).booleanValue();
          int flag = TutorActivity.DEFAULT_FLAG;
          return Unit.INSTANCE;
        }
        case 7:
          ((InteractionState) obj).hovered = true;
          return Unit.INSTANCE;
        case 8: {
          KeyValuePair pair = (KeyValuePair) obj;
          // Passes the key, an equals sign and the value, in that order, to Analytics.concat and
          // returns its result.
          return Analytics.concat(pair.key, "=", pair.value);
        }
        case 9:
          // A null argument raises WrappedRuntimeException2 and any other argument a
          // ClassCastException, so this kind always throws.
          if (obj == null) throw new WrappedRuntimeException2();
          else throw new ClassCastException();
        case 10: {
          byte value = ((Byte) obj).byteValue();
          // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte as
          // unsigned, so 10 gives 0a and -1 gives ff.
          return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        }
        case 11:
          // Kinds 11 to 14 each read one field of the same TrendingQuery record.
          return ((TrendingQuery) obj).query;
        case 12:
          return ((TrendingQuery) obj).source;
        case 13:
          return ((TrendingQuery) obj).count;
        case 14:
          return ((TrendingQuery) obj).labelType;
        case 15:
          // Only checks that the argument is a Payload, or null, and returns it as is.
          return (Payload) obj;
        case 16:
          ResultConsumerHelper.finish((SemanticsPropertyReceiver) obj);
          return Unit.INSTANCE;
        case 17: {
          // Counts rows whose content_uri_triggers value is non-empty and whose state is not 2, 3
          // or 5.
          SqlStatement statement = ((KeyValueStore) obj).prepareStatement("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
          int count;
          try {
            // COUNT(*) returns one row, but if step still returns false the count falls back to 0.
            if (statement.step()) {
              // The long result is narrowed to int, and the method returns it boxed as an Integer.
              count = (int) statement.getLong(0);
            } else {
              count = 0;
            }
          } finally {
            // Closing in finally releases the statement even when stepping or reading throws.
            statement.close();
          }
          return count;
        }
        case 18: {
          // Loads every row with state 0 and a schedule_requested_at other than -1, mapping each
          // row to a WorkSpec.
          SqlStatement statement = ((KeyValueStore) obj).prepareStatement("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
          ArrayList arrayList;
          try {
            // Column indexes are looked up by name once, before the loop, so the row reads below
            // do not depend on the column order of SELECT *.
            int idColumn = TextEditor.getColumnIndex(statement, "id");
            int stateColumn = TextEditor.getColumnIndex(statement, "state");
            int workerClassNameColumn = TextEditor.getColumnIndex(statement, "worker_class_name");
            int inputMergerClassNameColumn = TextEditor.getColumnIndex(statement, "input_merger_class_name");
            int inputColumn = TextEditor.getColumnIndex(statement, "input");
            int outputColumn = TextEditor.getColumnIndex(statement, "output");
            int initialDelayColumn = TextEditor.getColumnIndex(statement, "initial_delay");
            int intervalDurationColumn = TextEditor.getColumnIndex(statement, "interval_duration");
            int flexDurationColumn = TextEditor.getColumnIndex(statement, "flex_duration");
            int runAttemptCountColumn = TextEditor.getColumnIndex(statement, "run_attempt_count");
            int backoffPolicyColumn = TextEditor.getColumnIndex(statement, "backoff_policy");
            int backoffDelayDurationColumn = TextEditor.getColumnIndex(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = TextEditor.getColumnIndex(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = TextEditor.getColumnIndex(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = TextEditor.getColumnIndex(statement, "schedule_requested_at");
            int runInForegroundColumn = TextEditor.getColumnIndex(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = TextEditor.getColumnIndex(statement, "out_of_quota_policy");
            int periodCountColumn = TextEditor.getColumnIndex(statement, "period_count");
            int generationColumn = TextEditor.getColumnIndex(statement, "generation");
            int nextScheduleTimeOverrideColumn = TextEditor.getColumnIndex(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = TextEditor.getColumnIndex(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = TextEditor.getColumnIndex(statement, "stop_reason");
            int traceTagColumn = TextEditor.getColumnIndex(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = TextEditor.getColumnIndex(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = TextEditor.getColumnIndex(statement, "required_network_type");
            int requiredNetworkRequestColumn = TextEditor.getColumnIndex(statement, "required_network_request");
            int requiresChargingColumn = TextEditor.getColumnIndex(statement, "requires_charging");
            int requiresDeviceIdleColumn = TextEditor.getColumnIndex(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = TextEditor.getColumnIndex(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = TextEditor.getColumnIndex(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = TextEditor.getColumnIndex(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = TextEditor.getColumnIndex(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = TextEditor.getColumnIndex(statement, "content_uri_triggers");
            // An empty result set returns this empty list, not null.
            arrayList = new ArrayList();
            while (statement.step()) {
              String id = statement.getString(idColumn);
              // Enum-like columns are stored as integers and converted through RequestBody
              // helpers; boolean columns are integers, where any nonzero value means true.
              WorkInfo.State state = RequestBody.workStateFromInt((int) statement.getLong(stateColumn));
              String workerClassName = statement.getString(workerClassNameColumn);
              String inputMergerClassName = statement.getString(inputMergerClassNameColumn);
              byte[] inputBlob = statement.getBlob(inputColumn);
              Data empty = Data.EMPTY;
              // Input and output are stored as blobs and decoded by DataBlobs.fromBytes.
              Data input = DataBlobs.fromBytes(inputBlob);
              Data output = DataBlobs.fromBytes(statement.getBlob(outputColumn));
              long initialDelay = statement.getLong(initialDelayColumn);
              long intervalDuration = statement.getLong(intervalDurationColumn);
              long flexDuration = statement.getLong(flexDurationColumn);
              int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
              int backoffPolicy = RequestBody.backoffPolicyFromInt((int) statement.getLong(backoffPolicyColumn));
              long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
              long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
              long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
              long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
              boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
              int outOfQuotaPolicy = RequestBody.outOfQuotaPolicyFromInt((int) statement.getLong(outOfQuotaPolicyColumn));
              int periodCount = (int) statement.getLong(periodCountColumn);
              int generation = (int) statement.getLong(generationColumn);
              long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
              int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
              int stopReason = (int) statement.getLong(stopReasonColumn);
              String traceTag;
              // trace_tag may be NULL, so isNull is checked before reading, and a NULL column
              // gives a null tag.
              if (statement.isNull(traceTagColumn)) {
                traceTag = null;
              } else {
                traceTag = statement.getString(traceTagColumn);
              }
              // backoff_on_system_interruptions has three outcomes: NULL gives null, 0 gives
              // false, and any other integer, such as 1, gives true.
              Integer backoffFlag = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
              Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
              int requiredNetworkType = RequestBody.networkTypeFromInt((int) statement.getLong(requiredNetworkTypeColumn));
              NetworkRequest requiredNetworkRequest = RequestBody.networkRequestFromBlob(statement.getBlob(requiredNetworkRequestColumn));
              boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
              boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
              boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
              boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
              long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
              long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
              LinkedHashSet contentUriTriggers = RequestBody.contentUriTriggersFromBlob(statement.getBlob(contentUriTriggersColumn));
              // The constraint columns are grouped into one Constraints object, which WorkSpec
              // takes in place of the separate values.
              Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
              arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
          } finally {
            statement.close();
          }
          return arrayList;
        }
        default: {
          // Asks whether any row has a state other than 2, 3 or 5; the query returns a single 0 or
          // 1.
          SqlStatement statement = ((KeyValueStore) obj).prepareStatement("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
          boolean hasUnfinished = false;
          try {
            // hasUnfinished becomes true only when a row came back and its value is nonzero, so an
            // empty result leaves it false.
            if (statement.step() && ((int) statement.getLong(0)) != 0) {
              hasUnfinished = true;
            }
          } finally {
            statement.close();
          }
          return hasUnfinished;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows whatever a branch raised, unchanged, because Function1.invoke declares no checked
      // exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
