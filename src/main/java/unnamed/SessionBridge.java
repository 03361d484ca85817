package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Connects the app scope to the session listener (the two-input factory's default binding). The
 * app's worker factory (DelegatingProvider's default kind) adds it as its processing stage.
 */
public final class SessionBridge extends ProcessingStage {
    public final ScopeBridge scope;
    public final SessionListener listener;

    public SessionBridge(ScopeBridge scope, SessionListener listener) {
        this.scope = scope;
        this.listener = listener;
    }

    /**
     * GUESS: no worker the tree holds is built from the scope and the listener, so this stage builds
     * none; null lets the app's next worker factory take the name.
     */
    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
