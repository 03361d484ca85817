// Stand-in for DivKit's entry point holding its default component (touched only to see that DivKit is present).
package unnamed;

public final class DivKitEntryPoint {
    public static DivKitComponent defaultComponent;

    private DivKitEntryPoint() {
    }
}
