/*
 * Coroutine continuation for FontDownloader.loadWithTimeout: it stores the resumed value and calls
 * that method again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FontDownloader downloader;

    public DelayedContinuation(FontDownloader fontDownloader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.downloader = fontDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, the usual Kotlin state-machine signal.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.loadWithTimeout(0L, this);
    }
}
