/*
 * A process-wide access point with lazy setup. b(context) builds the shared j63 once through a
 * FontDownloader. a() returns the aef taken from that j63's f, and reports an error and returns
 * null if b has not run. c turns a pj1 destination into an EncodingSetCoderFactory tied to this
 * instance.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class aef {
    public static volatile j63 e;
    public final xy1 a;
    public final xy1 b;
    public final wi3 c;
    public final RenderThreadHandler d;

    /**
     * Construction also submits a TaggedRunnable built from initializer to initializer's primary
     * executor.
     */
    public aef(xy1 transportContext, xy1 eventStore, wi3 clock, RenderThreadHandler uptimeClock, ExecutorHolder initializer) {
        this.a = transportContext;
        this.b = eventStore;
        this.c = clock;
        this.d = uptimeClock;
        ((Executor) initializer.primary).execute(new TaggedRunnable(initializer, (byte) 24));
    }

    public static aef a() {
        j63 current = e;
        if (current != null) {
            return (aef) current.f.get();
        }
        ErrorReporter.report("Not initialized!");
        return null;
    }

    public static void b(Context context) {
        // This is double-checked locking. The unlocked read skips the lock once e is set. The
        // second check under the class lock stops concurrent first calls from building two j63
        // instances, and volatile makes the write visible to other threads.
        if (e == null) {
            synchronized (aef.class) {
                if (e == null) {
                    FontDownloader fontDownloader = new FontDownloader();
                    context.getClass();
                    fontDownloader.context = context;
                    e = fontDownloader.c();
                }
            }
        }
    }

    public final EncodingSetCoderFactory c(pj1 destination) {
        Set encodings;
        if (destination instanceof pj1) {
            encodings = Collections.unmodifiableSet(pj1.d);
        } else {
            encodings = Collections.singleton(new y26("proto"));
        }
        PushMessageHandler builder = uo0.a();
        destination.getClass();
        builder.tertiary = "cct";
        String name = destination.a;
        String extras = destination.b;
        // The state bytes are the UTF-8 encoding of Analytics.concat applied to "1$", the name, a
        // backslash and the extras, with null extras written as empty text.
        builder.state = Analytics.concat("1$", name, "\\", extras == null ? "" : extras).getBytes(Charset.forName("UTF-8"));
        uo0 transportContext = builder.build();
        return new EncodingSetCoderFactory(encodings, transportContext, this);
    }
}
