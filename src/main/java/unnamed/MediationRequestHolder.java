package unnamed;

/**
 * MultiTypeHolder kind 22 in its own class: a mediated ad load's holder. first is the helper whose
 * target is the mediation queue (an AdPresenter), second the load listener, which
 * NativeAdHelper.onRequestCompleted reads as a MediationLoadListener.
 */
public final class MediationRequestHolder {
    public final Object first;
    public final Object second;

    public MediationRequestHolder(AdConfig adConfig, RequestBuilder diFactory, 
                           AdOptions bucket, Executor2 executor, 
                           NativeAdHelper helper, ListenerHolder listener) {
        first = helper;
        second = listener;
    }
}
