/*
 * Wraps an upstream v83 and copies each positive read into the sk1 writer while the writer holds a
 * DataSpec2 in c. v calls upstream.v and sets the writer up, read forwards bytes and writes them
 * in pieces, and close closes the upstream and then calls the writer's a() when opened is set and
 * c is non-null. IOExceptions from the writer become CacheWriteException, and any throwable leaves
 * read and close unchecked through sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Objects;

public final class CacheWritingSource implements v83 {
    public boolean opened;
    /**
     * Set from the value upstream.v returns and counted down by read; -1 is never counted down,
     * and 0 makes read return -1 without asking the upstream.
     */
    public long bytesRemaining;
    public final v83 upstream;
    public final sk1 sink;

    public CacheWritingSource(v83 dataSource, sk1 cacheWriter) {
        Objects.requireNonNull(dataSource);
        this.upstream = dataSource;
        Objects.requireNonNull(cacheWriter);
        this.sink = cacheWriter;
    }

    @Override // unnamed.v83
    public final void P(od3 listener) {
        Objects.requireNonNull(listener);
        this.upstream.P(listener);
    }

    @Override // unnamed.v83
    public final void close() {
        try {
            sk1 cacheWriter = this.sink;
            try {
                this.upstream.close();
            } catch (Throwable th) {
                // The writer is handled even when upstream close throws, and that throwable is
                // rethrown afterwards; opened is cleared first so a second close does not call a()
                // again.
                if (this.opened) {
                    this.opened = false;
                    if (cacheWriter.c != null) {
                        try {
                            cacheWriter.a();
                        } catch (IOException e2) {
                            throw new CacheWriteException(e2);
                        }
                    }
                }
                throw th;
            }
            if (this.opened) {
                this.opened = false;
                if (cacheWriter.c != null) {
                    try {
                        cacheWriter.a();
                    } catch (IOException e) {
                        throw new CacheWriteException(e);
                    }
                }
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override // unnamed.v83
    public final Map g() {
        return this.upstream.g();
    }

    @Override // unnamed.v83
    public final Uri i() {
        return this.upstream.i();
    }

    @Override // unnamed.v83
    public final int read(byte[] buffer, int offset, int length) {
        try {
            if (this.bytesRemaining == 0L) {
                return -1;
            }
            int read = this.upstream.read(buffer, offset, length);
            if (read > 0) {
                sk1 cacheWriter = this.sink;
                DataSpec2 dataSpec = cacheWriter.c;
                if (dataSpec != null) {
                    int written = 0;
                    while (written < read) {
                        try {
                            // When g has reached d, a() and then b(dataSpec) run before more bytes
                            // are written, and each piece is the smaller of the bytes left in this
                            // read and d - g. Example: with d = 100 and g = 90, a read of 25
                            // writes 10 first, rolls over, then writes the other 15, and h grows
                            // by 25 in all.
                            if (cacheWriter.g == cacheWriter.d) {
                                cacheWriter.a();
                                cacheWriter.b(dataSpec);
                            }
                            int chunk = (int) Math.min(read - written, cacheWriter.d - cacheWriter.g);
                            OutputStream outputStream = cacheWriter.f;
                            int level = PlatformInfo.level;
                            outputStream.write(buffer, offset + written, chunk);
                            written += chunk;
                            long chunkLength = chunk;
                            cacheWriter.g = cacheWriter.g + chunkLength;
                            cacheWriter.h += chunkLength;
                        } catch (IOException e) {
                            throw new CacheWriteException(e);
                        }
                    }
                }
                long remaining = this.bytesRemaining;
                if (remaining != -1L) {
                    this.bytesRemaining = remaining - read;
                }
            }
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.v83
    public final long v(DataSpec2 dataSpec) throws UnsupportedEncodingException, CacheWriteException, SourceOpenException, TransferFailedException {
        long open = this.upstream.v(dataSpec);
        this.bytesRemaining = open;
        // A zero result returns at once without setting opened or touching the writer.
        if (open == 0L) {
            return 0L;
        }
        // A known open result with a requested length of -1 narrows the spec to subrange(0, open)
        // before the writer sees it.
        if (dataSpec.length == -1L && open != -1L) {
            dataSpec = dataSpec.subrange(0L, open);
        }
        int i = dataSpec.flags;
        this.opened = true;
        sk1 cacheWriter = this.sink;
        Objects.requireNonNull(cacheWriter);
        Objects.requireNonNull(dataSpec.key);
        // The writer is set up unless the length is still -1 and flag bit 2 is set; in that case c
        // is null and reads pass through unwritten. d becomes the writer's b when flag bit 4 is
        // set, else Long.MAX_VALUE, and h restarts at 0.
        if (dataSpec.length != -1L || (i & 2) != 2) {
            cacheWriter.c = dataSpec;
            cacheWriter.d = (i & 4) == 4 ? cacheWriter.b : Long.MAX_VALUE;
            cacheWriter.h = 0L;
            try {
                cacheWriter.b(dataSpec);
            } catch (IOException e) {
                throw new CacheWriteException(e);
            }
        } else {
            cacheWriter.c = null;
        }
        return this.bytesRemaining;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
