package unnamed.homepreview;

/** Named only by ComposeSwitchLambda kind 21, which nothing builds: the screen it previews. */
public enum Screen {
    HOME
}
