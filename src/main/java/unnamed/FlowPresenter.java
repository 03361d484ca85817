package unnamed;

import javax.inject.Provider;

/**
 * Presents the offline settings flow: ProviderSwitch2 kind 17 builds it from the translate graph's
 * container (its targetSwitchProvider, which TypedProvider 2 hands to the offline settings view
 * model), over a flow holder, the packages' status store and one of the services of the graph.
 */
public final class FlowPresenter {
    public final FlowHolder flowHolder;
    public final StateHolder5 statusStore;
    public final Provider provider;

    public FlowPresenter(FlowHolder flowHolder, StateHolder5 statusStore, Provider provider) {
        this.flowHolder = flowHolder;
        this.statusStore = statusStore;
        this.provider = provider;
    }
}
