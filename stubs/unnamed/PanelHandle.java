// Stand-in for the ads SDK's native-ad panel handle (its internals): DesignViewBinder only holds it.
package unnamed;

public interface PanelHandle {
}
