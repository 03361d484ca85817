/*
 * Cancels one download target chosen by kind: 0 cancels an okhttp3.Call, 1 cancels a Call that may
 * be null, and any other value cancels an ErrorReportingJob with a CancellationException.
 */
package unnamed;

public final class DownloadCanceller implements Cancellable {
    public final byte kind;
    public final Object target;

    public DownloadCanceller(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((okhttp3.Call) this.target).cancel();
                return;
            case 1:
                okhttp3.Call call = (okhttp3.Call) this.target;
                // With kind 1 a null call is skipped and nothing happens.
                if (call != null) {
                    call.cancel();
                    return;
                }
                return;
            default:
                ((ErrorReportingJob) this.target).cancel(kotlinx.coroutines.ExceptionsKt.CancellationException("cancel all downloads", null));
        }
    }
}
