/*
 * Writes one timestamp into the workspec row with the given id, using the KeyValueStore it is
 * invoked with. Mode 0 sets last_enqueue_time and returns Unit; every other mode sets
 * schedule_requested_at.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WorkSpecUpdater implements Function1 {
    public final byte mode;

    public final String workSpecId;

    public final long timestamp;

    /**
     * Any mode other than 0 selects the schedule_requested_at update.
     */
    public WorkSpecUpdater(byte mode, long timestamp, String workSpecId) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object invoke(Object receiver) {
        KeyValueStore keyValueStore = (KeyValueStore) receiver;
        switch (this.mode) {
            case 0: {
                // Parameters are 1-based: 1 binds the timestamp and 2 the id. If no row has that
                // id, the update changes nothing and raises no error.
                SqlStatement statement = keyValueStore.prepareStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, this.timestamp);
                    statement.bindString(2, this.workSpecId);
                    statement.execute();
                    Unit result = Unit.INSTANCE;

                    return result;
                } finally {
                    // Closing in finally releases the statement even when binding or execute
                    // throws.
                    statement.close();
                }
            }
            default: {
                SqlStatement statement2 = keyValueStore.prepareStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement2.bindLong(1, this.timestamp);
                    statement2.bindString(2, this.workSpecId);
                    statement2.execute();
                    // Unlike mode 0, which returns Unit.INSTANCE, this branch returns
                    // GravityUtils.updateCount on the same store.
                    return GravityUtils.updateCount(keyValueStore);
                } finally {
                    statement2.close();
                }
            }
        }
    }
}
