package unnamed;

/**
 * Navigation adapter base that keeps the owner it navigates for.
 */
public abstract class BaseNavigationAdapter {
    public final NavigationOwner owner;

    public BaseNavigationAdapter(NavigationOwner owner) {
        this.owner = owner;
    }
}
