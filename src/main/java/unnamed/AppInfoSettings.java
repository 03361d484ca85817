package unnamed;

/** Settings of the app-info binding (the product of StandardFactories.MAIN). */
public interface AppInfoSettings {
}
