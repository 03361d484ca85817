package unnamed.translategraph;

import androidx.work.WorkerFactory;

/**
 * The offline package workers' factory as ScreenComponent2's workerProvider binding gives it:
 * DelegatingProvider kind 2 hands it to OfflinePackagesManager, and its default kind adds value to
 * the app's DelegatingWorkerFactory before the other worker factories. A plain holder. Not the
 * tree's other ResultHolders.
 */
// SextFactory kind 21 (the CredentialRequestChecker) reads the same binding as its Connector.
public final class ResultHolder implements unnamed.Connector {
    public final WorkerFactory value;

    public ResultHolder(WorkerFactory value) {
        this.value = value;
    }
}
