package unnamed.translatorevent;

/**
 * Named only by SuspendActionLambda kind 20, which nothing builds: the translator event it
 * receives (TranslatorResetAction or another event); no members known. (Not the navigation
 * ActionEvent of NavigationController.)
 */
public interface ActionEvent {
}
