// Stand-in for the ads SDK's ad loading phase kind (its internals): a phase kind with the name reports group by.
package unnamed;

public final class AdLoadingPhaseType {
    public final String name;

    public AdLoadingPhaseType(String name) {
        this.name = name;
    }
}
