/*
 * Abstract request base that keeps offsets, an id base, a count and a limit alongside the
 * superclass request data. valueAt reads offsets, which must be assigned before it is called.
 */
package unnamed;

public abstract class BaseTrack extends AbstractRequest {
    public MultiTypeHolder callback;
    public int[] offsets;
    public final long baseId;
    public final long count;
    public final long limit;

    public BaseTrack(MediaReader source, RequestSpec spec, FormatInfo format, int reason,
                     Object data, long startTime, long endTime, long count, long limit, long baseId) {
        super(source, spec, 1, format, reason, data, startTime, endTime);
        // Throws NullPointerException at once when format is null.
        format.getClass();
        this.baseId = baseId;
        this.count = count;
        this.limit = limit;
    }

    public final int valueAt(int index) {
        int[] offsets = this.offsets;
        if (offsets == null) {
            Failures.missingValue();
            return 0;
        }
        return offsets[index];
    }

    public long nextId() {
        // -1 marks a missing id and is passed through unchanged rather than becoming 0.
        if (baseId == -1L) {
            return -1L;
        }
        return baseId + 1L;
    }

    public abstract boolean isComplete();

}
