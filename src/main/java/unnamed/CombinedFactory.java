package unnamed;

/**
 * SwitchProvider kind 0's product (ScreenComponent2): the two view adapter bindings over the same
 * view holder (ComponentFactory3 kinds 1 and 0), kept as bindings, not as views. How its reader
 * (ProviderChain kind 0) uses them is not shown. A plain holder.
 */
public final class CombinedFactory {
    public final ComponentFactory3 first;
    public final ComponentFactory3 second;

    public CombinedFactory(ComponentFactory3 first, ComponentFactory3 second) {
        this.first = first;
        this.second = second;
    }
}
