/*
 * Snapshot-aware int state. Values live in a chain of IntStateRecord entries headed by
 * stateRecord, and reads and writes go through IdSequence to pick the record that matches the
 * current snapshot. Writes are made under the global lock and reported afterwards, and parceling
 * writes only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.State;

public final class MutableIntState extends StateObjectBase implements Parcelable, MutableStateHolder, State, ValueSetter {
    public IntStateRecord stateRecord;
    public final int getIntValue() {
        // readRecord picks the record visible to the current snapshot.
        IntStateRecord record = (IntStateRecord) IdSequence.readRecord(this.stateRecord, this);
        return record.value;
    }

    public final void setIntValue(int value) {
        IntStateRecord current = (IntStateRecord) IdSequence.latestRecord(this.stateRecord);

        // Writing an equal value is a no-op, so no record is written and no write is reported.
        if (current.value != value) {
            IntStateRecord record = this.stateRecord;
            SnapshotState snapshot;
            synchronized (IdSequence.LOCK) {
                // The snapshot lookup and the record write share the lock, so no other thread
                // holding it can change the records in between.
                snapshot = IdSequence.currentSnapshot();
                ((IntStateRecord) IdSequence.writableRecord(record, this, snapshot, current)).value = value;
            }

            // The write is reported after the lock is released.
            IdSequence.notifyWrite(snapshot, this);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getIntValue());
    }
    @Override
    public StateEntry getFirstStateRecord() {
        return stateRecord;
    }
    @Override
    public EquivalenceChecker getPolicy() {
        return ByteHolder.DEFAULT_POLICY;
    }

    @Override
    public StateEntry mergeRecords(StateEntry previous, StateEntry current, StateEntry applied) {
        IntStateRecord currentRecord = (IntStateRecord) current;
        IntStateRecord appliedRecord = (IntStateRecord) applied;
        // Merging succeeds only when both sides hold the same value; otherwise null is returned
        // and the records are not merged.
        return currentRecord.value == appliedRecord.value ? current : null;
    }
    @Override
    public void prependStateRecord(StateEntry value) {
        stateRecord = (IntStateRecord) value;
    }
    @Override
    public void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }
    @Override
    public Object getValue() {
        return getIntValue();
    }
    public static final Parcelable.Creator<MutableIntState> CREATOR = new StateCreator((byte) 1);

    public MutableIntState(int value) {
        super();
        SnapshotState snapshot = IdSequence.currentSnapshot();
        IntStateRecord record = new IntStateRecord(snapshot.getId(), value);
        // When created inside a snapshot other than the global one, the state also gets a record
        // with id 1 holding the same value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new IntStateRecord(1L, value);
        }

        stateRecord = record;
    }
    @Override
    public String toString() {
        IntStateRecord record = (IntStateRecord) IdSequence.latestRecord(this.stateRecord);
        return "MutableIntState(value=" + record.value + ")@" + this.hashCode();
    }
}
