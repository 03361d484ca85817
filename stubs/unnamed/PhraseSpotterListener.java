// Stand-in for the speech SDK's phrase-spotter listener type (the callbacks come from its native
// library, which is not in the tree, so none is declared here).
package unnamed;

public interface PhraseSpotterListener {
}
