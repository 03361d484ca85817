// Stand-in for DivKit's per-data provider (error collectors and bound data by div data and tag); no members are called here yet.
package unnamed;

public interface DivDataProvider {
    /** The data bound for the div data and tag (BaseViewState.bindDivData); the stand-in binds none. */
    default Object provide(DivData data, TextValue tag) {
        return null;
    }
}
