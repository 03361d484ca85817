// Stand-in for the ads SDK's native-ad action (its internals): an action with its type (a()).
package unnamed;

public interface AdAction {
    /** The action's type, as the ad's JSON names it. */
    String a();
}
