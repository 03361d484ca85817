/*
 * A BaseNavigationAdapter that adds nothing to its parent beyond its constructor.
 */
package unnamed;

public final class NavigationAdapter extends BaseNavigationAdapter {
    public NavigationAdapter(NavigationOwner owner) {
        super(owner);
    }
}
