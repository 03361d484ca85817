package unnamed.drawerstate;

/**
 * Named only by DispatchThunk kind 5 (made only in SwitchLambda kind 18, which nothing builds): the
 * state DrawerContentFragment shares, which takes posted events; no body known.
 */
public interface DrawerSharedState {
    void post(Object event);
}
