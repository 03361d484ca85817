package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The session actions ChatSessionController forwards to its delegate (PatchOwner's history
 * binding) and answers itself: the sent translation, stop, pause, the speaker controls, errors,
 * messages, frames and the session's flows. The members ChatSessionController uses.
 */
public interface SearchActions {
    Flow getState();

    Flow getBufferFlow();

    Flow getNetworkFlow();

    ValueHolder9 getScheduler();

    Flow getWakeFlow();

    void onSend(int sessionIndex, int position, String text, ActionParams params, boolean realtime);

    void onStop();

    void onPause();

    void onComplete();

    void onBufferChanged(int value, boolean flag);

    void onRetry(int value, boolean flag);

    void onProgress(int value);

    void onError(TranslationResultState result);

    void onMessage(MetadataInfo metadata);

    void onFrame(EventInfo event);

    void onVisibility(boolean visible);

    void onSubscribe(CollectionEntity entity, DispatchThunk thunk);

    void onTyping(String text);
}
