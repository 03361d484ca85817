package unnamed.mainscreen;

/**
 * The legacy main screen's graph as MainScreenController hands it out (getDependencies):
 * MainComponents implements it. Not unnamed.DependencyProvider (the app component's provision
 * switch). Its members are not shown.
 */
public interface DependencyProvider {
}
