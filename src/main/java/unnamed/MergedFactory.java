package unnamed;

/**
 * SwitchProvider's default-kind product (ScreenComponent2's kind 3): the view adapter binding and
 * the view host presenter binding over the same view holder (ComponentFactory3 kinds 8 and 7),
 * kept as bindings. How its reader (ProviderGroup kind 1) uses them is not shown. A plain holder.
 */
public final class MergedFactory {
    public final ComponentFactory3 first;
    public final ComponentFactory3 second;

    public MergedFactory(ComponentFactory3 first, ComponentFactory3 second) {
        this.first = first;
        this.second = second;
    }
}
