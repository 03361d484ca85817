/*
 * Carries either cached HTTP response metadata or frame-timing state, depending on which
 * constructor built it. The Response and BufferedSource constructors put okhttp Headers in headers
 * and lazies in buffer and sink. writeTo needs that form, and it writes a line format that the
 * BufferedSource constructor reads back in the same order. The long constructor instead puts an
 * ArrayList in buffer and a FrameCallbackAdapter in headers, which start, stop and attachSink cast
 * to. In that form hasHandshake is the started flag and receivedResponseMillis is the start time.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;

public final class CacheEntry implements FrameSource {
    public long receivedResponseMillis;
    public Object buffer;
    public Object sink;
    public final long sentRequestMillis;
    public boolean hasHandshake;
    public final Object headers;


    @Override
    public final void attachSink(FrameListener frameListener) {
        // Frames queued before a listener arrives are handed over once, then replaced by a fresh
        // list so they are not delivered twice. A null listener leaves the queue in place and
        // clears sink.
        if (frameListener != null && ((ArrayList) this.buffer).size() > 0) {
            frameListener.onFramesReceived((ArrayList) this.buffer);
            this.buffer = new ArrayList();
        }
        this.sink = frameListener;
    }

    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        Headers headers = (Headers) this.headers;
        sink.writeDecimalLong(sentRequestMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(receivedResponseMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(hasHandshake ? 1L : 0L);
        sink.writeByte(10);
        sink.writeDecimalLong(headers.size());
        sink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sink.writeUtf8(headers.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(headers.value(i));
            sink.writeByte(10);
        }
    }

    @Override
    public final void start() {
        // A second start without a stop returns early, so the callback is posted only once; each
        // real start records the uptime and begins an empty frame list.
        if (this.hasHandshake) {
            return;
        }
        this.hasHandshake = true;
        this.receivedResponseMillis = SystemClock.uptimeMillis();
        this.buffer = new ArrayList();
        ChoreographerHolder.choreographer.postFrameCallback((FrameCallbackAdapter) this.headers);
    }

    @Override
    public final void stop() {
        if (!this.hasHandshake) {
            return;
        }
        this.hasHandshake = false;
        ChoreographerHolder.choreographer.removeFrameCallback((FrameCallbackAdapter) this.headers);
    }

    public CacheEntry(Response response) {
        this.buffer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyContentType(this, (byte) 0));
        this.sink = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyContentType(this, (byte) 1));
        this.sentRequestMillis = response.sentRequestAtMillis();
        this.receivedResponseMillis = response.receivedResponseAtMillis();
        this.hasHandshake = response.handshake() != null;
        this.headers = response.headers();
    }

    public CacheEntry(long j) {
        this.buffer = new ArrayList();
        this.headers = new FrameCallbackAdapter(this, (byte) 0);
        this.sentRequestMillis = j;
    }

    public CacheEntry(BufferedSource bufferedSource) throws java.io.IOException {
        this.buffer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyContentType(this, (byte) 0));
        this.sink = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyContentType(this, (byte) 1));
        long parseLong = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        this.sentRequestMillis = parseLong;
        long parseLong2 = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseMillis = parseLong2;
        // Any positive value counts as a handshake, which matches the 1 or 0 that writeTo emits.
        this.hasHandshake = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int parseInt = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        Headers.Builder imageSizer = new Headers.Builder();
        for (int i = 0; i < parseInt; i++) {
            String readUtf8LineStrict = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config[] configs = BitmapConfigs.configs;
            // The name is the part before the first colon, trimmed; everything after that colon
            // goes to the builder as the value. A line with no colon is reported and ends parsing
            // with an exception.
            int M = readUtf8LineStrict.indexOf(':');
            if (M == -1) {
                ErrorReporter.warn("Unexpected header: ".concat(readUtf8LineStrict));
                throw null;
            }
            String substring = kotlin.text.StringsKt.trim((CharSequence) readUtf8LineStrict.substring(0, M)).toString();
            M++;
            imageSizer.add(substring, readUtf8LineStrict.substring(M));
        }
        this.headers = imageSizer.build();
    }
}
