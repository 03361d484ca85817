package unnamed;

/**
 * No voice session: a mic tap moves the binder to listening, and stop events have nothing to
 * report.
 */
public final class IdleVoiceState implements VoiceSessionState {
    public final LifecycleBinder binder;

    public IdleVoiceState(LifecycleBinder binder) {
        this.binder = binder;
    }

    @Override
    public void dispatch(int reason) {
        binder.callback = new ListeningVoiceState(binder);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onTimeout() {
    }
}
