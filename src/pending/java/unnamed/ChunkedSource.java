/*
 * Decodes a chunked message body. Each read parses the next chunk-size line when the current chunk
 * is used up, then copies at most the bytes left in that chunk through the parent source's C. A
 * zero-size chunk ends the body: trailer lines are then read up to a blank line, and any cookies
 * in them go to the client's cookie jar. hasMoreChunks and bytesRead carry the decoding position
 * between reads. close first tries to discard unread chunks and falls back to k() and c() when
 * that fails.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.List;
import java.util.regex.Pattern;
import okio.Buffer;

public final class ChunkedSource extends fk7 {
    public final lk7 bodySource;
    public final pl7 trailers;
    /**
     * False once the terminating zero-size chunk has been read; reads then return -1.
     */
    public boolean hasMoreChunks = true;
    /**
     * Bytes left in the current chunk. -1 means no chunk-size line has been read yet.
     */
    public long bytesRead = -1;

    public ChunkedSource(lk7 codec, pl7 url) {
        super(codec);
        this.bodySource = codec;
        this.trailers = url;
    }

    @Override
    public final long C(Buffer sink, long byteCount) {
        try {
            // A negative byteCount, or a read made while b is set, is reported and returns 0
            // without reading.
            if (byteCount < 0) {
                ErrorReporter.illegalArgument(CommonHelpers.concatLongSuffix(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (this.b) {
                ErrorReporter.report("closed");
                return 0L;
            }
            if (!this.hasMoreChunks) {
                return -1L;
            }
            long remaining = this.bytesRead;
            lk7 codec = this.bodySource;
            w61 source = codec.c;
            // A chunk-size line is needed at the start and whenever the current chunk is used up.
            // After a finished chunk, the line ending that follows its data is consumed first.
            if (remaining == 0 || remaining == -1) {
                if (remaining != -1) {
                    source.M();
                }
                try {
                    this.bytesRead = source.Z();
                    String extensions = StringsKt.trim(source.M()).toString();
                    // The size must be non-negative, and anything after it must start with ';'. So
                    // "1a;ext=x" passes, while "1a x" throws ProtocolException.
                    if (this.bytesRead < 0 || (extensions.length() > 0 && !StringsKt.startsWith(extensions, ";", false))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRead + extensions + "\"");
                    }
                } catch (NumberFormatException e) {
                    throw new ProtocolException(e.getMessage());
                }
                // A zero size marks the last chunk. Trailer lines are read until an empty line,
                // and each one shrinks headersReader.b by its length.
                if (this.bytesRead == 0) {
                    this.hasMoreChunks = false;
                    cv1 headersReader = codec.f;
                    k90 headersBuilder = new k90((byte) 14);
                    while (true) {
                        long limit = headersReader.b;
                        String line = ((w61) headersReader.c).A(limit);
                        headersReader.b -= (long) line.length();
                        if (line.length() == 0) {
                            break;
                        } else {
                            headersBuilder.n(line);
                        }
                    }
                    tc7 headers = headersBuilder.s();
                    gw2 cookieJar = codec.a.j;
                    int flags = jl7.a;
                    // Trailer cookies go to the cookie jar unless the jar is gw2.S; an empty
                    // cookie list is not passed on.
                    if (cookieJar != gw2.S) {
                        Pattern pattern = ew2.j;
                        pl7 url = this.trailers;
                        List cookies = aw2.M(url, headers);
                        if (!cookies.isEmpty()) {
                            cookieJar.h(url, cookies);
                        }
                    }
                    c();
                }
                if (!this.hasMoreChunks) {
                    return -1L;
                }
            }
            // Never reads past the chunk: with 10 bytes left and a byteCount of 4096, at most 10
            // bytes are requested.
            long read = super.C(sink, Math.min(byteCount, this.bytesRead));
            // The stream ending inside a chunk is a protocol error. k() and c() run before the
            // exception is thrown.
            if (read == -1) {
                codec.b.k();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                c();
                throw protocolException;
            }
            this.bytesRead -= read;
            return read;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.b) {
            return;
        }
        // With chunks still unread, close tries to discard the rest through aof.t with a limit of
        // 100. If that returns false or throws IOException, it calls k() and c() instead.
        if (this.hasMoreChunks) {
            boolean discarded = false;
            try {
                // Lets the compiler accept the IOException handler below.
                if (false) {
                    throw (IOException) null;
                }
                discarded = aof.t(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                this.bodySource.b.k();
                c();
            }
        }
        this.b = true;
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
