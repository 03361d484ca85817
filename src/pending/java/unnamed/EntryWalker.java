package unnamed;

import java.util.Iterator;

/**
 * Walks the iterator one entry per callback round. Each round only continues when the walker calls
 * back.
 */
public final class EntryWalker
        implements EntryCallback {

    public final ResultSink sink;
    public final Iterator entries;
    public final MediaLoader walker;
    public final ResumeHandle logger;
    public final PreloadCallback finisher;

    public EntryWalker(ResultSink sink,
                      ResumeHandle logger,
                      MediaLoader walker,
                      Iterator entries,
                      PreloadCallback logHandler) {
        this.sink = sink;
        this.logger = logger;
        this.walker = walker;
        this.entries = entries;
        this.finisher = logHandler;
    }

    /**
     * Takes the next key/value pair out of the iterator and hands it to the walker
     * together with a callback that continues with the remaining entries.
     */
    @Override
    public final void step() {
        Iterator it = this.entries;

        // An exhausted iterator just returns. finish() is not called from here.
        if (!it.hasNext()) {
            return;
        }

        // Every element must be a Pair2 of two Strings, or the casts throw ClassCastException.
        Pair2 entry = (Pair2) it.next();
        String key = (String) entry.first;
        String value = (String) entry.second;

        Iterator it2 = this.entries;
        PreloadCallback handler = this.finisher;
        ResultSink sink = this.sink;
        ResumeHandle logger = this.logger;
        MediaLoader walker = this.walker;

        // The next walker shares the same iterator, so each step consumes exactly one entry and
        // continues after it.
        EntryCallback innerCallback = new EntryWalker(
                sink,
                logger,
                walker,
                it2,
                handler
        );

        walker.addListener(key, innerCallback, value);
    }

    /** Resume entry point — advance one more entry. */
    @Override
    public final void resume() {
        this.step();
    }

    /** Completion handler — notifies {@code finisher}. */
    @Override
    public final void finish() {
        PreloadCallback handler = this.finisher;
        handler.complete();
    }
}
