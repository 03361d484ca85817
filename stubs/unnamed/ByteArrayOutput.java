// Stand-in for the ads SDK network stack's pooled byte output stream (its buffers come from the AdPresenter byte pool, which the stand-in pools nothing in): a plain growing byte array stream of the given initial size.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteArrayOutput extends ByteArrayOutputStream {
    public final AdPresenter pool;

    public ByteArrayOutput(AdPresenter pool, int size) {
        super(Math.max(size, 256));
        this.pool = pool;
    }
}
