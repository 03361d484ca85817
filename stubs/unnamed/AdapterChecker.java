// Stand-in for the ads SDK's mediation integration check: no mediation network is built in, so none counts as integrated.
package unnamed;

public final class AdapterChecker {
    private AdapterChecker() {
    }

    public static boolean isIntegrated(AdapterInfo adapterInfo) {
        return false;
    }
}
