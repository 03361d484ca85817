package unnamed;

/**
 * Passes VoiceInputController's session events on to its binder's state: no speech (reason 3)
 * stops by timeout, any other failure by error. A session that ends without a failure leaves
 * listening without a report.
 */
public final class LifecycleHook implements RequestListener {
    public final LifecycleBinder binder;

    public LifecycleHook(LifecycleBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onError(int sessionId, int reason) {
        if (reason == 3) {
            binder.callback.onTimeout();
        } else {
            binder.callback.onError();
        }
    }

    @Override
    public void onFinish(int sessionId) {
        binder.callback = new IdleVoiceState(binder);
    }

    @Override
    public void onStateChanged(int sessionId) {
    }

    @Override
    public void onVolumeChanged(int sessionId, float volume) {
    }

    @Override
    public void onPartialResult(int sessionId, String text, boolean isFinal) {
    }
}
