// Stand-in for the ads SDK's native-ad design owner (its internals): DesignViewBinder only holds it.
package unnamed;

public interface DesignOwner {
}
