package unnamed.prefmig;

/**
 * Named only by StateActorLambda kind 7, which nothing builds: a preference key by name, as that
 * kind reads and creates it; no body known beyond that.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
