/*
 * Runs a blocking load of one Uri. a_3 opens the source at the position in positionHolder, hands
 * it to dataSourceHolder, and reads through the extractor until it returns non-zero or b() sets
 * cancelled. Result 1 reopens the source at the position the extractor stored. Any other result,
 * or a thrown error, saves the reader's position and closes the source.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;

public final class UriLoader2 implements n0h {
    public final arg owner;
    public vug dataSpec;
    public final yqg dataSourceHolder;
    public final arg listener;
    public final x3i pollCondition;
    public final Uri uri;
    public final ik0 positionHolder;
    public final mph dataSource;
    public cdh pendingSession;
    /**
     * volatile so that a write from b() on another thread is seen by both loops at their next
     * check.
     */
    public volatile boolean cancelled;
    public boolean firstLoad;
    public boolean finished;
    public long readPosition;

    public UriLoader2(arg owner, Uri uri, x8i baseDataSource,
                      yqg dataSourceHolder, arg listener, x3i pollCondition) {
        this.owner = owner;
        this.uri = uri;
        this.dataSource = new mph(baseDataSource);
        this.dataSourceHolder = dataSourceHolder;
        this.listener = listener;
        this.pollCondition = pollCondition;
        this.positionHolder = new ik0();
        this.firstLoad = true;
        ffi.a.getAndIncrement();

        String userAgent = owner.h;
        Map emptyHeaders = arg.L;
        long startPos = 0;

        vmd.h(uri, "The uri must be set.");
        // The first dataSpec starts at 0; a_3 replaces it with one at positionHolder.a on each
        // pass.
        this.dataSpec = new vug(uri, startPos, 1, null,
                emptyHeaders, startPos, -1L, userAgent,6);
    }

    @Override
    public final void a_3() throws IOException {
        int readResult = 0;

        while (readResult == 0 && !this.cancelled) {
            try {
                String userAgent = this.owner.h;
                Map emptyHeaders = arg.L;
                long position = this.positionHolder.a;

                vmd.h(this.uri, "The uri must be set.");
                vug dataSpec = new vug(this.uri, 0, 1, null, emptyHeaders, position, -1L, userAgent, 6);
                this.dataSpec = dataSpec;

                // A length of -1 is kept as is; any other value becomes an end offset: at position
                // 1000, a returned 4000 gives 5000.
                long documentLength = this.dataSource.q(dataSpec);
                if (documentLength != -1L) {
                    documentLength += position;
                    this.owner.o.post(new zqg(this.owner, (byte) 0));
                }

                yyh contentRange = yyh.a(this.dataSource.a.g());
                this.owner.q = contentRange;

                x8i dataSourceToUse = this.dataSource;

                // When the range has f set, reads go through a urh starting at f, and a new
                // session from owner.b is stored in pendingSession.
                if (this.owner.q != null && contentRange != null && contentRange.f != -1) {
                    int start = contentRange.f;
                    urh rangedDataSource = new urh(this.dataSource, start, this);
                    dataSourceToUse = rangedDataSource;
                    cdh newSession = this.owner.b(new nfi(0, true));
                    this.pendingSession = newSession;
                    newSession.b(arg.X);
                }

                this.dataSourceHolder.k(dataSourceToUse, this.uri, this.dataSource.a.g(), position, documentLength, this.listener);

                if (this.owner.q != null && this.dataSourceHolder.d instanceof h4h) {
                    ((h4h) this.dataSourceHolder.d).o = true;
                }

                if (this.firstLoad) {
                    yqg dataSourceHolder = this.dataSourceHolder;
                    long pos = this.readPosition;

                    ((yvh) dataSourceHolder.d).a(position, pos);
                    this.firstLoad = false;
                }

                while (readResult == 0 && !this.cancelled) {
                    try {
                        this.pollCondition.a();

                        yvh extractor = (yvh) this.dataSourceHolder.d;
                        uzh input = (uzh) this.dataSourceHolder.b;
                        readResult = extractor.f(input, this.positionHolder);

                        uzh bufReader = (uzh) this.dataSourceHolder.b;
                        long readerPosition;

                        if (bufReader != null) readerPosition = bufReader.d;
                        else readerPosition = -1L;

                        // Once the reader is more than owner.i past position, the code clears
                        // pollCondition.a under its lock, posts owner.n and moves position to the
                        // reader. With position 0 and owner.i 1000, a reader at 1500 posts, and
                        // the next post waits until the reader passes 2500.
                        if (readerPosition > this.owner.i + position) {
                            synchronized (this.pollCondition) {
                                this.pollCondition.a = false;
                            }
                            this.owner.o.post(this.owner.n);
                            position = readerPosition;
                        }
                    } catch (InterruptedException e) {
                        // This exception reaches the outer catch, which saves the position and
                        // closes the source before rethrowing.
                        throw new InterruptedIOException();
                    }
                }
            } catch (Throwable e) {
                // Unless the extractor returned 1, the reader's position, when known, goes into
                // positionHolder; the source is always closed before the error propagates.
                if (readResult != 1) {
                    uzh reader = (uzh) this.dataSourceHolder.b;
                    if (reader != null && reader.d != -1L) {
                        this.positionHolder.a = reader.d;
                    }
                }

                umd.i(this.dataSource);
                throw e;
            }

            if (readResult == 1) {
                // The extractor has already stored the position to continue from
                readResult = 0;
            } else {
                uzh reader = (uzh) this.dataSourceHolder.b;
                if (reader != null && reader.d != -1L) {
                    this.positionHolder.a = reader.d;
                }
            }

            umd.i(this.dataSource);
        }

    }

    @Override
    public final void b() {
        this.cancelled = true;
    }
}
