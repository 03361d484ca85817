package unnamed;

/**
 * An activity whose screen component its fragments reach through the host.
 */
public interface NavigatorHost {
    ScreenComponent getNavigator();
}
