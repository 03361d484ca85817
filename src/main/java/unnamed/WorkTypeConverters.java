package unnamed;

import androidx.work.WorkInfo;

import java.util.LinkedHashSet;

/**
 * Column converters of the work spec table, for the copied work DAO code. Enums other than the
 * state come back as the copied code passes them: unboxed enum ids (ordinal + 1).
 */
public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static WorkInfo.State intToState(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static int intToBackoffPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value).ordinal() + 1;
    }

    public static int intToNetworkType(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value).ordinal() + 1;
    }

    /** The content URI triggers stored in the blob, in their stored order. */
    public static LinkedHashSet toTriggers(byte[] bytes) {
        return new LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
