/*
 * Queue task that sends one message on a stream connection. Kind 0 sends a frame with from, to and
 * a true flag; any other kind sends an update. An IOException from either write goes to the
 * connection's fail with codes 2, 2.
 */
package unnamed;

import java.io.IOException;

public final class RunnableTask extends QueueTask {
    public final byte kind;
    public final StreamConnection owner;
    public final int from;
    public final int to;

    public RunnableTask(String str, StreamConnection connection, int i, int i2, byte b) {
        super(str, true);
        this.kind = b;
        this.owner = connection;
        this.from = i;
        this.to = i2;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                try {
                    this.owner.writer.sendFrame(this.from, this.to, true);
                } catch (IOException e) {
                    this.owner.fail(2, 2, e);
                }
                // Both branches return -1L, whether the write succeeded or failed.
                return -1L;
            default:
                try {
                    // keeps the checked IOException catch valid
                    if (false) {
                        throw (IOException) null;
                    }
                    this.owner.writer.sendUpdate(this.from, this.to);
                } catch (IOException e2) {
                    this.owner.fail(2, 2, e2);
                }
                return -1L;
        }
    }
}
