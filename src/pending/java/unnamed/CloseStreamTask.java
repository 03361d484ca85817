/*
 * Queued task that finishes one stream of a StreamConnection. Depending on the constructor that
 * built it, run either writes a reset for the stream and then drops its id from the connection's
 * pending set, or only drops the id. The set is changed while holding the connection's monitor,
 * and run returns -1L on every path.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CloseStreamTask extends QueueTask {
    /**
     * Set to 1 by the four-argument List constructor, 0 by the constructor with the extra boolean,
     * and 2 by the int constructor; it selects the branch in run.
     */
    public final byte kind;
    public final StreamConnection owner;
    public final int streamId;

    public CloseStreamTask(String name, StreamConnection owner, int streamId, List list) {
        super(name, true);
        this.kind = 1;
        this.owner = owner;
        this.streamId = streamId;
    }

    public CloseStreamTask(String name, StreamConnection owner, int streamId, List list, boolean flag) {
        super(name, true);
        this.kind = 0;
        this.owner = owner;
        this.streamId = streamId;
    }

    public CloseStreamTask(String name, StreamConnection owner, int streamId, int extra) {
        super(name, true);
        this.kind = 2;
        this.owner = owner;
        this.streamId = streamId;
    }

    @Override
    public final long run() {
        switch (this.kind) {
            case 0:
                // Dereferences observer, so a null observer throws NullPointerException before
                // anything is written or removed.
                owner.observer.getClass();
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // Reset with error code 9. If this throws IOException, the catch swallows it
                    // and the removal below is skipped, so the id stays in pendingStreamIds.
                    owner.writer.resetStream(this.streamId, 9);
                    synchronized (owner) {
                        owner.pendingStreamIds.remove(streamId);
                    }
                } catch (IOException e2) {
                    // ignored
                }
                return -1L;
            case 1:
                owner.observer.getClass();
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    owner.writer.resetStream(this.streamId, 9);
                    synchronized (owner) {
                        owner.pendingStreamIds.remove(streamId);
                    }
                } catch (IOException e2) {
                    // ignored
                }
                return -1L;
            default:
                // Kind 2 writes nothing to the stream and only clears the pending id.
                owner.observer.getClass();
                synchronized (owner) {
                    owner.pendingStreamIds.remove(streamId);
                }
                return -1L;
        }
    }
}
