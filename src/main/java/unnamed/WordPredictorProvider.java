/*
 * Looks up offline word predictions. Each request first acquires the locks for the PDCT action,
 * then reads the store while holding the locks' monitor; it returns the stored PredictionSet or
 * throws when there is none.
 */
package unnamed;

public final class WordPredictorProvider {
    public final Locks locks;

    public WordPredictorProvider(Locks locks) {
        this.locks = locks;
    }

    public PredictionSet getPrediction(String string, ActionParams actionParams) throws Exception {
        this.locks.acquire(actionParams, Action.PDCT);
        Locks locks = this.locks;
        synchronized (locks) {
            PredictionSet lookup = locks.store.lookup(string);
            if (lookup != null) {
                return lookup;
            }
        }
        throw new Exception("YandexWordPredictorOfflineProvider: empty result!");
    }
}
