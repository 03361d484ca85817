package unnamed;

/**
 * A voice session is running. Each way it stops differs only in the asr_stop reason reported;
 * every one of them returns the binder to idle.
 */
public final class ListeningVoiceState implements VoiceSessionState {
    public final LifecycleBinder binder;

    public ListeningVoiceState(LifecycleBinder binder) {
        this.binder = binder;
    }

    @Override
    public void dispatch(int reason) {
        binder.dataStore.reportAsrStop("manual");
        binder.callback = new IdleVoiceState(binder);
    }

    @Override
    public void onError() {
        binder.dataStore.reportAsrStop("error");
        binder.callback = new IdleVoiceState(binder);
    }

    @Override
    public void onTimeout() {
        binder.dataStore.reportAsrStop("timeout");
        binder.callback = new IdleVoiceState(binder);
    }
}
