package unnamed;

import javax.inject.Provider;

/**
 * The OCR screen's result state, bound to the screen's activity: stateProvider gives the OcrState
 * (selected result and result list) that the views and presenters share.
 */
public final class ResultStore {
    public final Object owner;
    public final Provider stateProvider;

    public ResultStore(Object owner, Provider stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
