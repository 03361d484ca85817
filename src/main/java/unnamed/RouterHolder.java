package unnamed;

/**
 * The holder of the offline packages' item states that the packages list (EmitTracker, built by
 * ProviderSwitch2 kind 18) and ComponentProvider5's AppComponents take. ComponentProvider's default
 * kind builds it over the item state reducer (ItemStateReducer.kt); its readers only pass it on.
 */
public final class RouterHolder {
    /** The ItemStateReducer (typed Object until that Kotlin class is in the main tree). */
    public final Object reducer;

    public RouterHolder(Object reducer) {
        this.reducer = reducer;
    }
}
