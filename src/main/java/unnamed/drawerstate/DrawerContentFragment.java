package unnamed.drawerstate;

/**
 * Named only by SwitchLambda kind 18 and DispatchThunk kind 5 (made only in SwitchLambda kind 18),
 * which nothing builds: the fragment whose shared state the drawer's action clears by posting
 * SelectedTranslationUpdated(null). Not unnamed.DrawerContentFragment (the navigation drawer's
 * fragment, which holds no shared state); the members they use, no body.
 */
public final class DrawerContentFragment {
    public DrawerSharedState sharedState;
}
