package unnamed;

/**
 * TaskDispatcher2's kind 14 (an R8 merge): hands a pending request and its callback to
 * the dispatcher's delegate. Nothing in the tree builds it: OfflinePackagePresenter.startDownloadIfAllowed,
 * whose (presenter, params, action) arguments don't match these casts, builds a ComponentLoadTask.
 * Same constructor as TaskDispatcher2; any other kind throws.
 */
public final class DelegatedRequestTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatedRequestTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.first;
                PendingRequest request = (PendingRequest) this.second;
                RequestCallback callback = (RequestCallback) this.third;
                dispatcher.delegate.handle(request, callback);
                return;
            }
            default:
                throw new IllegalStateException("DelegatedRequestTask kind " + this.kind + " is in TaskDispatcher2");
        }
    }
}
