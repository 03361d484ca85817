/*
 * Stands in as a SearchActions whose four flow getters and scheduler getter return null. Each of
 * its action methods throws an UnsupportedOperationException naming that action. Callers must not
 * collect these flows or read the scheduler, and must not call any action, or they get a null or
 * an exception.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * PatchOwner's history binding (CompositeFactory's eight-input form) as ChatSessionController's
 * delegate. GUESS: what the history side does is not shown (its inputs build nothing the tree
 * shows): it has no flows, and each action fails as an unknown binding does.
 */
public final class PhotoHistoryActions implements SearchActions {
    /**
     * Builds the exception but does not throw it. Each action writes `throw unknown(...)`, so its
     * body ends in a throw statement. The message puts the action's name after the class name, for
     * example "PhotoHistoryActions.onSend: ...".
     */
    private static UnsupportedOperationException unknown(String action) {
        return new UnsupportedOperationException("PhotoHistoryActions." + action + ": the history binding's actions are not known");
    }

    /**
     * Callers get null, not an empty flow, so collecting it directly fails.
     */
    @Override
    public Flow getState() {
        return null;
    }

    @Override
    public Flow getBufferFlow() {
        return null;
    }

    @Override
    public Flow getNetworkFlow() {
        return null;
    }

    /**
     * Returns null like the flow getters; nothing is ever scheduled through this delegate.
     */
    @Override
    public ValueHolder9 getScheduler() {
        return null;
    }

    @Override
    public Flow getWakeFlow() {
        return null;
    }

    /**
     * Every argument is ignored; the call fails before anything is sent.
     */
    @Override
    public void onSend(int sessionIndex, int position, String text, ActionParams params, boolean realtime) {
        throw unknown("onSend");
    }

    @Override
    public void onStop() {
        throw unknown("onStop");
    }

    @Override
    public void onPause() {
        throw unknown("onPause");
    }

    @Override
    public void onComplete() {
        throw unknown("onComplete");
    }

    @Override
    public void onBufferChanged(int value, boolean flag) {
        throw unknown("onBufferChanged");
    }

    @Override
    public void onRetry(int value, boolean flag) {
        throw unknown("onRetry");
    }

    @Override
    public void onProgress(int value) {
        throw unknown("onProgress");
    }

    @Override
    public void onError(TranslationResultState result) {
        throw unknown("onError");
    }

    @Override
    public void onMessage(MetadataInfo metadata) {
        throw unknown("onMessage");
    }

    @Override
    public void onFrame(EventInfo event) {
        throw unknown("onFrame");
    }

    @Override
    public void onVisibility(boolean visible) {
        throw unknown("onVisibility");
    }

    @Override
    public void onSubscribe(CollectionEntity entity, DispatchThunk thunk) {
        throw unknown("onSubscribe");
    }

    @Override
    public void onTyping(String text) {
        throw unknown("onTyping");
    }
}
