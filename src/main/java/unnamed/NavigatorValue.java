/*
 * ObjectValue that wraps a single NavigationTarget.
 */
package unnamed;

public final class NavigatorValue extends ObjectValue {
    public final NavigationTarget navigator;

    public NavigatorValue(NavigationTarget navigator) {
        this.navigator = navigator;
    }
}
