// Stand-in for the ads SDK's click destination (where an ad click led), named only by ResourceHolder3.fireClickTrackers, which
// nothing in the tree calls: the type alone, no members.
package unnamed;

public final class ClickDestination {
    private ClickDestination() {
    }
}
