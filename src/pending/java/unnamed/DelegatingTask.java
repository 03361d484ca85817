/*
 * Nested request task wrapped around a parent delegate. It calls acquire on the delegate when
 * constructed and release at most once, on cancel or on a successful execute, with closed
 * preventing a second call. execute fails at once if the parent is already applied or cancelled.
 * Otherwise, under the IdSequence lock, it applies this task's modifications and merges them into
 * the parent. It then moves its id, invalid set, previous ids and pinned handles up to the parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.HashMap;

public final class DelegatingTask extends RequestTask {
    public boolean closed;
    public final RequestTask delegate;

    public DelegatingTask(long id, BitSet2 bitSet2, Function1 firstCallback, Function1 secondCallback, RequestTask requestTask) {
        super(id, bitSet2, firstCallback, secondCallback);
        this.delegate = requestTask;
        requestTask.acquire();
    }

    @Override
    public final void cancel() {
        // A repeated cancel does nothing.
        if (this.cancelled) {
            return;
        }
        super.cancel();
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.delegate.release();
    }

    @Override
    public final ComposeNodeSetter execute() {
        RequestTask requestTask = this.delegate;
        if (requestTask.applied || requestTask.cancelled) {
            return new FailureResult(this);
        }
        Result2 result2 = this.modified;
        long id = this.id;
        // Merge data is needed only when there are modifications, and it is computed before the
        // lock is taken.
        HashMap merges = result2 != null ? IdSequence.collectMerges(requestTask.getId(), this, this.delegate.getInvalid()) : null;
        Object lock = IdSequence.lock;
        synchronized (lock) {
            IdSequence.checkOpen(this);
            if (result2 != null && result2.size != 0) {
                ComposeNodeSetter applyResult = applyChanges(this.delegate.getId(), result2, merges, this.delegate.getInvalid());
                // A non-success result is returned as is, before any state moves to the parent.
                if (!applyResult.equals(SuccessResult.INSTANCE)) {
                    return applyResult;
                }
                Result2 parentModified = this.delegate.getModified();
                if (parentModified != null) {
                    parentModified.addAll(result2);
                } else {
                    // When the parent had no set, this task's set is handed over and this.modified
                    // is cleared, so the two never share it.
                    this.delegate.setModified(result2);
                    this.modified = null;
                }
            } else {
                closeLocked();
            }
            // The parent advances only when its id is below this task's id.
            if (Intrinsics.compare(this.delegate.getId(), id) < 0) {
                this.delegate.advance();
            }
            Task parent = this.delegate;
            // Removes this task's id from the parent's invalid set and adds this task's previous
            // ids.
            parent.setInvalid(parent.getInvalid().clear(id).or(this.previousIds));
            this.delegate.setId(id);
            RequestTask target = this.delegate;
            int handle = this.handle;
            // The handle is reset to -1 so it moves only once. A non-negative handle is appended
            // to the parent's pinned array.
            this.handle = -1;
            if (handle >= 0) {
                int[] iArr = target.pinnedHandles;
                int length = iArr.length;
                int[] copyOf = Arrays.copyOf(iArr, length + 1);
                copyOf[length] = handle;
                target.pinnedHandles = copyOf;
            }
            RequestTask owner = this.delegate;
            BitSet2 previousIds = this.previousIds;
            // Java locks are reentrant, so re-entering the same lock here does not block.
            synchronized (lock) {
                owner.previousIds = owner.previousIds.union(previousIds);
            }
            RequestTask receiver = this.delegate;
            int[] handles = this.pinnedHandles;
            // An empty array leaves the parent unchanged. An empty parent takes this array
            // directly. Otherwise the arrays are concatenated with the parent's handles first.
            if (handles.length != 0) {
                int[] parentHandles = receiver.pinnedHandles;
                if (parentHandles.length != 0) {
                    int length = parentHandles.length;
                    int extraLength = handles.length;
                    int[] combined = Arrays.copyOf(parentHandles, length + extraLength);
                    System.arraycopy(handles, 0, combined, length, extraLength);
                    handles = combined;
                }
                receiver.pinnedHandles = handles;
            }
        }
        this.applied = true;
        if (!this.closed) {
            this.closed = true;
            this.delegate.release();
        }
        return SuccessResult.INSTANCE;
    }
}
